// Stand-in for FlutterBoost (a Flutter pub package, not served by any Maven registry here; the Flutter engine is not rebuilt):
// the native router the app hands to the boost config. Only Dart pages open native pages through it, so here nothing calls it.
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode,
                       Map<String, Object> exts);
}
