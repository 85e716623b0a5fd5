package live.stream.audio.voice.chat.cuddle.ui.personal

import android.widget.ImageView
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * A profile video page's player and its play button.
 */
class VideoCache(var controlView: ImageView?, var player: SimpleExoPlayer?)
