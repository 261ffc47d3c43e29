// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn; not served by any registry here; customer service is not rebuilt):
// the image loader Unicorn.init takes (the app's QiyuGlideImageLoader implements it). No customer-service
// page runs here, so nothing calls it.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
