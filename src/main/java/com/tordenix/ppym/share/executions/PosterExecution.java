/*
 * Builds and shares a poster image for "/share/poster" bridge calls once external storage
 * permission is granted. It first gets a QR bitmap (loaded from a URL, generated from text, or
 * none) and then loads the background with Glide. It draws both onto a screen-wide canvas with
 * 1080:1920 proportions, clears earlier posters, saves to the gallery and opens the share dialog
 * with the saved path. Glide results reach the drawing code on the main thread through
 * GlideListener.
 */
package com.tordenix.ppym.share.executions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.share.PosterUtil;
import com.tordenix.ppym.share.QRUtils;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.utils.permission.Permissions;

import java.util.ArrayList;
import java.util.Map;

@Service(path = "/share/poster")
public class PosterExecution extends SyncExecution<Map<String, String>> implements IService {

    private static final float STANDARD_SCREEN_WIDTH = 1080.0f;
    private static final float STANDARD_SCREEN_HEIGHT = 1920.0f;
    /**
     * 1080 / 1920 = 0.5625, the width-to-height ratio; dividing a width by it gives the matching
     * height.
     */
    private static final float STANDARD_SCREEN_RATIO = STANDARD_SCREEN_WIDTH / STANDARD_SCREEN_HEIGHT;


    @Override
    protected void onExecution(final Map<String, String> param, BridgeCallback callBack) {
        // Nothing is drawn unless onPassed fires; callBack is never invoked on either outcome.
        PermissionHelper.requestPermissions(getActivity(), Permissions.PERMISSIONS_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void onPassed() {
                sharePoster(param);
            }
        });

    }

    /**
     * QR source priority: a qrCodeImage URL wins over qrCodeText, and if both are empty the poster
     * has no QR code; bgImage is passed through untouched.
     */
    private void sharePoster(Map<String, String> param) {
        final String bgImage = param.get("bgImage");
        final String qrCodeImage = param.get("qrCodeImage");
        String qrCodeText = param.get("qrCodeText");
        if (!TextUtils.isEmpty(qrCodeImage)) {
            //从网络加载
            Glide.with(getActivity())
                    .asBitmap()
                    .load(qrCodeImage)
                    .listener(new GlideListener() {
                        @Override
                        public void onComplete(Bitmap bitmap) {
                            sharePosterInner( bgImage, bitmap);
                        }
                    })
                    .submit();
        } else if (!TextUtils.isEmpty(qrCodeText)) {
            //动态生成二维码
            int qrCodeWidthAndHeight = UIUtil.dp2px(123);
            // The QR is generated at dp2px(123), the same size it is later drawn at, so its
            // draw-time scale factor is 1.
            Bitmap qrCodeBitmap = QRUtils.createQRCodeBitmap(qrCodeText, qrCodeWidthAndHeight, qrCodeWidthAndHeight, Color.parseColor("#8C602B"), Color.WHITE);
            sharePosterInner(bgImage, qrCodeBitmap);
        } else {
            //没有二维码
            sharePosterInner(bgImage, null);
        }
    }

    /**
     * Drawing waits for the background load; if that load fails, onComplete never runs, so no
     * poster is saved or shared.
     */
    private void sharePosterInner(final String bgImage, final Bitmap qrCodeBitmap) {
        Glide.with(getActivity())
                .asBitmap()
                .load(bgImage)
                .listener(new GlideListener() {
                    @Override
                    public void onComplete(Bitmap backgroundBitmap) {
                        //创建海报图片
                        float posterImgWidth = UIUtil.getScreenWidth();
                        // Example: a screen width of 1080 gives 1080 / 0.5625 = 1920, and 720
                        // gives 1280; the int casts truncate fractions.
                        float posterImgHeight = UIUtil.getScreenWidth() / STANDARD_SCREEN_RATIO;
                        Bitmap posterBitmap = Bitmap.createBitmap((int) posterImgWidth, (int) posterImgHeight, Bitmap.Config.ARGB_8888);
                        Canvas posterCanvas = new Canvas(posterBitmap);
                        //绘制海报背景图
                        float backgroundWidth = backgroundBitmap.getWidth();
                        float backgroundHeight = backgroundBitmap.getHeight();
                        Matrix backgroundMatrix = new Matrix();
                        // X and Y scale separately, so the background is stretched to fill the
                        // canvas exactly; a 540x1000 image on 1080x1920 gets scales 2.0 and 1.92.
                        float bgScaleX = posterImgWidth / backgroundWidth;
                        float bgScaleY = posterImgHeight / backgroundHeight;
                        backgroundMatrix.setScale(bgScaleX, bgScaleY);
                        posterCanvas.drawBitmap(backgroundBitmap, backgroundMatrix, null);
                        //绘制二维码
                        if (qrCodeBitmap != null) {
                            Matrix qrCodeMatrix = new Matrix();
                            int translateX = UIUtil.dp2px(119);
                            int translateY = UIUtil.dp2px(456);
                            int scaleXY = UIUtil.dp2px(123);

                            float qrCodeWidth = qrCodeBitmap.getWidth();
                            float qrCodeHeight = qrCodeBitmap.getHeight();
                            // Pre-operations make the matrix translate×scale, so the QR is first
                            // scaled to a scaleXY square, then its top-left moved to the offset; a
                            // 200 px QR with scaleXY 400 scales by 2.
                            qrCodeMatrix.preTranslate(translateX, Math.abs(translateY));
                            qrCodeMatrix.preScale(scaleXY / qrCodeWidth, scaleXY / qrCodeHeight);

                            posterCanvas.drawBitmap(qrCodeBitmap, qrCodeMatrix, null);
                        }
                        //保存海报
                        PosterUtil.clearHistoryPoster();
                        PosterUtil.savePic2Gallery(getActivity(), posterBitmap, new Callback() {
                            @Override
                            public void callback(String path) {
                                ArrayList<String> list = new ArrayList<>();
                                list.add(path);
                                // The cast requires an AppCompatActivity host for the dialog's
                                // fragment manager.
                                Spa.getService(ShareService.class).sharePoster((AppCompatActivity) getActivity(),list);
                            }
                        });
                    }
                })
                .submit();

    }

    public static abstract class GlideListener implements RequestListener<Bitmap> {
        /**
         * Posting through a main-looper Handler runs onComplete on the UI thread whichever thread
         * Glide reports on.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        public abstract void onComplete(Bitmap resource);

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide; onComplete is skipped, which ends
            // the poster flow.
            return false;
        }

        @Override
        public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onComplete(resource);
                }
            });
            // Returning true marks the resource as consumed, so Glide does not also deliver it to
            // the target created by submit().
            return true;
        }
    }

    /**
     * Receives the file path of the saved image.
     */
    public interface Callback { void callback(String path);}
}
