package live.stream.audio.voice.chat.cuddle.data.model.pk

/** A host who can be invited to PK (search or random pick): uid, name and picture. */
class PkUser(var uid: Int = 0, var name: String? = null, var pictureUrl: String? = null)
