/*
 * Lets the user type a message and send it through DataManager.sendFollowerMessage. A TextWatcher
 * keeps the character counter, the options menu and sensitive-word filtering in step with the
 * input field. The menu's send action view routes taps into onClick, which checks the trimmed
 * text, logs an event and starts the request on the io scheduler. The result is observed on the
 * main thread and bound to the lifecycle. It then either records the send time and closes the
 * screen or shows a failure toast.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class MessageSendActivity : BaseSwipeActivity(), View.OnClickListener {

    @Inject
    lateinit var mAdapter: MessageAdapter
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var sensitiveWordsFilter: SensitiveWordsFilter
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_message_send

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_message_send_title)
        // The counter starts at "0" because the field is empty when the screen opens.
        findViewById<TextView>(R.id.input_count).text = getString(R.string.live_message_send_msg_count, "0")
        findViewById<EditText>(R.id.input_msg).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Shows the current length, so typing "hi" sets the count to 2;
                // invalidateOptionsMenu makes the menu rebuild, so onCreateOptionsMenu runs again
                // and reattaches the send listener.
                findViewById<TextView>(R.id.input_count).text = getString(R.string.live_message_send_msg_count, charSequence.length.toString())
                invalidateOptionsMenu()
            }

            override fun afterTextChanged(editable: Editable?) {
                // Filters the field after every edit and shows the hint again, undoing the hide
                // done in onClick when a check stops a send.
                sensitiveWordsFilter.filterInput(findViewById(R.id.input_msg))
                findViewById<TextView>(R.id.input_hint).visibility = View.VISIBLE
            }
        })
        // Posting the focus request runs it on a later pass of the main loop, after the current
        // setup work has finished.
        findViewById<EditText>(R.id.input_msg).post { findViewById<EditText>(R.id.input_msg).requestFocus() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_message_send, menu)
        // A click on the action view is forwarded to onClick with the view whose id is R.id.send,
        // so it takes the send branch; if no such view is found, onClick gets null and nothing
        // happens.
        menu.findItem(R.id.action_send).actionView.setOnClickListener({ this.onClick(findViewById(R.id.send)) })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        // No item is handled here, so every selection falls through to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.send -> {
                val input_msg = findViewById<EditText>(R.id.input_msg)
                // The trimmed text is what gets checked and sent, so "  hi " goes out as "hi".
                val checkeReponse = input_msg.text.toString().trim()
                // When checkInput returns true, the send stops here and the hint is hidden until
                // the next edit.
                if (sensitiveWordsFilter.checkInput(checkeReponse, findViewById(R.id.input_msg), false)) {
                    findViewById<TextView>(R.id.input_hint).visibility = View.GONE
                    return
                }
                // The event is logged before the empty check, so a tap on a blank or spaces-only
                // field is logged but sends nothing.
                eventLogger.logEvent("host_msg_send", "", mRootStore.account.uid.toString())
                if (checkeReponse.isEmpty()) return
                mDataManager.sendFollowerMessage(checkeReponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle()).subscribe({
                            // Code 0 (sent) and 101 (already sent today) store the send time, say so
                            // and close the screen. Any other code is a refused send: the screen stays
                            // open with the typed message.
                            if (it.code == 0 || it.code == 101) {
                                // The time is taken when the response arrives, not when the button
                                // was tapped.
                                mPreferencesManager.sendFollowerMsgTime = System.currentTimeMillis()
                                ToastUtil.show(if (it.code == 0) R.string.live_message_send_sent_success else R.string.live_message_send_already_sent)
                                finish()
                            } else {
                                ToastUtil.show(R.string.live_room_action_failed)
                            }
                        }, {
                            // A failed request only prints its stack trace: no toast is shown and
                            // the screen stays open with the typed text.
                            it.printStackTrace()
                        })
            }
        }

    }
}
