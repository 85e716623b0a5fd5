/*
 * Captures the file paths, loopback, replace and cycle arguments and, when invoked, forwards them
 * in that order to startPlaylist.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class StartPlaylistAction(private val filePaths: List<String>, private val loopback: Boolean, private val replace: Boolean, private val cycle: Int) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.startPlaylist(filePaths, loopback, replace, cycle)
    }

}
