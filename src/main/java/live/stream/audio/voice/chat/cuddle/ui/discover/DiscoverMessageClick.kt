package live.stream.audio.voice.chat.cuddle.ui.discover

import android.view.View
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter

/** The message icon of the Discover toolbar: opens the message center. */
object DiscoverMessageClick : View.OnClickListener {

    override fun onClick(view: View) {
        AppRouter.openMessage()
    }
}
