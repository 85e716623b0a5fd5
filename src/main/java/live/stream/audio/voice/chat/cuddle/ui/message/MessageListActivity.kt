/*
 * Shows one thread by listening, from onCreate to onDestroy, to <collectionName()>/<account
 * uid>/chats/<id>/messages. Each snapshot replaces every row. The delete menu item only asks the
 * server to delete the thread; the list then follows whatever the listener delivers.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreChat
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity

/**
 * One thread (/app/message/list: id is the sender's uid, title his name, pic his photo): the
 * sender's messages in the order they came, from the user's chats in Firestore. The menu deletes
 * the whole thread on the server.
 */
class MessageListActivity : BaseSwipeActivity() {

    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var messageListAdapter: MessageListAdapter
    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    /**
     * Kept so onDestroy can stop the listener; it stays null until onCreate runs.
     */
    private var messages: ListenerRegistration? = null

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "title" extra leaves the title null.
        title = intent.getStringExtra("title")
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = messageListAdapter
        // With account 42 and id 7 the path is <collectionName()>/42/chats/7/messages; a missing
        // id becomes "0".
        messages = FirebaseFirestore.getInstance().collection(firestoreHelper.collectionName())
                .document(mRootStore.account.uid.toString()).collection(MessageActivity.CHATS)
                .document(intent.getIntExtra("id", 0).toString()).collection(MessageActivity.MESSAGES)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) return@addSnapshotListener
                    // The documents keep the snapshot's order, with no sorting here. A document
                    // that maps to null is dropped, and a snapshot error is skipped.
                    messageListAdapter.setNewData(snapshot?.documents.orEmpty().mapNotNull { it.toObject(FirestoreChat::class.java) })
                }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_message_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete_all) {
            // The server deletes the thread's documents, which empties the list.
            liveDataManager.deleteAllMessage(intent.getIntExtra("id", 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({}, { it.printStackTrace() })
            // Consumes the menu event at once, without waiting for the deletion to finish; an
            // error is only printed.
            return true
        }
        // Every other menu item is left to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the listener before super so that no snapshot touches the adapter after
        // destruction.
        messages?.remove()
        super.onDestroy()
    }
}
