/*
 * A verification item in the catalog, with its resource besides Product's fields.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

class VerificationProduct(var resource: String? = null) : Product()
