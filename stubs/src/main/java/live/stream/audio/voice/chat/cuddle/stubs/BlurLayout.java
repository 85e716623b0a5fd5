// Stand-in for the live blur view behind the match screen (renderer: the library that drew it is
// unknown and not served). A plain FrameLayout; a() starts and b() stops the blur, which draws
// nothing here.
package live.stream.audio.voice.chat.cuddle.stubs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    private boolean blurring;

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts following what lies behind (onStart). */
    public void a() {
        blurring = true;
    }

    /** Stops it (onStop). */
    public void b() {
        blurring = false;
    }
}
