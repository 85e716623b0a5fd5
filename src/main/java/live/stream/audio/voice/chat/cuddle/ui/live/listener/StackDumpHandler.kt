/*
 * Function object that prints a Throwable's stack trace; usable as an error lambda.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object StackDumpHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
