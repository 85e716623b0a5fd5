// Stand-in for SVGAPlayer (com.opensource.svgaplayer), a renderer that is not served (jitpack only):
// what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
