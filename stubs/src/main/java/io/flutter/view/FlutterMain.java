// Stand-in for the Flutter embedding (host: no Flutter engine or Dart code runs here), so there is
// no engine to load at start.
package io.flutter.view;

import android.content.Context;

public final class FlutterMain {
    private FlutterMain() {
    }

    public static void startInitialization(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("a context is required");
        }
    }
}
