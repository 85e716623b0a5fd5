/*
 * Wraps a received gift message together with its product, exposing price, sender rank and uid,
 * display behavior and combo flags, and orders programs against each other for queueing. The
 * creation time is recorded once and serves as the last tiebreaker in compare. The behavior values
 * are recomputed from the product's display field on every read.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct

/**
 * wrap program data
 */
class Program(val giftData: GiftContent, val giftProduct: GiftProduct) {

    private val timestamp: Long

    init {
        timestamp = System.currentTimeMillis()
    }

    /**
     * price
     */
    val price: Int
        get() = giftProduct.price

    /**
     * sender's contribution rank
     */
    val rank: Int
        get() = giftData.sentUser?.contributionRank ?: 0

    /**
     * sender uid
     */
    val uid: Int
        get() = giftData.sentUser?.uid ?: 0

    val behavior: DisplayBehavior
        get() = DisplayBehavior.of(giftProduct.display)


    val isCombo: Boolean
        get() = giftData.isCombo

    val isEffectFinish: Boolean
        get() = giftData.effectFinished ?: false

    val realBehavior: DisplayBehavior
        get() = DisplayBehavior.realOf(giftProduct.display)

    /**
     * Returns -1 to order this program earlier in an ascending queue, 1 to order it later, and 0
     * on a full tie. A program sent by the signed-in user skips price ordering: it comes earlier
     * only than a same-or-later program from the same uid, and later than everything else.
     */
    fun compare(program: Program): Int {
        val self = LiveConfig.currentUser()
        return if (self != null && uid == self.uid) {
            // programs sent by the current user
            if (uid == program.uid && timestamp <= program.timestamp) {
                -1
            } else {
                1
            }
        } else {
            // For other senders, a price of 30 compares 1 against a price of 10; at equal price
            // the higher contribution rank compares 1, and after that the later timestamp does.
            when {
                price > program.price -> {
                    1
                }
                price < program.price -> {
                    -1
                }
                rank > program.rank -> {
                    1
                }
                rank < program.rank -> {
                    -1
                }
                timestamp > program.timestamp -> {
                    1
                }
                timestamp < program.timestamp -> {
                    -1
                }
                else -> 0
            }
        }
    }

    override fun toString(): String {
        return "[sentUser:${giftData.sentUser} giftProduct:$giftProduct]"
    }

}
