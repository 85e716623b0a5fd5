/*
 * Holds the reducer for the Products slice and a factory that wraps it for callers.
 * create(store).updateProducts takes nine per-kind lists, bundles them into one Products in
 * constructor order and dispatches an UpdateProductAction on the store. The reducer then returns
 * that Products as the new slice and discards the old one. No kind is updated separately, so one
 * call always rewrites the whole catalogue.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.EntranceEffectProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.PriviligeCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.Products
import live.stream.audio.voice.chat.cuddle.data.firebase.ProfileCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.VerificationProduct
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

/**
 * Reducer of the product catalogue: each update carries the whole catalogue, which replaces the
 * held one.
 */
@info.izumin.android.droidux.a.a_2
class ProductsReducer {
    /**
     * There is no partial update. An empty list passed for one kind empties that kind in the
     * store.
     */
    class UpdateProductAction(val products: Products) : Action

    /**
     * state is ignored and the result is always the action's catalogue, so when dispatches race,
     * the last one wins.
     */
    fun updateProduct(state: Products, action: UpdateProductAction): Products = action.products

    /**
     * The call surface returned by create. Its parameter order is the order in which the lists are
     * passed to the Products constructor below.
     */
    interface IProductsReducer {
        fun updateProducts(avatarProducts: List<AvatarProduct>,
                           badgeProducts: List<BadgeProduct>,
                           giftProducts: List<GiftProduct>,
                           entranceEffectProducts: List<EntranceEffectProduct>,
                           verificationProducts: List<VerificationProduct>,
                           chatBubbleProducts: List<ChatBubbleProduct>,
                           profileCardProducts: List<ProfileCardProduct>,
                           consumeCardProducts: List<Any>,
                           priviligeCardProducts: List<PriviligeCardProduct>)
    }

    /**
     * create builds a new anonymous implementation on each call. That implementation captures only
     * the store and holds no other state.
     */
    companion object {
        /** With no store, updates go nowhere. */
        fun create(store: BaseStore?): IProductsReducer {
            // Callers never build an UpdateProductAction themselves. The object makes the action
            // and dispatches it on the store captured here.
            return object : IProductsReducer {
                override fun updateProducts(avatarProducts: List<AvatarProduct>,
                                            badgeProducts: List<BadgeProduct>,
                                            giftProducts: List<GiftProduct>,
                                            entranceEffectProducts: List<EntranceEffectProduct>,
                                            verificationProducts: List<VerificationProduct>,
                                            chatBubbleProducts: List<ChatBubbleProduct>,
                                            profileCardProducts: List<ProfileCardProduct>,
                                            consumeCardProducts: List<Any>,
                                            priviligeCardProducts: List<PriviligeCardProduct>) {
                    // The ?. call skips the dispatch when store is null. Updates made without a
                    // store are lost, not queued for later. Arguments are positional, so their
                    // order must stay in step with Products' constructor.
                    store?.dispatchAndSubscribe(UpdateProductAction(Products(avatarProducts, badgeProducts, giftProducts,
                            entranceEffectProducts, verificationProducts, chatBubbleProducts, profileCardProducts,
                            consumeCardProducts, priviligeCardProducts)))
                }
            }
        }
    }
}
