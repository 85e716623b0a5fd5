package live.stream.audio.voice.chat.cuddle.engine.tracking

import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.model.account.Account

/** The signed-in account, from the application's root store; null before the app has started. */
object AccountSession {
    fun currentAccount(): Account? = ApplicationHolder.getComponent()?.rootStore()?.account
}
