// Stand-in for FlutterBoost (a Flutter pub package, not served by any Maven registry here; the Flutter engine is not rebuilt):
// the platform plugin a boost activity provides for its engine. With no Dart VM nothing calls it, so it has no members.
package com.idlefish.flutterboost;

public class XPlatformPlugin {
}
