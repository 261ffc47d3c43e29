// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn; not served by any registry here; customer service is not rebuilt):
// the result listener of UnicornImageLoader.loadImage.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
