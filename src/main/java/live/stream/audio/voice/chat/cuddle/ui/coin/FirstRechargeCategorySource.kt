package live.stream.audio.voice.chat.cuddle.ui.coin

/** Where the first-recharge offer was opened; logged as the event category. */
enum class FirstRechargeCategorySource(val category: String) {
    WALLET("wallet"),
    GIFT("gift"),
    MESSAGE("message")
}
