package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * What TransformActivity does with its TransformData (TransformData.type holds the code).
 */
enum class TransfromType(val code: Int) {
    SHARE(1)
}
