// Stand-in for FlutterBoost (a Flutter pub package, not served by any Maven registry here; the Flutter engine is not rebuilt):
// keeps the configuration from init and, on doInitialFlutter (or the first boost activity), creates the one
// FlutterEngine object, telling the lifecycle listener before and after. No Dart code runs on that engine.
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    public static class ConfigBuilder {
        private final Application app;
        private final INativeRouter router;
        private boolean isDebug;
        private String dartEntrypoint;
        private int whenEngineStart;
        private FlutterView.RenderMode renderMode;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application app, INativeRouter router) {
            this.app = app;
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public ConfigBuilder dartEntrypoint(String dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            this.whenEngineStart = whenEngineStart;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
            return this;
        }

        public Platform build() {
            return new Platform(app, router, isDebug, dartEntrypoint, whenEngineStart, renderMode, lifecycleListener);
        }
    }

    private static final FlutterBoost sInstance = new FlutterBoost();

    private Platform platform;
    private FlutterEngine engine;

    public static FlutterBoost instance() {
        return sInstance;
    }

    public void init(Platform platform) {
        this.platform = platform;
    }

    public void doInitialFlutter() {
        if (engine != null) {
            return;
        }
        if (platform == null) {
            throw new IllegalStateException("FlutterBoost.init was not called");
        }
        BoostLifecycleListener listener = platform.lifecycleListener;
        if (listener != null) {
            listener.beforeCreateEngine();
        }
        // Unlike FlutterBoost, no Dart entrypoint is run on this engine and no plugins are
        // registered, yet onPluginsRegistered is still called.
        engine = new FlutterEngine(platform.app);
        if (listener != null) {
            listener.onEngineCreated();
            listener.onPluginsRegistered();
        }
    }

    public FlutterEngine engineProvider() {
        return engine;
    }
}
