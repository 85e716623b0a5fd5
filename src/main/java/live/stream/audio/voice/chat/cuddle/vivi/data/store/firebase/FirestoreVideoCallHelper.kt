/*
 * Watches one Firestore document under the signed-in account (root collection, the account uid,
 * then "video_call"/"video_call") and decodes its "video_call" field into a FirestoreVideoCall
 * through Gson. The companion factory returns a private implementation with two observers. The
 * no-argument observer writes each decoded call, or null, into the reducer built from the helper's
 * store, then opens screens. The callback observer only passes the decoded call or null to the
 * caller and returns the registration. Screens are opened at most once per key, using a set that
 * lives as long as the implementation instance.
 */
package live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import fm.castbox.live.model.log.Logger
import info.izumin.android.droidux.BaseStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.vivi.data.store.videochat.FirestoreVideoChatReducer

class FirestoreVideoCallHelper {

    companion object {

        /**
         * Each call builds a new implementation, so each one has its own opened set and its own
         * lazily built reducer.
         */
        fun methods(firestoreHelper: FirestoreHelper): IFirestoreVideoChatHelper = VideoChatHelperImpl(firestoreHelper)

        private class VideoChatHelperImpl(private  val firestoreHelper: FirestoreHelper) : IFirestoreVideoChatHelper {
            // The store is read and cast only when the first snapshot arrives, so a failing cast
            // is thrown inside onEvent's try block and logged there.
            private val firestoreVideoCallReducer by lazy { FirestoreVideoChatReducer.methods(firestoreHelper.getStore() as BaseStore) }
            // Holds keys made of a vid plus ":ring" or ":chat". Nothing ever removes them, and add
            // returns false for a key already present, which stops a screen from reopening for the
            // same vid.
            private val opened = HashSet<String>()

            /** A new call opens its ringing or match screen; a connected match opens the chat room. */
            private fun openScreen(call: FirestoreVideoCall) {
                // Without a vid no key can be formed, so no screen opens.
                if (call.vid == null) return
                if (call.type == 2) {
                    // A match shows its partner first, also when both sides were in at once.
                    if (opened.add(call.vid + ":ring")) AppRouter.openVideoMatch(call)
                    // Example: a first snapshot with type 2 and status 5 opens the match screen
                    // and then the chat screen; a later snapshot with the same vid opens nothing.
                    if (call.status == 5 && opened.add(call.vid + ":chat")) AppRouter.openVideoChat(call.vid, call, "match")
                } else if (call.status != 5 && opened.add(call.vid + ":ring")) {
                    AppRouter.openVideoCall(call, "video_call")
                }
            }

            override fun observerVideoChat() {
                FirebaseFirestore
                        .getInstance()
                        .collection(firestoreHelper.getRootCollection())
                        .document(firestoreHelper.getStore().getAccount().uid.toString())
                        .collection("video_call")
                        .document("video_call")
                        .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                            override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                                // A null snapshot leaves the reducer holding its last call.
                                if (value == null) {
                                    return
                                }
                                try {
                                    val obj = value.get("video_call")
                                    if (obj != null) {
                                        // Converting to a JSON tree and back maps Firestore's
                                        // field map onto FirestoreVideoCall using Gson's field
                                        // naming.
                                        val json = Gson().toJsonTree(obj)
                                        val videoCall = Gson().fromJson(json, FirestoreVideoCall::class.java)
                                        // The store gets the call before any screen is opened for
                                        // it.
                                        firestoreVideoCallReducer.updateVideoCall(videoCall)
                                        openScreen(videoCall)
                                    }else{
                                        // A missing field clears the call in the store and opens
                                        // no screen.
                                        firestoreVideoCallReducer.updateVideoCall(null)
                                    }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                    Logger.error("FirestoreHelper", "observableVideoCall error", e)
                                }
                            }

                        })
            }

            // Reads the same document but skips the reducer and routing; updates continue until
            // the caller removes the returned registration.
            override fun observerVideoChat(callback: (FirestoreVideoCall?) -> Unit): ListenerRegistration {
                return FirebaseFirestore
                        .getInstance()
                        .collection(firestoreHelper.getRootCollection())
                        .document(firestoreHelper.getStore().getAccount().uid.toString())
                        .collection("video_call")
                        .document("video_call")
                        .addSnapshotListener { snapshot, _ ->
                            if (snapshot == null) {
                                return@addSnapshotListener
                            }
                            try {
                                val obj = snapshot.get("video_call")
                                if (obj != null) {
                                    val json = Gson().toJsonTree(obj)
                                    callback(Gson().fromJson(json, FirestoreVideoCall::class.java))
                                } else {
                                    callback(null)
                                }
                            } catch (e: Throwable) {
                                // On a failure the exception is only printed, and the callback is
                                // not called for that snapshot.
                                e.printStackTrace()
                            }
                        }
            }
        }

    }

    interface IFirestoreVideoChatHelper {
        fun observerVideoChat()
        fun observerVideoChat(callback: (FirestoreVideoCall?) -> Unit) : ListenerRegistration
    }
}
