// Stand-in for SVGAPlayer (com.opensource.svgaplayer), a renderer that is not served (jitpack only):
// a parsed animation. The stand-in keeps the file's bytes and decodes nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
