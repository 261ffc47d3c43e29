/*
 * Global-scope DownloadService that forwards each request to the existing downloaders. All methods
 * except downloadFileSilently delegate to DownloadHelper with a fixed or passed-through MIME type.
 * downloadFileSilently instead streams the file itself through a FileDownloadTask with no context
 * attached.
 */
package com.tordenix.ppym.media;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.DownloadService;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class DownloadServiceImpl implements DownloadService,IService {

    @Override
    public void downloadFileSilently(String src, String destDir) {
        // A null context makes the task set withoutUserKnowing, so it shows no dialog or toast and
        // takes no wake lock. Nothing is returned to the caller.
        new FileDownloadTask(null, destDir).execute(src);
    }

    @Override
    public long downloadFile(String url, String mimeType, String destinationFile) {
        return DownloadHelper.download(url, mimeType, destinationFile,false);
    }

    @Override
    public long downloadFile(String url, String mimeType, String destinationFile, boolean silently) {
        return DownloadHelper.download(url, mimeType, destinationFile,silently);
    }

    @Override
    public long downloadMp4Video(String url) {
        // The two-argument overload leaves the destination empty, so the file lands in
        // DownloadHelper's default folder.
        return DownloadHelper.download(url,"video/mp4");
    }

    @Override
    public long downloadJpegImage(String url) {
        return DownloadHelper.download(url,"image/jpeg");
    }

    @Override
    public long downloadPngImage(String url) {
        return DownloadHelper.download(url,"image/png");
    }

    @Override
    public long downloadGifImage(String url) {
        return DownloadHelper.download(url,"image/gif");
    }
}
