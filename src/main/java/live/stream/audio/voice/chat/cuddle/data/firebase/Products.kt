package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * The product catalog as the store holds it, one list per kind (consume cards untyped, as the
 * observer collects them).
 */
class Products(
    val avatarProducts: List<AvatarProduct>,
    val badgeProducts: List<BadgeProduct>,
    val giftProducts: List<GiftProduct>,
    val entranceEffectProducts: List<EntranceEffectProduct>,
    val verificationProducts: List<VerificationProduct>,
    val chatBubbleProducts: List<ChatBubbleProduct>,
    val profileCardProducts: List<ProfileCardProduct>,
    val consumeCardProducts: List<Any>,
    val priviligeCardProducts: List<PriviligeCardProduct>
) {
    private fun all(): Sequence<Any> = sequenceOf(
        avatarProducts, badgeProducts, giftProducts, entranceEffectProducts,
        verificationProducts, chatBubbleProducts, profileCardProducts, consumeCardProducts,
        priviligeCardProducts
    ).flatMap { it.asSequence() }

    /** Every product of the given class. */
    fun <T> getProducts(clazz: Class<T>): List<T> = all().filter { clazz.isInstance(it) }.map { clazz.cast(it) }.toList()

    /** The product of the given class with that pid, or null. */
    fun <T> getProduct(clazz: Class<T>, pid: Int?): T? =
        if (pid == null) null else getProducts(clazz).firstOrNull { (it as? Product)?.pid == pid }

    /** The product of that category with that pid, or null. */
    fun getProduct(category: Int, pid: Int): Product? =
        all().filterIsInstance<Product>().firstOrNull { it.category == category && it.pid == pid }
}
