package live.stream.audio.voice.chat.cuddle.data.model

/** How often the start page is shown: once a day, or on every start. */
enum class StartPageRule(val code: Int) {
    ONCE(1),
    RANDOM(2)
}
