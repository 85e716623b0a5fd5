/*
 * Shows the signed-in user's threads by listening to a Firestore collection from onCreate to
 * onDestroy. The listened path is collectionName()/<account uid>/chats. Each snapshot rebuilds the
 * whole list: documents are mapped to FirestoreChat, sorted and wrapped with a SystemChat for the
 * sender's uid. A snapshot that brings an error is skipped, so the rows already shown stay.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreChat
import live.stream.audio.voice.chat.cuddle.data.firebase.SystemChat
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity

/**
 * The message centre (/app/message): the account's threads, newest first, one row a sender, each
 * showing its newest message from the user's chats in Firestore. A row opens the thread.
 */
class MessageActivity : BaseSwipeActivity() {

    /**
     * Shared with MessageListActivity, which builds the path chats/<sender uid>/messages from
     * these names.
     */
    companion object {
        /** The user's threads, one document a sender (its newest message). */
        const val CHATS = "chats"
        /** A thread's messages, by id in the order they came. */
        const val MESSAGES = "messages"
    }

    @Inject
    lateinit var messageAdapter: MessageAdapter
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Kept so onDestroy can stop the listener; it stays null until onCreate runs.
     */
    private var chats: ListenerRegistration? = null

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_message_title)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = messageAdapter
        // For account uid 42 the listened path is <collectionName()>/42/chats.
        chats = FirebaseFirestore.getInstance().collection(firestoreHelper.collectionName())
                .document(mRootStore.account.uid.toString()).collection(CHATS)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) return@addSnapshotListener
                    // A null snapshot gives an empty list, and a document that maps to null is
                    // dropped.
                    val threads = snapshot?.documents.orEmpty().mapNotNull { it.toObject(FirestoreChat::class.java) }
                    // Times 100, 300 and 200 give rows in the order 300, 200, 100. setNewData
                    // replaces every row.
                    messageAdapter.setNewData(threads.sortedByDescending { it.time }.map { MessagesItem(SystemChat(it.uid), it) })
                }
    }

    override fun onDestroy() {
        // Stops the listener before super so that no snapshot touches the adapter after
        // destruction.
        chats?.remove()
        super.onDestroy()
    }
}
