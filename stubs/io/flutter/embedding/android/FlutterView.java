// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): only the
// render mode that FlutterBoost's config takes. No Flutter view is drawn here.
package io.flutter.embedding.android;

public final class FlutterView {

    /**
     * Flutter's real enum also has a surface mode.
     */
    public enum RenderMode {
        texture
    }

    private FlutterView() {
    }
}
