// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): the
// activity an ActivityAware plugin is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
