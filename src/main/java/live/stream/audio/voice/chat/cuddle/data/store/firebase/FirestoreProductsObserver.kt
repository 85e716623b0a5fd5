/*
 * Keeps a catalogue of products in step with a Firestore "change" document and publishes it to a
 * store, split by category. observeProducts first loads from the locally saved product result, or
 * fetches pages from LiveDataManager, then listens to the change document for reload triggers.
 * Pages are fetched one after another, each starting at the createAt of the previous page's last
 * item, until a page reports more != true. Each page goes through LocalPreferences.mergeProduct
 * and then through loadProductListData, which sorts items into typed lists for ProductsReducer.
 * The shared mCurrentSkipMs holds the cursor of the fetch in flight, so a change event does not
 * start a second fetch from that same cursor.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import android.os.Handler
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import fm.castbox.live.model.log.Logger
import info.izumin.android.droidux.BaseStore
import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.EntranceEffectProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.PriviligeCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductMs
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult
import live.stream.audio.voice.chat.cuddle.data.firebase.ProfileCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.VerificationProduct
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ProductsReducer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import java.util.ArrayList
import kotlin.random.Random

internal class FirestoreProductsObserver(
        private val prefrefrenceHelper: LocalPreferences,
        private val firestoreHelper: FirestoreHelper,
        private val liveDataManager: LiveDataManager
) : FirestoreProductsHelper.IFirestoreProductsHelper {

    /**
     * On a failed fetch this clears the in-flight cursor; otherwise the skipMs != mCurrentSkipMs
     * check would keep ignoring change events for that cursor.
     */
    private object ResetSkipConsumer : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            FirestoreProductsHelper.mCurrentSkipMs = -1
        }

    }

    /**
     * Created on first use, so firestoreHelper's store is only read once products are first
     * published; a null store is passed through to ProductsReducer.create as is.
     */
    private val reducerInterface by lazy {
        ProductsReducer.create(firestoreHelper.getStore() as BaseStore?)
    }

    /**
     * The cursor is the createAt of the last saved item, or 0 when nothing is saved.
     */
    private fun initProductData() {
        val product = prefrefrenceHelper.getProduct()
        val production = product?.list?.lastOrNull()
        val skipMs = production?.createAt ?: 0L
        // With nothing saved, the fetch starts from 0. With a saved result whose more is true, it
        // resumes from the last createAt, for example 5000. A complete saved result is published
        // without any network call.
        if (product == null || skipMs == 0L || product.more == true) {
            FirestoreProductsHelper.mCurrentSkipMs = skipMs
            loadProductList(skipMs)
            Logger.d("FirestoreHelper", "observeProducts update")
        } else {
            loadProductListData(product)
        }
    }

    /**
     * Runs the initial load, then registers a snapshot listener; the listener registration is not
     * kept.
     */
    override fun  observeProducts() {
        initProductData()
        FirebaseFirestore.getInstance().collection(firestoreHelper.getCollectionPath())
                .document("change")
                .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                    override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                        Logger.d("FirestoreHelper", "observeProducts $snapshot")
                        // Events with an error or no snapshot are ignored; parse and reload
                        // failures are caught and logged, so the listener stays registered.
                        if (e == null && snapshot != null) {
                            try {
                                val productMs = snapshot.toObject(ProductMs::class.java)
                                if (productMs != null) {
                                    val product = prefrefrenceHelper.getProduct()

                                    val production = product?.list?.lastOrNull()
                                    val skipMs = production?.createAt ?: 0L
                                    Logger.d("FirestoreHelper", "observeProducts ${productMs.productMs}-$skipMs-${FirestoreProductsHelper.mCurrentSkipMs}")
                                    // Example: the last saved createAt is 1000, the document's
                                    // productMs is 2000 and the cursor is -1, so a reload from
                                    // 1000 starts. A skipMs of 0, meaning nothing is saved yet, is
                                    // left to the initial load, and a skipMs equal to the pending
                                    // cursor is not requested twice.
                                    if (skipMs < (productMs.productMs ?: 0L)
                                            && skipMs != 0L && skipMs != FirestoreProductsHelper.mCurrentSkipMs) {
                                        Logger.d("FirestoreHelper", "observeProducts update")
                                        val gifProducts = firestoreHelper.getStore().getProducts()?.giftProducts
                                        if (gifProducts != null && gifProducts.isNotEmpty()) {
                                            // When the store already has gift products, the reload
                                            // waits a random 3 to 29999 ms on a Handler tied to
                                            // the calling thread's looper; otherwise it starts at
                                            // once.
                                            val delay = Random.nextLong(3L, 30000L)
                                            Handler().postDelayed({ (loadProductList(skipMs)) }, delay)
                                            Logger.d("FirestoreHelper", "observeProducts update delay $delay")
                                        } else {
                                            loadProductList(skipMs)
                                        }
                                        // Set right after the fetch is started or scheduled,
                                        // before its result arrives, so later events for the same
                                        // skipMs are skipped.
                                        FirestoreProductsHelper.mCurrentSkipMs = skipMs
                                    }
                                    // Republishes the saved result read above on every valid
                                    // event, whether or not a reload was started; merged pages
                                    // arrive later through loadProductList.
                                    loadProductListData(product)
                                }
                            } catch (e:Exception){
                                e.printStackTrace()
                                Logger.e("FirestoreHelper", "observeProducts error", e)
                            }
                        }
                    }
                })
    }

    /**
     * Each call fetches one page; on success it clears the cursor, requests the next page when
     * more is true, and publishes the merged result.
     */
    private fun loadProductList(skipMs: Long) {
        Logger.d("FirestoreHelper", "observeProducts skipMs $skipMs")
        liveDataManager
                .getProductList(skipMs)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer { result: ProductResult ->
                    FirestoreProductsHelper.mCurrentSkipMs = -1
                    Logger.d("FirestoreHelper", "observeProducts loadData success")
                    // Example: a page with more true whose last item has createAt 5000 leads to a
                    // request from 5000, and the cursor is set to 5000 while it is pending. An
                    // empty page stops the chain even if more is true.
                    if (result.more == true && result.list?.isNotEmpty() == true) {
                        val temp = result.list?.lastOrNull()
                        if (temp != null) {
                            val skipMs = temp.createAt
                            loadProductList(skipMs)
                            FirestoreProductsHelper.mCurrentSkipMs = skipMs
                        }
                    }
                    // The page is given to mergeProduct, and what it returns is published, not the
                    // raw page.
                    val productResult = prefrefrenceHelper.mergeProduct(result)
                    loadProductListData(productResult)
                }, ResetSkipConsumer)
    }

    /**
     * A null result or an empty or null list publishes nothing, so the store keeps its previous
     * products.
     */
    private fun loadProductListData(productResult: ProductResult?) {
        if (productResult != null && productResult.list?.isNotEmpty() == true) {
            try {
                val avatarProducts = ArrayList<AvatarProduct>()
                val badgeProducts = ArrayList<BadgeProduct>()
                val giftProducts = ArrayList<GiftProduct>()
                val entranceEffectProducts = ArrayList<EntranceEffectProduct>()
                val verificationProducts = ArrayList<VerificationProduct>()
                val chatBubbleProducts = ArrayList<ChatBubbleProduct>()
                val profileCardProducts = ArrayList<ProfileCardProduct>()
                val consumeCardProducts = ArrayList<Any>()
                val priviligeCardProducts = ArrayList<PriviligeCardProduct>()
                // sort products by their category code
                productResult.list?.forEach { wholeProduct ->
                    when (wholeProduct.category) {
                        1 -> {
                            giftProducts.add(wholeProduct.toGiftProduct())

                        }
                        2 -> {
                            badgeProducts.add(wholeProduct.toBadgeProduct())
                        }
                        3 -> {
                            avatarProducts.add(wholeProduct.toAvatarProduct())
                        }
                        4 -> {
                            entranceEffectProducts.add(wholeProduct.toEntranceEffectProduct())
                        }
                        10 -> {
                            verificationProducts.add(wholeProduct.toVerificationProduct())
                        }
                        12 -> {
                            chatBubbleProducts.add(wholeProduct.toChatBubbleProduct())
                        }
                        11 -> {
                            profileCardProducts.add(wholeProduct.toProfileCardProduct())
                        }
                        14 -> {
                            consumeCardProducts.add(wholeProduct.toConsumeCardProduct())
                        }
                        13 -> {
                            priviligeCardProducts.add(wholeProduct.toPriviligeCardProduct())
                        }
                    }
                }

                // All nine lists are passed in one call, and categories absent from the result are
                // passed as empty lists.
                reducerInterface.updateProducts(
                        avatarProducts,
                        badgeProducts,
                        giftProducts,
                        entranceEffectProducts,
                        verificationProducts,
                        chatBubbleProducts,
                        profileCardProducts,
                        consumeCardProducts,
                        priviligeCardProducts
                )
            } catch (e: Exception) {
                // A conversion failure skips the whole update, so no partial set reaches the
                // store.
                Logger.e("FirestoreHelper", "loadProductListData error", e)
            }


        }


    }
}
