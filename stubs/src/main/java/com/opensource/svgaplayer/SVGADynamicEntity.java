// Stand-in for SVGAPlayer (com.opensource.svgaplayer), a renderer that is not served (jitpack only):
// the images that replace an animation's layers, by layer key. Kept, not drawn.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, Object> images = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        images.put(forKey, url);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }
}
