/*
 * Keeps the signed-in user's Firestore data in step with a local store and writes some changes
 * back. observeUser attaches two snapshot listeners. The first sorts every document of the user's
 * "bag_products" subcollection by its numeric category into per-type maps keyed by pid. The second
 * converts the user document itself. Both hand their results to one lazily built UserStoreCallback
 * over the FirestoreHelper's store. expiredInUserProduct compares the user's in-use items against
 * those bag maps and rewrites the "in_use" field when one is no longer usable, while
 * getOtherUserInfo and updateNewUserTipsStatus do a one-off read of another user and a merged flag
 * write.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import fm.castbox.live.model.log.Logger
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
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.UserStoreCallback

/**
 * Has no state of its own: callers reach the implementation only through the interface returned by
 * the companion's methods().
 */
class FirestoreUserHelper {
    /**
     * Every operation of this contract is keyed by the current account's uid from the store,
     * except getOtherUserInfo, which takes the uid as its argument.
     */
    interface IFirestoreUserHelper {
        fun expiredInUserProduct(firestoreUser: FirestoreUser)
        fun observeUser()
        fun getOtherUserInfo(uid: Int, callback: (FirestoreUserDocument?) -> Unit)
        fun updateNewUserTipsStatus(status: Boolean)
    }

    companion object {
        /**
         * Every Firestore path here starts at firestoreHelper.collectionName(), with the document
         * id being a uid turned into a string.
         */
        private class FirestoreUserHelperImpl(private val firestoreHelper: FirestoreHelper) : IFirestoreUserHelper {

            /**
             * Built on first use and then shared by both listeners in observeUser, so product
             * updates and document updates reach the same UserStoreCallback instance.
             */
            private val firestoreUserReducer by lazy {
                UserStoreCallback(firestoreHelper.store())
            }

            /**
             * The uid is read once, when the listener is attached, so a later account change does
             * not move these listeners. Each call attaches two new listeners, and their
             * registrations are neither returned nor stored.
             */
            override fun observeUser() {
                FirebaseFirestore.getInstance()
                    .collection(firestoreHelper.collectionName())
                    .document(firestoreHelper.store().account.uid.toString())
                    .collection("bag_products")
                    .addSnapshotListener(object : EventListener<QuerySnapshot?> {
                        // The error is checked before the snapshot, so an event that carries an
                        // error is only logged. Each successful event rebuilds all the maps from
                        // the full current snapshot rather than applying a delta.
                        override fun onEvent(snapshots: QuerySnapshot?, error: FirebaseFirestoreException?) {
                            if (error != null) {
                                Logger.d("FirestoreHelper", "observeCurrentUserCollection error ${error.message}")
                            } else if (snapshots == null) {
                                Logger.d("FirestoreHelper", "observeCurrentUserCollection snapshots is null")

                            } else {

                                // One failing document aborts the whole batch. A missing category,
                                // a non-Long category or a mapping error throws out of the loop,
                                // so updateProducts is skipped for this event.
                                try {
                                    // These maps are fresh for every event, so products deleted in
                                    // Firestore simply do not appear in the next call to
                                    // updateProducts.
                                    val avatars: HashMap<Int, UserBagAvatar> = hashMapOf()
                                    val badges: HashMap<Int, UserBagBadge> = hashMapOf()
                                    val gifts: HashMap<Int, UserBagGift> = hashMapOf()
                                    val entranceEffects: HashMap<Int, UserBagEntranceEffect> = hashMapOf()
                                    val verifications: HashMap<Int, UserVerificationEffect> = hashMapOf()
                                    val chatBubbles: HashMap<Int, ChatBubbleEffect> = hashMapOf()
                                    val profileCards: HashMap<Int, ProfileCardEffect> = hashMapOf()
                                    val consumeCards: HashMap<Int, ConsumeCardEffect> = hashMapOf()
                                    val priviligeCards: HashMap<Int, PriviligeCardEffect> = hashMapOf()


                                    // Inside this lambda, return@forEach skips only the current
                                    // document, not the rest of the snapshot.
                                    snapshots.documents.filterNotNull().forEach { snapshot ->
                                        val category = (snapshot.get("category") as Long).toInt()
                                        // Firestore reads whole numbers back as Long, hence the
                                        // cast before toInt. A category with no branch, such as 5
                                        // through 9, matches nothing and is silently dropped.
                                        when (category) {
                                            1 -> {
                                                // When toObject yields null the document is skipped.
                                                // If two documents share a pid, the one iterated
                                                // later overwrites the earlier one; for example, two
                                                // gifts with pid 7 leave only the second in the map.
                                                val gift = parseProductItem<UserBagGift>(UserBagGift::class.java, snapshot) ?: return@forEach
                                                gifts[gift.pid] = gift
                                            }
                                            2 -> {
                                                val badge = parseProductItem<UserBagBadge>(UserBagBadge::class.java, snapshot) ?: return@forEach
                                                badges[badge.pid] = badge
                                            }
                                            3 -> {
                                                val avatar = parseProductItem<UserBagAvatar>(UserBagAvatar::class.java, snapshot) ?: return@forEach
                                                avatars[avatar.pid] = avatar
                                            }
                                            4 -> {
                                                val effect = parseProductItem<UserBagEntranceEffect>(UserBagEntranceEffect::class.java, snapshot) ?: return@forEach
                                                entranceEffects[effect.pid] = effect
                                            }
                                            10 -> {
                                                val effect = parseProductItem<UserVerificationEffect>(UserVerificationEffect::class.java, snapshot) ?: return@forEach
                                                verifications[effect.pid] = effect
                                            }
                                            11 -> {
                                                val effect = parseProductItem<ProfileCardEffect>(ProfileCardEffect::class.java, snapshot) ?: return@forEach
                                                profileCards[effect.pid] = effect
                                            }
                                            12 -> {
                                                val effect = parseProductItem<ChatBubbleEffect>(ChatBubbleEffect::class.java, snapshot) ?: return@forEach
                                                chatBubbles[effect.pid] = effect
                                            }
                                            13 -> {
                                                val effect = parseProductItem<PriviligeCardEffect>(PriviligeCardEffect::class.java, snapshot) ?: return@forEach
                                                priviligeCards[effect.pid] = effect
                                            }
                                            14 -> {
                                                val effect = parseProductItem<ConsumeCardEffect>(ConsumeCardEffect::class.java, snapshot) ?: return@forEach
                                                consumeCards[effect.pid] = effect
                                            }
                                        }

                                    }
                                    // The arguments are positional, so their order must match
                                    // updateProducts' parameters; consumeCards comes before
                                    // priviligeCards here. This call runs even when every map is
                                    // empty, for example when the subcollection has no documents.
                                    firestoreUserReducer.updateProducts(
                                        avatars,
                                        badges,
                                        gifts,
                                        entranceEffects,
                                        verifications,
                                        chatBubbles,
                                        profileCards,
                                        consumeCards,
                                        priviligeCards
                                    )
                                } catch (t: Throwable) {
                                    Logger.e("FirestoreHelper", "observeCollection error", t)
                                }
                            }

                        }
                    })

                // The second listener watches the user document itself, not the subcollection
                // above, and its events arrive independently of product events.
                FirebaseFirestore.getInstance()
                    .collection(firestoreHelper.collectionName())
                    .document(firestoreHelper.store().account.uid.toString())
                    .addSnapshotListener(object : EventListener<DocumentSnapshot?> {
                        override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                            if (error != null) {
                                Logger.d("FirestoreHelper", "observeCurrentUserCollection error ${error.message}")
                            } else if (snapshot == null) {
                                Logger.d("FirestoreHelper", "observeCurrentUserCollection snapshots is null")

                            } else {


                                try {
                                    // Firestore's toObject returns null for a snapshot of a
                                    // document that does not exist, so updateDocument can be
                                    // passed null.
                                    val user = snapshot.toObject(FirestoreUserDocument::class.java)
                                    firestoreUserReducer.updateDocument(user)
                                } catch (t: Throwable) {
                                    Logger.e("FirestoreHelper", "observeCurrentUserCollection error", t)
                                }
                            }

                        }
                    })
            }


            /**
             * Does nothing when the user has no loaded document. Six slots are checked, and
             * privilege and consume cards are not among them. A slot counts as usable only if its
             * pid is found in the matching bag map and that item reports isCanUse(); a missing
             * item counts as not usable.
             */
            override fun expiredInUserProduct(firestoreUser: FirestoreUser) {
                firestoreUser.firestoreUserDocument?.run {
                    val inUseMap = this.inUseMap
                    val inUseAvatarPid = this.inUseAvatarPid
                    val inUserBadgePid = this.inUserBadgePid
                    val inUserEntranceEffectPid = this.inUserEntranceEffectPid
                    val inUserVerificationPid = this.inUserVerificationPid
                    val inUserChatBubblePid = this.inUserChatBubblePid
                    val inUserProfileCardPid = this.inUserProfileCardPid


                    // A map lookup for an absent pid yields null, and the elvis then turns the
                    // slot into false.
                    val avatarCanUse = (firestoreUser.bagAvatars[inUseAvatarPid] as UserBagAvatar?)?.isCanUse() ?: false
                    val badgeCanUse = (firestoreUser.bagBadges[inUserBadgePid] as UserBagBadge?)?.isCanUse() ?: false
                    val entranceCanUse = (firestoreUser.bagEntranceEffectProducts[inUserEntranceEffectPid] as UserBagEntranceEffect?)?.isCanUse()
                        ?: false
                    val verificationCanUse = (firestoreUser.verificationProducts[inUserVerificationPid] as UserVerificationEffect?)?.isCanUse()
                        ?: false
                    val chatBubbleCanUse = (firestoreUser.chatBubbleProducts[inUserChatBubblePid] as ChatBubbleEffect?)?.isCanUse()
                        ?: false
                    val profileCardCanUse = (firestoreUser.profileCardProducts[inUserProfileCardPid] as ProfileCardEffect?)?.isCanUse()
                        ?: false
                    if (!(avatarCanUse && badgeCanUse && entranceCanUse && verificationCanUse && chatBubbleCanUse && profileCardCanUse)) {
                        // The map is copied so the original inUseMap stays intact for the
                        // comparison below.
                        val updateInUseMap = inUseMap.toMutableMap()
                        if (!avatarCanUse) {
                            updateInUseMap.remove("avatar_frame")
                        }
                        if (!badgeCanUse) {
                            updateInUseMap.remove("badge")
                        }
                        if (!entranceCanUse) {
                            updateInUseMap.remove("entrance_effect")
                        }
                        if (!verificationCanUse) {
                            updateInUseMap.remove("verification")
                        }
                        if (!chatBubbleCanUse) {
                            updateInUseMap.remove("chat_bubble")
                        }
                        if (!profileCardCanUse) {
                            updateInUseMap.remove("profile_card")
                        }
                        // The write goes out only if a removal actually changed a key. For
                        // example, if no badge is in use, "badge" is already absent, so removing
                        // it changes nothing and no update is sent. Without this check, any empty
                        // slot would trigger a write on every call.
                        if (updateInUseMap["avatar_frame"] != inUseMap["avatar_frame"]
                            || updateInUseMap["badge"] != inUseMap["badge"]
                            || updateInUseMap["entrance_effect"] != inUseMap["entrance_effect"]
                            || updateInUseMap["verification"] != inUseMap["verification"]
                            || updateInUseMap["chat_bubble"] != inUseMap["chat_bubble"]
                            || updateInUseMap["profile_card"] != inUseMap["profile_card"]
                        ) {
                            // The whole edited map goes out, so keys other than the six checked
                            // ones are written back unchanged.
                            updateInUserProduct(firestoreHelper.collectionName(), updateInUseMap)
                        }
                    }

                }


            }


            /**
             * A Firestore update on the "in_use" field replaces that field's entire value, and
             * update fails when the document does not exist. Both outcomes are only logged; there
             * is no retry and no result for the caller.
             */
            private fun updateInUserProduct(path: String, inUseMap: Map<String, Any>) {
                FirebaseFirestore.getInstance()
                    .collection(path)
                    .document(firestoreHelper.store().account.uid.toString())
                    .update("in_use", inUseMap)
                    .addOnSuccessListener(object : OnSuccessListener<Void?> {
                        override fun onSuccess(result: Void?) {
                            Logger.i("FirestoreHelper", "updateUserInfo success $inUseMap")
                        }
                    })
                    .addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(error: Exception) {
                            Logger.e("FirestoreHelper", "updateUserInfo failure $inUseMap", error)
                        }
                    })
            }

            /**
             * Returns toObject's result as is: null for a non-existent document. Mapping
             * exceptions are not caught here and propagate to the try in observeUser.
             */
            private fun <T : Any> parseProductItem(clazz: Class<T>, snapshot: DocumentSnapshot): T? {
                return snapshot.let {
                    val user = it.toObject(clazz)
                    return user
                }
            }

            /**
             * When the read fails, the callback receives null. The callback also receives null
             * when the requested user has no document.
             */
            override fun getOtherUserInfo(uid: Int, callback: (FirestoreUserDocument?) -> Unit) {
                Logger.i("FirestoreHelper", "getOtherUserInfo uid:$uid")
                // This is a single read with no listener attached. Play Services' continueWith
                // without an executor runs the continuation on the main thread, so the callback is
                // invoked there.
                FirebaseFirestore.getInstance()
                    .collection(firestoreHelper.collectionName())
                    .document(uid.toString())
                    .get()
                    .continueWith(object : Continuation<DocumentSnapshot, Any> {
                        override fun then(task: Task<DocumentSnapshot>): Any {
                            // A failed read, for example a network or permission error, is
                            // reported to the callback as null after logging.
                            if (!task.isSuccessful) {
                                Logger.d("FirestoreHelper", "getOtherUserInfo failure uid:$uid ${task.exception?.message}")
                                callback.invoke(null)
                                return Unit
                            }
                            return if (task.result == null) {

                            } else {
                                // When the requested user has no document, this toObject call
                                // yields null, and that null reaches the callback.
                                val result = task.result!!.toObject(FirestoreUserDocument::class.java)
                                Logger.i("FirestoreHelper", "getOtherUserInfo uid:$uid result:$result")
                                callback.invoke(result);
                            }
                        }
                    })


            }

            /**
             * The transaction performs no reads and merges the single "new_user_tip" field,
             * leaving the document's other fields untouched. The returned Task is not observed, so
             * a failed commit is not reported to the caller.
             */
            override fun updateNewUserTipsStatus(status: Boolean) {
                val db = FirebaseFirestore.getInstance()
                db.runTransaction(object : Transaction.Function<Any> {
                    override fun apply(transaction: Transaction): Any {
                        val userRef = db.collection(firestoreHelper.collectionName())
                            .document(firestoreHelper.store().account.uid.toString())
                        // The try yields either the Transaction returned by set or Unit from the
                        // catch, which is why the function is typed Any.
                        return try {
                            val result = transaction.set(userRef, mapOf("new_user_tip" to status), SetOptions.merge())
                            result
                        } catch (e: java.lang.Exception) {
                            Logger.e("FirestoreHelper", "updateNewUserTipsStatus failure status:$status", e)
                        }
                    }

                }
                )
            }


        }


        /**
         * Every call builds a new implementation with its own lazy UserStoreCallback, so two
         * instances that both call observeUser feed two separate callbacks over the same store.
         */
        fun methods(firestoreHelper: FirestoreHelper): IFirestoreUserHelper {
            return FirestoreUserHelperImpl(firestoreHelper)
        }


    }
}
