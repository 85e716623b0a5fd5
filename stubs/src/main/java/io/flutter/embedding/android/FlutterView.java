// Stand-in for the Flutter embedding (host: no Flutter engine renders here). The view draws nothing
// of its own; once it is attached to a window it reports its first frame, and when it is detached
// it reports that it no longer shows.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.ArrayList;
import java.util.List;

public class FlutterView extends FrameLayout {
    private final List<FlutterUiDisplayListener> listeners = new ArrayList<>();
    private boolean displayed;

    public FlutterView(Context context) {
        super(context);
    }

    /** A listener added after the first frame is told at once. */
    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        listeners.add(listener);
        if (displayed) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (!displayed && isAttachedToWindow()) {
                displayed = true;
                for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
                    listener.onFlutterUiDisplayed();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (displayed) {
            displayed = false;
            for (FlutterUiDisplayListener listener : new ArrayList<>(listeners)) {
                listener.onFlutterUiNoLongerDisplayed();
            }
        }
    }
}
