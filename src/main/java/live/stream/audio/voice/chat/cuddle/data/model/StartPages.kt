package live.stream.audio.voice.chat.cuddle.data.model

/**
 * The start pages and the rule (StartPageRule code) for showing them.
 */
class StartPages(
    val rule: Int = 0,
    val pages: List<StartPage>? = null
) {
    fun hasStartPageData(now: Long): Boolean = pages?.any { it.isValidAt(now) } == true

    /** A page valid at now: a random one under RANDOM, else the first. Null when none is. */
    fun getStartPageData(now: Long): StartPage? {
        val valid = pages?.filter { it.isValidAt(now) }.orEmpty()
        if (valid.isEmpty()) return null
        return if (rule == StartPageRule.RANDOM.code) valid.random() else valid[0]
    }

    override fun toString(): String = "StartPages(rule=$rule, pages=${pages?.size ?: 0})"
}
