package live.stream.audio.voice.chat.cuddle.data.model

/** Answer of an upload: where the stored file can be read. */
class UploadFile(val objectUrl: String = "") {
    /** Resource types accepted by DataManager.upload. */
    object TYPE {
        const val IMAGE = "image"
        const val VIDEO = "video"
    }
}
