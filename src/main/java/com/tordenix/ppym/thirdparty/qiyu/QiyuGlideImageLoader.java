/*
 * Adapts the customer-service SDK's image-loader interface to Glide, tying every request to the
 * application context so it follows the app's lifecycle rather than a screen's. Both paths turn a
 * non-positive size into Glide's original-size marker. The synchronous path blocks its worker
 * thread on a Glide future, and the asynchronous path reports through the SDK listener.
 */
package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service pictures with Glide. loadImageSync waits for the picture when it is
 * called off the main thread and gives null on it; loadImage fetches and reports to the listener.
 * A width or height of 0 or less means the original size.
 */
public class QiyuGlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public QiyuGlideImageLoader(Context context) {
        // Only the application context is kept, so a loader held by the SDK never keeps an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Glide can not block the main thread; there the picture comes through loadImage instead
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        // Each side is mapped on its own, so width 200 with height 0 requests 200 by
        // SIZE_ORIGINAL.
        int w = width > 0 ? width : CustomTarget.SIZE_ORIGINAL;
        int h = height > 0 ? height : CustomTarget.SIZE_ORIGINAL;
        try {
            // get() waits until Glide has decoded the bitmap; any failure, including an
            // interruption, ends in the catch and gives null.
            return Glide.with(context).asBitmap().load(uri).submit(w, h).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        int w = width > 0 ? width : CustomTarget.SIZE_ORIGINAL;
        int h = height > 0 ? height : CustomTarget.SIZE_ORIGINAL;
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Exception("load image failed: " + uri));
                }
            }

            // The bitmap is handed to the listener and not kept here, so clearing has nothing to
            // release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
