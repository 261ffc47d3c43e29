/*
 * Lets the customer-service SDK load animated images through Glide; imgName is ignored.
 */
package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;

/**
 * Shows the animated pictures of the customer-service chat with Glide.
 */
public class GlideGifImageLoader implements UnicornGifImageLoader {

    private final Context context;

    public GlideGifImageLoader(Context context) {
        // Keeps only the application context, so the loader holds no activity, and Glide's
        // requests are not tied to an activity's lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadGifImage(String url, ImageView imageView, String imgName) {
        // A null view or url does nothing; no placeholder or error image is set.
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
