// Stand-in for SVGAPlayer (com.opensource.svgaplayer), a renderer that is not served (jitpack only).
// An ImageView that "plays" the SVGADrawable it holds. Nothing is drawn, so a play takes no time:
// startAnimation() reports onRepeat for each loop after the first (loops, at least 1) and then
// onFinished, on the next turn of the main loop.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finish;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Kept only: there is no drawn frame to clear or keep. */
    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** Plays the SVGADrawable set on this view; does nothing without one. */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        handler.removeCallbacks(finish);
        handler.post(finish);
    }

    /** Shows a still frame, or plays with andPlay. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        handler.removeCallbacks(finish);
    }

    private void finish() {
        for (int loop = 1; loop < loops && callback != null; loop++) {
            callback.onRepeat();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
