// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): image loading through Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {

    public static void loadImage(ImageView imageView, Uri uri) {
        if (uri == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    public static void loadImage(ImageView imageView, String filePath, RequestListener<Drawable> listener) {
        Glide.with(imageView.getContext()).load(filePath).listener(listener).into(imageView);
    }
}
