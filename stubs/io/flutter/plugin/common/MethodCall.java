// Stand-in for the Flutter embedding (not served by any registry here; the engine is not rebuilt): a method
// call arriving on a MethodChannel. With no Dart VM none arrives; the app's plugin reads method and arguments.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;

    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
