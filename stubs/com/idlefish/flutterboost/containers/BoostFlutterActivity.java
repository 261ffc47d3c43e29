// Stand-in for FlutterBoost (a Flutter pub package, not served by any Maven registry here; the Flutter engine is not rebuilt):
// the container activity of a Flutter page. It creates the engine if needed, attaches the engine's plugins to
// itself while it lives, drives its own Lifecycle, and shows an empty page (no Flutter view is drawn here).
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.XPlatformPlugin;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.Map;

public class BoostFlutterActivity extends Activity implements LifecycleOwner {

    public static class SerializableMap implements Serializable {
        private Map<String, Object> map;

        public Map<String, Object> getMap() {
            return map;
        }

        public void setMap(Map<String, Object> map) {
            this.map = map;
        }
    }

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FlutterEngine flutterEngine;
    private XPlatformPlugin platformPlugin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterBoost.instance().doInitialFlutter();
        flutterEngine = FlutterBoost.instance().engineProvider();
        platformPlugin = providePlatformPlugin(flutterEngine);
        // An empty layout takes the place of the Flutter view that FlutterBoost's activity shows,
        // so no Flutter page is drawn.
        setContentView(new FrameLayout(this));
        flutterEngine.getPlugins().attachToActivity(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public XPlatformPlugin providePlatformPlugin(FlutterEngine flutterEngine) {
        return new XPlatformPlugin();
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (flutterEngine != null) {
            flutterEngine.getPlugins().detachFromActivity(this);
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
