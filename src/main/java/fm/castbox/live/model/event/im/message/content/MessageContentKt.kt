/*
 * Derives a display name and portrait URL from the sender, with fallbacks.
 */
package fm.castbox.live.model.event.im.message.content

val MessageContent.name: String
    get() {
        // Falls back from name to the uid as text, then to "Unknown" when the sender is null.
        return sender?.name ?: sender?.uid?.toString() ?: "Unknown"
    }

val MessageContent.portraitUrl: String
    get() {
        return sender?.portraitUrl ?: ""
    }
