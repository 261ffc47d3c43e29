/*
 * Declares sharing of text, links, images and posters, saving images and videos, and drawing a
 * QR-code Bitmap of given pixel size. Link sharing and saving accept any Activity, while the other
 * share calls need an AppCompatActivity.
 */
package com.tordenix.ppym.services.serviceapi;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

import java.util.ArrayList;
import java.util.List;

public interface ShareService extends IService {
    
    void shareText(AppCompatActivity activity, String text);
    
    void shareLink(Activity activity, int channel,
                   String link,
                   String title,
                   String subTitle,
                   String cover);
    
    /**
     * Image and poster sharing require an ArrayList of paths, whereas saveImage accepts any List.
     */
    void shareImages(AppCompatActivity activity, String temp, ArrayList<String> path);
    
    void sharePoster(AppCompatActivity activity, ArrayList<String> paths);
    
    void openOptionalShare(AppCompatActivity activity, String linkUrl, ArrayList<String> contentList, String shareIntroduction, String shareEarns, String shareImage);
    
    void saveImage(Activity activity, List<String> paths);
    
    void saveVideo(Activity activity, String path);
    
    /**
     * 生成QRCode图片
     *
     * @param content   文字
     * @param widthPix  宽度
     * @param heightPix 高度
     * @return 图片
     */
    Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix);
}
