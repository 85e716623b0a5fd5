/*
 * Keeps the signed-in user's bag and user document in one FirestoreUser slice that two separate
 * actions update. Each reducer method builds a new FirestoreUser instead of mutating the held one,
 * and carries over the half the action does not bring. Because of that, a bag update and a
 * document update can arrive in either order without erasing each other. IFirestoreUserReducer
 * mirrors the two actions as plain calls.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.Action
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.ConsumeCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUserDocument
import live.stream.audio.voice.chat.cuddle.data.firebase.PriviligeCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.ProfileCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagAvatar
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagBadge
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagEntranceEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagGift
import live.stream.audio.voice.chat.cuddle.data.firebase.UserVerificationEffect

/**
 * Reducer of the current user's Firestore data: the bag (products per kind, keyed by pid) and the
 * user document. Each action replaces its own part and keeps the other.
 */
@info.izumin.android.droidux.a.a_2
class UserStoreActions {
    /**
     * The nine maps go positionally into FirestoreUser's constructor. The document is set
     * afterwards from the old state.
     */
    fun updateProducts(state: FirestoreUser, action: UpdateProductsAction): FirestoreUser {
        return FirestoreUser(action.avatars, action.badges, action.gifts, action.entranceEffects, action.verifications,
                action.chatBubbles, action.profileCards, action.consumeCards, action.priviligeCards).also {
            // Without this line, every bag update would lose the document that the last
            // UpdateDocumentAction stored.
            it.firestoreUserDocument = state.firestoreUserDocument
        }
    }

    /**
     * Mirror of updateProducts. The old state's nine maps are passed straight back into a new
     * FirestoreUser, and only the document changes.
     */
    fun updateDocument(state: FirestoreUser, action: UpdateDocumentAction): FirestoreUser {
        return FirestoreUser(state.bagAvatars, state.bagBadges, state.bagGifts, state.bagEntranceEffectProducts,
                state.verificationProducts, state.chatBubbleProducts, state.profileCardProducts, state.consumeCardProducts,
                state.priviligeCardProducts).also {
            // A null document is stored as given, so UpdateDocumentAction(null) clears the
            // document while the bag stays intact.
            it.firestoreUserDocument = action.document
        }
    }

    /**
     * Each map replaces the held one whole. A pid missing from a map, for example a gift used up
     * since the last update, is absent from the bag afterwards. An empty map empties that kind.
     */
    class UpdateProductsAction(val avatars: Map<Int, UserBagAvatar>,
                               val badges: Map<Int, UserBagBadge>,
                               val gifts: Map<Int, UserBagGift>,
                               val entranceEffects: Map<Int, UserBagEntranceEffect>,
                               val verifications: Map<Int, UserVerificationEffect>,
                               val chatBubbles: Map<Int, ChatBubbleEffect>,
                               val profileCards: Map<Int, ProfileCardEffect>,
                               val consumeCards: Map<Int, ConsumeCardEffect>,
                               val priviligeCards: Map<Int, PriviligeCardEffect>) : Action

    /**
     * The document is nullable, and a null passes straight through to the state (see
     * updateDocument).
     */
    class UpdateDocumentAction(val document: FirestoreUserDocument?) : Action

    /**
     * The parameter order of updateProducts follows UpdateProductsAction's constructor, from
     * avatars through to privilege cards.
     */
    interface IFirestoreUserReducer {
        fun updateDocument(userDocument: FirestoreUserDocument?)

        fun updateProducts(avatarProductsMap: Map<Int, UserBagAvatar>,
                           badgeProductsMap: Map<Int, UserBagBadge>,
                           giftProductsMap: Map<Int, UserBagGift>,
                           entranceEffectProductsMap: Map<Int, UserBagEntranceEffect>,
                           verificationProductsMap: Map<Int, UserVerificationEffect>,
                           chatBubbleProductsMap: Map<Int, ChatBubbleEffect>,
                           profileCardProductsMap: Map<Int, ProfileCardEffect>,
                           consumeCardProductsMap: Map<Int, ConsumeCardEffect>,
                           priviligeCardProductsMap: Map<Int, PriviligeCardEffect>)
    }
}
