package live.stream.audio.voice.chat.cuddle.data.store

import android.content.Context
import com.google.firebase.firestore.ListenerRegistration
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesCP
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesDay
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesRank
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom
import live.stream.audio.voice.chat.cuddle.data.store.firebase.FirestoreActivitiesProductHelper
import live.stream.audio.voice.chat.cuddle.data.store.firebase.FirestoreProductsHelper
import live.stream.audio.voice.chat.cuddle.data.store.firebase.FirestoreRoomHelper
import live.stream.audio.voice.chat.cuddle.data.store.firebase.FirestoreSettingsObserver
import live.stream.audio.voice.chat.cuddle.data.store.firebase.FirestoreUserHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCallHelper

/**
 * The app's Firestore paths and listeners. Once built it keeps the product catalogue and the
 * activity products in the root store; for each signed-in account (uid above 0) it adds the
 * listeners on that user's bag, user document and video call.
 */
@Singleton
class FirestoreHelper @Inject constructor(
        private val context: Context,
        private val rootStore: RootStore,
        @Named("debug") private val debug: Boolean,
        private val preferences: LocalPreferences,
        private val liveDataManager: LiveDataManager
) {
    private val productsHelper = FirestoreProductsHelper.methods(this, preferences, liveDataManager)
    private val userHelper = FirestoreUserHelper.methods(this)
    private val activitiesHelper = FirestoreActivitiesProductHelper.methods(this)
    private val roomHelper = FirestoreRoomHelper.methods(this)
    private val videoCallHelper = FirestoreVideoCallHelper.methods(this)

    init {
        productsHelper.observeProducts()
        activitiesHelper.observeActivities()
        FirestoreSettingsObserver.observeSettings(rootStore)
        FirestoreSettingsObserver.observeFlyComments(rootStore)
        rootStore.observeAccount()
                .map { it.uid }
                .filter { it > 0 }
                .distinctUntilChanged()
                .subscribe({
                    userHelper.observeUser()
                    videoCallHelper.observerVideoChat()
                }, {})
    }

    /** The users collection: one document per uid, with the bag_products subcollection. */
    fun collectionName(): String = "users"

    /** The product catalogue collection, whose "change" document stamps the last change. */
    fun getCollectionPath(): String = "products"

    /** Per-activity documents with rooms/{roomId} rank, CP and day documents. */
    fun activitiesPath(): String = "activities"

    /** The activity products (with their end_time). */
    fun activityDocumentPath(): String = "activity_products"

    fun roomCollectionPath(): String = "rooms"

    /** The video call document lives under the user's document. */
    fun getRootCollection(): String = collectionName()

    fun store(): RootStore = rootStore

    fun getStore(): RootStore = rootStore

    fun observeRank(aid: String, roomId: String, callback: (ActivitiesRank?) -> Unit): ListenerRegistration =
            activitiesHelper.getActivitiesRank(aid, roomId, callback)

    fun observeCP(aid: String, roomId: String, callback: (ActivitiesCP?) -> Unit): ListenerRegistration =
            activitiesHelper.getActivitiesCP(aid, roomId, callback)

    fun observeDay(aid: String, roomId: String, callback: (ActivitiesDay?) -> Unit): ListenerRegistration =
            activitiesHelper.getActivitiesDay(aid, roomId, callback)

    fun observeLiveRoom(roomId: String, callback: (FirestoreLiveRoom?) -> Unit): ListenerRegistration =
            roomHelper.observeLiveRoom(roomId, callback)

    fun listenRoom(roomId: String, callback: (FirestoreLiveRoom?) -> Unit): ListenerRegistration =
            roomHelper.observeLiveRoom(roomId, callback)

    /** Writes the room's seat list (host_uids) in a transaction. */
    fun updateMultiHostList(roomId: String, multiHost: List<Int>) = roomHelper.updateMultiHostList(roomId, multiHost)

    /** Listens to the signed-in user's bag and document again. */
    fun refreshUser() {
        userHelper.observeUser()
    }
}
