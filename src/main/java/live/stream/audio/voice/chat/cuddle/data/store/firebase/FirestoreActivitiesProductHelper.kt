/*
 * Listens to Firestore for activity data and hands the decoded results on. The companion factory
 * returns a private implementation whose observeActivities watches a collection of still-running
 * activities and pushes the whole decoded list into an ActivitiesProductReducer on every snapshot.
 * The rank, CP and day methods each listen to the same room document under
 * activitiesPath()/aid/rooms/roomId, decode it into a different model and pass it to the caller's
 * callback. They return the ListenerRegistration so the caller can stop the updates, while
 * observeActivities returns none.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import fm.castbox.live.model.log.Logger

import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesCP
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesDay
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesRank
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer

/**
 * Reads activity products, ranks, CP and day data from Firestore.
 */
class FirestoreActivitiesProductHelper{

    companion object {
        /**
         * Each call builds a new implementation, so each one gets its own lazily created reducer.
         */
        fun methods(firestreHelper: FirestoreHelper): IFirestoreActivitiesProductHelper {
            return FirestoreActivitiesProductHelperImpl(firestreHelper)
        }
    }

    private class FirestoreActivitiesProductHelperImpl (
        private val firestreHelper: FirestoreHelper
    ) : IFirestoreActivitiesProductHelper {

        //<editor-fold desc="Delegates"> =============================================================================

        private val reducerInterface by lazy {
            // Created on first access, which is the first successful activities snapshot, so the
            // store is not touched before that.
            ActivitiesProductReducer.methods(firestreHelper.store())
        }

        //</editor-fold> ===============================================================================================

        //----------------------------------------------------------------------------------------------------
        private val documentSnapshotsListener = object  : EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                // On an error or a missing snapshot the event is dropped and the reducer is not
                // called, so it keeps whatever list it was last given.
                if (snapshot == null || e != null) {
                    return
                }

                try {
                    val products = getProductItems(ActivitiesProduct::class.java, snapshot)
                    // The snapshot holds every document currently matching the query, so each
                    // event passes the full set, not only the changed documents.
                    reducerInterface.updateActivities(ActivitiesProductList().apply {
                        addAll(products)
                    })
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // A decoding failure in any document drops the whole event, so no partial list
                    // reaches the reducer.
                    Logger.error("FirestoreHelper", "observeActivitiesProducts error", e)
                }
            }
        }

        /**
         * A factory rather than a single listener, so each registration captures its own callback.
         */
        private val activitiesRankSnapshotsListener = { callback:(ActivitiesRank?)->Unit-> object  : EventListener<DocumentSnapshot> {
            override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                try {
                    // The error argument is ignored, so when Firestore reports an error with a
                    // null snapshot the callback still runs and receives null.
                    val result = snapshot?.toObject(ActivitiesRank::class.java)
                    Logger.debug("FirestoreHelper", "getActivitiesRank result:$result")
                    callback(result)
                } catch (e: Throwable) {
                    Logger.error("FirestoreHelper", "getActivitiesRank error", e)
                }
            }
        }}

        private val activitiesCPSnapshotsListener = { callback:(ActivitiesCP?)->Unit-> object  : EventListener<DocumentSnapshot> {
            override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                try {
                    val result = snapshot?.toObject(ActivitiesCP::class.java)
                    Logger.debug("FirestoreHelper", "getActivitiesCP result:$result")
                    callback(result)
                } catch (e: Throwable) {
                    Logger.error("FirestoreHelper", "getActivitiesCP error", e)
                }
            }
        }}

        /**
         * The aid is captured only so it can appear in the debug log line.
         */
        private val activitiesDaySnapshotsListener = { aid: String, callback:(ActivitiesDay?)->Unit-> object  : EventListener<DocumentSnapshot> {
            override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                try {
                    val result = snapshot?.toObject(ActivitiesDay::class.java)
                    Logger.debug("FirestoreHelper", "getActivitiesCP $aid - result:$result")
                    callback(result)
                } catch (e: Throwable) {
                    Logger.error("FirestoreHelper", "getActivitiesCP error", e)
                }
            }
        }}

        // Converts every document of the snapshot, skipping those that yield no object
        private fun <T : Any> getProductItems(valueType: Class<T>, snapshot: QuerySnapshot): List<T> {
            return snapshot.documents.filterNotNull().mapNotNull { it.toObject(valueType) }
        }


        //<editor-fold desc="API"> =============================================================================

        override fun observeActivities() {
            // The cutoff is read once, when the listener is registered. For example, registered at
            // 1000, a document with end_time 1500 matches and stays in the results even after the
            // clock passes 1500, until the query is registered again.
            FirebaseFirestore.getInstance()
                .collection(firestreHelper.activityDocumentPath())
                .whereGreaterThan("end_time", System.currentTimeMillis())
                .addSnapshotListener(documentSnapshotsListener)
        }

        override fun getActivitiesRank(
            aid: String,
            roomId: String,
            callback: (ActivitiesRank?) -> Unit
        ): ListenerRegistration {
            // Listens to activitiesPath()/aid/rooms/roomId. The callback fires for each change
            // until the returned registration is removed.
            return FirebaseFirestore.getInstance().collection(firestreHelper.activitiesPath()).document(aid).collection("rooms").document(roomId).addSnapshotListener(activitiesRankSnapshotsListener(callback))
        }

        override fun getActivitiesCP(
            aid: String,
            roomId: String,
            callback: (ActivitiesCP?) -> Unit
        ): ListenerRegistration {
            return FirebaseFirestore.getInstance().collection(firestreHelper.activitiesPath()).document(aid).collection("rooms").document(roomId).addSnapshotListener(activitiesCPSnapshotsListener(callback))
        }

        override fun getActivitiesDay(
            aid: String,
            roomId: String,
            callback: (ActivitiesDay?) -> Unit
        ): ListenerRegistration {
            // Reads the same room document as the rank and CP methods but decodes it as
            // ActivitiesDay.
            return FirebaseFirestore.getInstance().collection(firestreHelper.activitiesPath()).document(aid).collection("rooms").document(roomId).addSnapshotListener(activitiesDaySnapshotsListener(aid, callback))
        }

        //</editor-fold> ===============================================================================================

    }


    //<editor-fold desc="Interfaces"> =============================================================================

    interface IFirestoreActivitiesProductHelper {

        /**
         * Starts a listener that feeds the reducer rather than the caller, and gives no handle to
         * stop it.
         */
        fun observeActivities()
        /**
         * The callback may receive null when the document is missing or the listener reports an
         * error.
         */
        fun getActivitiesRank(
                aid: String,
                roomId: String,
                callback: (ActivitiesRank?)->Unit
        ): ListenerRegistration
        fun getActivitiesCP(
                aid: String,
                roomId: String,
                callback: (ActivitiesCP?)->Unit
        ): ListenerRegistration
        fun getActivitiesDay(
                aid: String,
                roomId: String,
                callback: (ActivitiesDay?)->Unit
        ): ListenerRegistration
    }

    //</editor-fold> ===============================================================================================


}
