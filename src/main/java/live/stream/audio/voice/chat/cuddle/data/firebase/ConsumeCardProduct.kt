/*
 * A consume card: a Product that adds one nullable resource string.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

class ConsumeCardProduct(var resource: String? = null) : Product()
