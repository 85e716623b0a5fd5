/*
 * Handles a tap on a video's play control: it hides iv_ctl and starts playback, rewinding to the
 * start first if the player was already set to play.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.SimpleExoPlayer
import live.stream.audio.voice.chat.cuddle.R

class PlayPauseClickListener internal constructor(val view: View, val player: SimpleExoPlayer) : View.OnClickListener {
    override fun onClick(v: View) {
        view.findViewById<ImageView>(R.id.iv_ctl).visibility = View.GONE
        if (player.playWhenReady) {
            player.seekTo(0L)
        }
        player.playWhenReady = true
    }
}
