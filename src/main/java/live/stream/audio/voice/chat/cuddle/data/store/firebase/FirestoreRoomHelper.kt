/*
 * Reads and writes one room document in Firestore, in the collection whose path comes from the
 * supplied FirestoreHelper. Callers get the interface from the companion factory, which wraps the
 * private implementation. Updates run in a transaction that merges the host lists into the
 * document, and the outcome is only logged. Observing attaches a snapshot listener that maps each
 * snapshot to FirestoreLiveRoom and passes it to the callback until the returned registration is
 * removed.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction

import fm.castbox.live.model.log.Logger

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper

class FirestoreRoomHelper {

  interface IFiresotreRoomHelper {

    fun observeLiveRoom(roomId: String, callback: (FirestoreLiveRoom?) -> Unit): ListenerRegistration
    fun updateMultiHostList(roomId: String, multiHost: List<Int>)
  }

  companion object {

    /**
     * Each call builds a new implementation that keeps only the given helper, so callers may share
     * or discard it freely.
     */
    fun methods(firestoreHelper: FirestoreHelper) : IFiresotreRoomHelper {
      return FirestoreRoomHelperImpl(firestoreHelper)
    }
  }

  private class FirestoreRoomHelperImpl(val firestoreHelper: FirestoreHelper)
    : IFiresotreRoomHelper {

    override fun updateMultiHostList(roomId: String, multiHost: List<Int>) {
      val db = FirebaseFirestore.getInstance()
      db.runTransaction(object: Transaction.Function<Any> {
        override fun apply(ta: Transaction): Any {
          val roomRef = db.collection(firestoreHelper.roomCollectionPath()).document(roomId)
          return try {
            // Merge writes only these two fields and keeps the others. For example, 7 uids store
            // all 7 in host_uids and the first 5 in multi_host, while an empty list writes two
            // empty lists.
            ta.set(
                roomRef,
                mapOf<String, Any>(
                    "host_uids" to multiHost,
                    // at most the first five hosts are kept in "multi_host"
                    "multi_host" to multiHost.subList(
                        0,
                        if (multiHost.size < 5) multiHost.size else 5
                    )
                ),
                SetOptions.merge()
            )
          } catch (t: Throwable) {
            // Returning Unit here means apply does not throw, so a set failure is logged here and
            // does not reach UpdateFailureListener.
            Logger.error("FirestoreHelper", "updateMultiHostList failure roomId:$roomId", t)
            Unit
          }
        }
      }).addOnSuccessListener(
          UpdateSuccessListener(roomId)
      ).addOnFailureListener(UpdateFailureListener(roomId))
    }

    /**
     * Events keep arriving until the caller removes the returned registration.
     */
    override fun observeLiveRoom(roomId: String, callback:(FirestoreLiveRoom?) -> Unit) : ListenerRegistration {
      val db = FirebaseFirestore.getInstance()
      val roomRef = db.collection(firestoreHelper.roomCollectionPath()).document(roomId)
      return roomRef.addSnapshotListener(object : EventListener<DocumentSnapshot> {
        override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
          // A null snapshot comes with an error; the error is logged and the callback is not
          // called, since callers read null as a room with no PK.
          if (error != null) {
            Logger.error("FirestoreHelper", "observeMultiHostList error roomId:$roomId", error)
          }
          val documentSnapshot = value ?: return
          try {
            // toObject gives null for a document that does not exist, and that null is passed on
            // to the callback.
            val firestoreLiveRoom = parseProductItem(FirestoreLiveRoom::class.java, documentSnapshot)
            Logger.info("FirestoreHelper", "observeMultiHostList result:$firestoreLiveRoom")
            callback.invoke(firestoreLiveRoom)
          } catch (t: Throwable) {
            Logger.error("FirestoreHelper", "observeMultiHostList error", t)
          }
        }
      })
    }

    private fun <T : Any> parseProductItem(valueType: Class<T>, documentSnapshot: DocumentSnapshot) : T? {
      return documentSnapshot.toObject(valueType)
    }

    /**
     * Both listeners only log, and they capture roomId for the message.
     */
    class UpdateSuccessListener(private val roomId:String) : OnSuccessListener<Any> {
      override fun onSuccess(t: Any?) {
        Logger.info("FirestoreHelper", "updateMultiHostList success roomId:$roomId")
      }
    }

    class UpdateFailureListener(private val roomId:String) : OnFailureListener {
      override fun onFailure(e: Exception) {
        Logger.error("FirestoreHelper", "updateMultiHostList failure roomId:$roomId", e)
      }
    }
  }
}
