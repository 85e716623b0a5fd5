/*
 * An entrance effect: a Product that adds one nullable resource string.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

class EntranceEffectProduct(var resource: String? = null) : Product()
