/*
 * Reports whether audio goes to the loudspeaker, asking the system AudioManager on each call.
 */
package live.stream.audio.voice.chat.cuddle.util

import android.content.Context
import android.media.AudioManager

object AudioRouteUtils {

    @JvmStatic
    fun isSpeakerOn(context: Context): Boolean =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn
}
