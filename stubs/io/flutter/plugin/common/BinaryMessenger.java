// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): the
// messenger a MethodChannel is built on. With no Dart VM no message ever passes, so it has no members.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
