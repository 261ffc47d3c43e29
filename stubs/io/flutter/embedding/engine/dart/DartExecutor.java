// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): the
// engine's Dart executor, used as the BinaryMessenger of method channels. No Dart code runs here.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
}
