package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin

import android.content.Context
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter

/** Pages the get-coins screen opens. */
object Navigator {

    /** The coin rules: the page at url, or the help centre when none is given. */
    @JvmStatic
    fun gotoRules(context: Context, url: String) {
        if (url.isEmpty()) AppRouter.openHelp(context) else AppRouter.openWebView(url, "", "")
    }
}
