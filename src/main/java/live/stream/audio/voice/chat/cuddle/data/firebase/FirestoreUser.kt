package live.stream.audio.voice.chat.cuddle.data.firebase

/** The current user's bag, per kind keyed by pid, and the user's document. */
class FirestoreUser(
    val bagAvatars: Map<Int, UserBagAvatar>,
    val bagBadges: Map<Int, UserBagBadge>,
    val bagGifts: Map<Int, UserBagGift>,
    val bagEntranceEffectProducts: Map<Int, UserBagEntranceEffect>,
    val verificationProducts: Map<Int, UserVerificationEffect>,
    val chatBubbleProducts: Map<Int, ChatBubbleEffect>,
    val profileCardProducts: Map<Int, ProfileCardEffect>,
    val consumeCardProducts: Map<Int, ConsumeCardEffect>,
    val priviligeCardProducts: Map<Int, PriviligeCardEffect>
) {
    var firestoreUserDocument: FirestoreUserDocument? = null

    /** Whether the bag holds items the user hasn't opened yet (the Me tab's dot). */
    fun bagIsNew(): Boolean = firestoreUserDocument?.bagNew == true
}
