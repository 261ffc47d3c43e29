// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the image proxy that the app's ImageImpl implements for mini-program pages.
package com.alibaba.triver.kit.api.proxy;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IImageProxy {

    class ImageStrategy {
    }

    interface ImageListener {
        void onImageFinish(Drawable drawable);
    }

    void setImageUrl(ImageView view, String url, ImageStrategy strategy);

    void loadImage(String url, ImageStrategy strategy, ImageListener listener);
}
