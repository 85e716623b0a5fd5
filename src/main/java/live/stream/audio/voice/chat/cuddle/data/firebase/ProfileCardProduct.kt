/*
 * A profile card in the catalog, with its resource besides Product's fields.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

class ProfileCardProduct(var resource: String? = null) : Product()
