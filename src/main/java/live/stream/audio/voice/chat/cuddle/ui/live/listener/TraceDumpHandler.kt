/*
 * Function object that prints a Throwable's stack trace; usable as an error lambda.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object TraceDumpHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
