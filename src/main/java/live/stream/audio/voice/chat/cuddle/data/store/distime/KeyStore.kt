package live.stream.audio.voice.chat.cuddle.data.store.distime

/**
 * The server clock as Flutter reported it: the local time that corresponds to the server's
 * reference moment (0 until reported).
 */
class KeyStore(val referenceTime: Long = 0L)
