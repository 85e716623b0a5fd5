// Stand-in for the Flutter embedding (host: no Flutter engine or Dart code runs here): gives the
// messenger that method channels are made on.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    public FlutterEngine(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("a context is required");
        }
    }

    public DartExecutor getDartExecutor() {
        return DartExecutor.shared();
    }
}
