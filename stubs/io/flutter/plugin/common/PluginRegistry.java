// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): the
// registrar of the old plugin API (PpymflutterPlugin.registerWith takes one). Nothing hands one out here.
package io.flutter.plugin.common;

public interface PluginRegistry {

    interface Registrar {
        BinaryMessenger messenger();
    }
}
