/*
 * Connects the Triver image proxy to Glide, and every request uses the Application passed to the
 * constructor. setImageUrl loads straight into an ImageView, and loadImage hands the finished
 * Drawable to a listener. Neither method reads the ImageStrategy argument.
 */
package com.tordenix.ppym.thirdparty.alibc;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageImpl implements IImageProxy {

    private Application application;

    public ImageImpl(Application application) {
        this.application = application;
    }

    @Override
    public void setImageUrl(final ImageView view, String url, ImageStrategy strategy) {
        // The size check below reads the layout params, so a view without them is skipped before
        // that check.
        if (null == view || view.getLayoutParams() == null){
            return;
        }
        if (TextUtils.isEmpty(url)){
            // An empty or null URL clears the bitmap, so the view does not keep showing an earlier
            // image.
            view.setImageBitmap(null);
            return;
        }
        if (url.startsWith("//")) {
        }

        // Only views with a positive width and height in their layout params are loaded.
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail this check, so such views get nothing.
        if (0 >= view.getLayoutParams().width || 0 >= view.getLayoutParams().height){
            return;
        }
        Glide.with(application).load(url).into(view);
    }

    @Override
    public void loadImage(String url, ImageStrategy strategy, final ImageListener imageListener) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(application).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Only a successful load reaches the listener, because this target does not
                // override the failure callback.
                imageListener.onImageFinish(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }


}
