// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): an engine
// object with a Dart executor and a plugin registry, but no native engine and no Dart VM behind it.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    /**
     * The context is ignored here, while Flutter's real constructor uses it to load and start the
     * native engine.
     */
    public FlutterEngine(Context context) {
        this.plugins = new PluginRegistry(this);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
