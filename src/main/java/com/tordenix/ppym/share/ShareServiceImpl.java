/*
 * Routes sharing requests either to a third-party share service or to in-app dialogs. Links go
 * through UMService when the build enables it, otherwise through ShareUtil, which receives only
 * the URL. Image, text, poster and mixed shares each open a ShareDialog with a different argument
 * combination and fragment tag. QR bitmaps are delegated to QRUtils.
 */
package com.tordenix.ppym.share;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.thirdpartyapi.share.UMService;
import com.tordenix.ppym.share.utils.ImageUtil;
import com.tordenix.ppym.share.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

@Service
public class ShareServiceImpl implements ShareService, IService {

    @Override
    public void shareLink(Activity activity, int platform, String title, String url, String text, String icon) {
        // The build flag is read on each call, so the route can differ per call only if
        // BuildService changes its answer.
        if (Spa.getService(BuildService.class).umShareEnable()) {
            Spa.getService(UMService.class).shareLink(activity, platform, title, url, text, icon);
        }else {
            // The fallback sends only the url; title, text and icon are dropped. Platform values
            // other than the three checked do nothing.
            if (platform == UMService.PLATFORM_WX) {
                ShareUtil.shareTextToWxFriend(activity, url);
            }else if (platform == UMService.PLATFORM_WX_CIRCLE) {
                ShareUtil.shareTextToWXCircle(activity, url);
            }else if (platform == UMService.PLATFORM_QQ) {
                ShareUtil.shareTextToQQ(activity, url);
            }
        }
    }

    @Override
    public void saveImage(Activity activity, List<String> imageUrls) {
        new ImageUtil.Builder(activity).get().saveImgs(imageUrls);
    }

    @Override
    public void saveVideo(Activity activity, String videoUrl) {
        new ImageUtil.Builder(activity).get().saveVideo(videoUrl);
    }

    @Override
    public void sharePoster(AppCompatActivity activity, ArrayList<String> imageList) {
        // A poster share passes empty text, video, title and icon, so only the image list is
        // shown.
        ShareDialog dialog = ShareDialog.newInstance("", imageList, "", "", "");
        dialog.show(activity.getSupportFragmentManager(), "poster");
    }

    @Override
    public void shareText(AppCompatActivity activity, String shareText) {
        // Text-only share passes a null image list, unlike sharePoster, which passes empty strings
        // for the other fields.
        ShareDialog dialog = ShareDialog.newInstance(shareText, null, "", "", "");
        dialog.show(activity.getSupportFragmentManager(), "shareTxtOnly");
    }

    @Override
    public void shareImages(AppCompatActivity activity, String shareText, ArrayList<String> imageUrls) {
        ShareDialog dialog = ShareDialog.newInstance(shareText, imageUrls,"", "","");
        dialog.show(activity.getSupportFragmentManager(),"normal");
    }

    @Override
    public void openOptionalShare(AppCompatActivity activity, String shareText, ArrayList<String> imageUrls, String videoUrl, String title, String icon) {
        // Only this entry point forwards videoUrl, title and icon to the dialog.
        ShareDialog dialog = ShareDialog.newInstance(shareText, imageUrls, videoUrl,title,icon);
        dialog.show(activity.getSupportFragmentManager(),"optionalVideoAndImages");
    }

    @Override
    public Bitmap createQRCodeBitmap(String content, int widthPx, int heightPx) {
        return QRUtils.createQRCodeBitmap(content,widthPx,heightPx);
    }

}
