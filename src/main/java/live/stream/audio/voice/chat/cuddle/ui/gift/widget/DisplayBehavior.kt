package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/**
 * How a gift is shown, read from the product's `display` field: which stage of the room's
 * VisualFeastLayout plays it, its level among the stages and whether it takes the screen (STRIKING).
 */
enum class DisplayBehavior(val display: String, val level: Int, val mode: DisplayMode) {
    WELCOME("welcome", 0, DisplayMode.NORMAL),
    CROSS("cross", 1, DisplayMode.NORMAL),
    DROP("drop", 2, DisplayMode.STRIKING),
    SVGA("svga", 3, DisplayMode.STRIKING),
    GLOBAL_GIFT("global_gift", 4, DisplayMode.NORMAL),
    WELCOME_WITH_SVG("welcome_with_svg", 5, DisplayMode.STRIKING),
    UNKNOWN("", -1, DisplayMode.NORMAL);

    companion object {
        /** The behavior the product names, UNKNOWN when it names none. */
        fun realOf(display: String?): DisplayBehavior = values().firstOrNull { it.display == display } ?: UNKNOWN

        /** The stage that plays the gift: a gift with no known display crosses the screen. */
        fun of(display: String?): DisplayBehavior = realOf(display).let { if (it == UNKNOWN) CROSS else it }
    }
}
