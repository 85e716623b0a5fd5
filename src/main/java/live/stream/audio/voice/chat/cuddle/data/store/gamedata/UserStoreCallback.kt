/*
 * Adapts the IFirestoreUserReducer callbacks to a droidux store. Each callback wraps its arguments
 * in the matching UserStoreActions action and passes it to dispatchAndSubscribe on the injected
 * store. The class holds only that store reference and keeps no state of its own, so calls can
 * come in any order.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.ConsumeCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUserDocument
import live.stream.audio.voice.chat.cuddle.data.firebase.PriviligeCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.ProfileCardEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagAvatar
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagBadge
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagEntranceEffect
import live.stream.audio.voice.chat.cuddle.data.firebase.UserBagGift
import live.stream.audio.voice.chat.cuddle.data.firebase.UserVerificationEffect
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

/**
 * It's simple callback class that works as IFirestoreUserReducer and dispatches actions to the store.
 */
class UserStoreCallback constructor(private val store: BaseStore) : UserStoreActions.IFirestoreUserReducer {
    /**
     * A null document is not checked here. It goes into UpdateDocumentAction as it is, so whatever
     * handles that action decides what null means.
     */
    override fun updateDocument(userDocument: FirestoreUserDocument?) {
        store.dispatchAndSubscribe(UserStoreActions.UpdateDocumentAction(userDocument))
    }

    /**
     * All nine Int-keyed maps go out together in one action, so one dispatch replaces every
     * category at once rather than one category per call.
     */
    override fun updateProducts(
        avatarProductsMap: Map<Int, UserBagAvatar>,
        badgeProductsMap: Map<Int, UserBagBadge>,
        giftProductsMap: Map<Int, UserBagGift>,
        entranceEffectProductsMap: Map<Int, UserBagEntranceEffect>,
        verificationProductsMap: Map<Int, UserVerificationEffect>,
        chatBubbleProductsMap: Map<Int, ChatBubbleEffect>,
        profileCardProductsMap: Map<Int, ProfileCardEffect>,
        consumeCardProductsMap: Map<Int, ConsumeCardEffect>,
        priviligeCardProductsMap: Map<Int, PriviligeCardEffect>
    ) {

        // The arguments are positional. Each map has its own value type, so passing two maps in
        // swapped order fails to compile.
        store.dispatchAndSubscribe(UserStoreActions.UpdateProductsAction(avatarProductsMap, badgeProductsMap, giftProductsMap,
            entranceEffectProductsMap, verificationProductsMap, chatBubbleProductsMap, profileCardProductsMap, consumeCardProductsMap,
            priviligeCardProductsMap))
    }
}
