/*
 * Keeps a video page's overlay in step with its player. The progress spinner hides once the player
 * is ready, and when the player goes idle or ends it is rewound, paused and shows its play control
 * again.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import live.stream.audio.voice.chat.cuddle.R

class PlayerListener internal constructor(val view: View, val player: SimpleExoPlayer) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                view.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
            Player.STATE_IDLE, Player.STATE_ENDED -> {
                // Rewinding here means the next tap on the control plays from the start.
                player.seekTo(0L)
                player.playWhenReady = false
                view.findViewById<ImageView>(R.id.iv_ctl).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Errors take no action here; only the state callback above changes the view.
     */
    override fun onPlayerError(error: ExoPlaybackException) {

    }


}
