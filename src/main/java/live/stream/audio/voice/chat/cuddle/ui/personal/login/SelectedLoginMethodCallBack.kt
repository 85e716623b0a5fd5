package live.stream.audio.voice.chat.cuddle.ui.personal.login

/**
 * The sign-in method picked in LoginMethodDialog, handed to the screen that showed it.
 */
interface SelectedLoginMethodCallBack {
    fun loginWithGoogle()

    fun loginWithFacebook()

    fun loginWithEmail()

    fun loginWithTwitter()
}
