package live.stream.audio.voice.chat.cuddle.engine.svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's one SVGA parser, which views use to load avatar frames, emojis and effects.
 * Kotlin callers read it both as the property {@code parser} and as {@code parser()}.
 */
@Singleton
public class SvgaHelper {
    private final SVGAParser parser;

    @Inject
    public SvgaHelper(Context context) {
        parser = new SVGAParser(context);
    }

    public SVGAParser parser() {
        return parser;
    }

    public SVGAParser getParser() {
        return parser;
    }

    public SVGAParser getSvgaOptions() {
        return parser;
    }
}
