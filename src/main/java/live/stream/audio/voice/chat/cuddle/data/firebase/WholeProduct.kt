/*
 * Converts one untyped catalog row into the typed product subclass its category calls for. The
 * caller picks the converter, and none of them checks category, so a row can be turned into any
 * kind.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * One catalog item as the server lists it, with the fields of every kind; the converters give
 * the typed product for its category.
 */
class WholeProduct(
    var pid: Int = 0,
    var category: Int = 0,
    var createAt: Long = 0L,
    var name: String? = null,
    var thumbnail: String? = null,
    var resource: String? = null,
    var price: Int = 0,
    var display: String? = null,
    var resUrl: String? = null,
    var voiceGame: Boolean = false,
    var startColor: String? = null,
    var endColor: String? = null
) {
    /**
     * Copies the four fields shared by every Product and returns the same instance, so each
     * converter can chain its own fields after it.
     */
    private fun <T : Product> fill(product: T): T = product.also {
        it.pid = pid
        it.category = category
        it.name = name
        it.thumbnail = thumbnail
    }

    /**
     * isVoiceGame goes through GiftProduct's Java setter setVoiceGame.
     */
    fun toGiftProduct(): GiftProduct = fill(GiftProduct()).also {
        it.price = price
        it.display = display
        it.resUrl = resUrl
        it.isVoiceGame = voiceGame
    }

    /**
     * Only the badge replaces a null resource with an empty string; the other kinds keep null.
     */
    fun toBadgeProduct() = fill(BadgeProduct(resource ?: ""))
    fun toAvatarProduct() = fill(AvatarProduct(resource))
    fun toEntranceEffectProduct() = fill(EntranceEffectProduct(resource))
    fun toVerificationProduct() = fill(VerificationProduct(resource))
    fun toProfileCardProduct() = fill(ProfileCardProduct(resource))
    /**
     * A chat bubble also carries its gradient's start and end colours.
     */
    fun toChatBubbleProduct() = fill(ChatBubbleProduct(resource, startColor, endColor))
    fun toPriviligeCardProduct() = fill(PriviligeCardProduct(resource))
    fun toConsumeCardProduct() = fill(ConsumeCardProduct(resource))
}
