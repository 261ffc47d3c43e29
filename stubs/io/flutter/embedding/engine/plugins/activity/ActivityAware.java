// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): a plugin
// that the engine's PluginRegistry also tells about the activity the engine is attached to.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
