// Stand-in for the QiYu customer-service SDK (com.qiyukf.unicorn; not served by any registry here; customer service is not rebuilt):
// the GIF loader YSFOptions holds (the app's GlideGifImageLoader implements it). No customer-service page runs
// here, so nothing calls it.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView, String imgName);
}
