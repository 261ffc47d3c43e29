/*
 * Declares downloads that return a long handle, with shortcuts for GIF, JPEG, PNG and MP4 URLs and
 * a silent variant that returns nothing.
 */
package com.tordenix.ppym.services.serviceapi;

import chao.java.tools.servicepool.IService;

public interface DownloadService extends IService {
    /**
     * 下载文件
     */
    long downloadFile(String url, String fileName, String fileSubPath, boolean openDefaultNotifyBar);
    
    long downloadFile(String url, String fileName, String fileSubPath);
    
    long downloadGifImage(String url);
    
    long downloadJpegImage(String url);
    
    long downloadPngImage(String url);
    
    long downloadMp4Video(String url);
    
    void downloadFileSilently(String url, String fileName);
}
