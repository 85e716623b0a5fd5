package live.stream.audio.voice.chat.cuddle.data.model

/**
 * The app's feature switches, read as `rootStore.getAppConfig().switch` (LivePkAcceptFragment).
 * Nothing in the code loads them from a document, so every switch keeps its default (off).
 */
class AppConfig(val switch: Switch = Switch()) {
    /** isPkQualify: the PK accept page lists qualifier invites too. */
    class Switch(val isPkQualify: Boolean = false)
}
