/*
 * Two independent snapshot listeners are registered on the default FirebaseFirestore instance.
 * Each feeds a reducer bound to the given RootStore. Neither ListenerRegistration is kept, so
 * nothing here removes them once they are added.
 */
package live.stream.audio.voice.chat.cuddle.data.store.firebase

import com.google.firebase.firestore.FirebaseFirestore
import fm.castbox.live.model.log.Logger
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComment
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreSettingsReducer

/**
 * Keeps the app settings document the server writes (emojis, room lock fee, share links...) in the
 * root store, and hands on the fly comments the server publishes from now on (each one once).
 */
object FirestoreSettingsObserver {

    fun observeSettings(store: RootStore) {
        // Every snapshot of settings/app is mapped whole and dispatched. Errors and null snapshots
        // return early, so the store keeps the last good settings.
        FirebaseFirestore.getInstance().collection("settings").document("app").addSnapshotListener { snapshot, e ->
            if (e != null || snapshot == null) return@addSnapshotListener
            // A document that cannot be mapped to FirestoreSettings is logged inside the callback
            // instead of being thrown out of it.
            try {
                snapshot.toObject(FirestoreSettings::class.java)?.let { FirestoreSettingsReducer.create(store).updateSettings(it) }
            } catch (ex: Exception) {
                Logger.logError(ex, "observeSettings")
            }
        }
    }

    fun observeFlyComments(store: RootStore) {
        // The seen set lives as long as the listener and grows by one entry for each new document
        // id. Ids are never removed.
        val seen = HashSet<String>()
        // The time cutoff is taken once, when the listener is registered. Only comments whose time
        // is later than that moment ever match.
        FirebaseFirestore.getInstance().collection("fly_comments").whereGreaterThan("time", System.currentTimeMillis())
                .addSnapshotListener { snapshot, e ->
                    if (e != null || snapshot == null) return@addSnapshotListener
                    // A later snapshot repeats documents it already delivered, and seen.add
                    // returns false for those ids, so each comment is handed on once. An id is
                    // marked before toObject runs, so a document that fails to map is never
                    // retried.
                    val fresh = snapshot.documents.filter { seen.add(it.id) }.mapNotNull { it.toObject(FirestoreFlyComment::class.java) }
                    if (fresh.isNotEmpty()) FirestoreFlyCommentReducer.methods(store).updateFlyComments(fresh)
                }
    }
}
