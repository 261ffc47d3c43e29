// Stand-in for FlutterBoost (a Flutter pub package, not served by any Maven registry here; the Flutter engine is not rebuilt):
// the boost configuration that FlutterBoost.ConfigBuilder builds and FlutterBoost.init takes.
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;

public class Platform {

    final Application app;
    final INativeRouter router;
    final boolean isDebug;
    /**
     * isDebug, dartEntrypoint, whenEngineStart and renderMode are kept but never read here, while
     * FlutterBoost uses them to start and draw its engine.
     */
    final String dartEntrypoint;
    final int whenEngineStart;
    final FlutterView.RenderMode renderMode;
    final FlutterBoost.BoostLifecycleListener lifecycleListener;

    Platform(Application app, INativeRouter router, boolean isDebug, String dartEntrypoint, int whenEngineStart,
             FlutterView.RenderMode renderMode, FlutterBoost.BoostLifecycleListener lifecycleListener) {
        this.app = app;
        this.router = router;
        this.isDebug = isDebug;
        this.dartEntrypoint = dartEntrypoint;
        this.whenEngineStart = whenEngineStart;
        this.renderMode = renderMode;
        this.lifecycleListener = lifecycleListener;
    }
}
