// Stand-in for the Flutter embedding (host): told when a Flutter view shows its first frame and
// when it stops showing.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
