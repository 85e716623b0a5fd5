package live.stream.audio.voice.chat.cuddle.engine.tracking

/** The link schemes a web view of the app may load: web pages only. */
object SchemeChecker {
    private val ALLOWED = setOf("http", "https")

    fun isAllowedScheme(scheme: String): Boolean = scheme.toLowerCase() in ALLOWED
}
