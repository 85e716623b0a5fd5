/*
 * Strips every whitespace character, so "a b\tc" becomes "abc".
 */
package live.stream.audio.voice.chat.cuddle.ui.share

fun String.removeSpaces(): String {
    return this.replace("\\s".toRegex(), "")
}
