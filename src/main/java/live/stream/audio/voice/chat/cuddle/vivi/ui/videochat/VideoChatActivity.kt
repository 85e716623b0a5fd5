/*
 * Hosts a video chat screen that shows a VideoChatFragment built from the intent's roomId, source
 * and serialized videoCall extras. On create it secures the window and checks microphone and
 * camera permissions one at a time, requesting whichever is missing. Each permission result
 * re-checks the other permission, so the fragment is created only once both are held. A new intent
 * rebuilds the fragment from the new extras, back presses go to the fragment first, and the
 * keep-screen-on flag set at a fully permitted start is cleared on pause.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import timber.log.Timber
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment as BackPressFragment
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall

class VideoChatActivity : KtBaseActivity() {

    /**
     * Set by the component in injectActivity; used in onCreate to refresh the store for logged-in
     * accounts.
     */
    @Inject
    lateinit var mStoreHelepr: StoreHelper

    /**
     * Written directly by the ARouter injector; stays "" when the intent carries no roomId.
     */
    @JvmField
    var roomId: String = ""

    /**
     * Can end up null after injection, which is why every caller passes source ?: "".
     */
    @JvmField
    var source: String? = ""

    /**
     * Read from the intent on first access and then cached, so a later setIntent in onNewIntent
     * does not change it; a missing or wrongly typed extra makes the cast throw.
     */
    val videoCall: FirestoreVideoCall by lazy {
        intent.getSerializableExtra("videoCall") as FirestoreVideoCall
    }

    override fun injectActivity(component: ActivityComponent?) {
        component!!.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_video_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window is already secure (no screenshots, blank in
        // recents) when content appears.
        this@VideoChatActivity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        super.onCreate(savedInstanceState)

        // With && the camera is not checked while audio is missing; its request comes from
        // onRequestPermissionsResult after audio is granted.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) && checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
            keepScreen(true)

            // go room
            initVideoChatFragment(roomId, videoCall, source ?: "");

        }

        //刷新
        if (mRootStore.account.isRealLogin)
            mStoreHelepr.getStore().refresh()

        Timber.d("------------VideoChatActivity onCreate");
    }

    fun initVideoChatFragment(roomId: String, videoCall: FirestoreVideoCall, source: String) {
        Timber.d("------------initVideoChatFragment");
        var bundle = Bundle()
        val room = Room(roomId)
        bundle.putParcelable("room", room)
        bundle.putString("source", source)
        bundle.putSerializable("videoCall", videoCall)
        // The fragment receives the call's vid on the Room as well as the full videoCall.
        room.vid = videoCall.vid
        setContentFragment(VideoChatFragment::class.java, bundle)
    }

    private fun setContentFragment(fClass: Class<out BaseFragment>, param: Bundle?) {
        // Replaces whatever is in flContent without adding to the back stack; commit runs
        // asynchronously.
        val fragment = Fragment.instantiate(this, fClass.name, param)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(live.stream.audio.voice.chat.cuddle.chatroom.R.id.flContent, fragment, "tag_room_fragment")
        ft.commit()
    }

    /**
     * Returns true only if already granted; otherwise it fires a request under requestCode and
     * returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        Log.i(LOG_TAG, "checkSelfPermission $permission $requestCode")
        if (ContextCompat.checkSelfPermission(this,
                        permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    arrayOf(permission),
                    requestCode)
            return false
        }
        return true
    }

    /**
     * Example: code 22 granted leads to a camera check; if that requests code 23 and it is later
     * granted, audio re-checks as granted and the fragment is created. A denial only shows a
     * toast, so no fragment appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.i(LOG_TAG, "onRequestPermissionsResult " + grantResults.firstOrNull() + " " + requestCode)

        when (requestCode) {
            PERMISSION_REQ_ID_RECORD_AUDIO -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
                        initVideoChatFragment(roomId, videoCall, source ?: "");
                    }
                } else {
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO)
                }
            }
            PERMISSION_REQ_ID_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
                        initVideoChatFragment(roomId, videoCall, source ?: "");
                    }

                } else {
                    showLongToast("No permission for " + Manifest.permission.CAMERA)
                }
            }
        }
    }

    private fun showLongToast(msg: String) {
        // Posts to the UI thread and uses the application context, so the toast can be shown from
        // any caller.
        this.runOnUiThread { Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun backEventConsumed(): Boolean {
        val topFragment = supportFragmentManager.findFragmentById(live.stream.audio.voice.chat.cuddle.chatroom.R.id.flContent)
        // Back is consumed only when the flContent fragment is a BackPressFragment whose
        // onBackPressed returns true.
        return topFragment is BackPressFragment && topFragment.onBackPressed()
    }

    override fun onBackPressed() {
        if (backEventConsumed()) {
            return
        }
        super.onBackPressed()
    }

    private fun keepScreen(isKeep:Boolean){
        if (isKeep) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        // Nothing sets the flag again on resume.
        keepScreen(false)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent);
        Timber.d("------chat new Intent");
        // setIntent makes later getIntent calls return this intent.
        setIntent(intent)
        supportFragmentManager.popBackStackImmediate()

        // A null intent leaves the screen without a new fragment; no permission check is made on
        // this path.
        intent?.run {
            val roomId:String = getStringExtra("roomId") ?: ""
            val videoCall = getSerializableExtra("videoCall") as FirestoreVideoCall
            val source:String = getStringExtra("source") ?: ""
            initVideoChatFragment(roomId, videoCall, source)
        }
    }

    override fun getLogScreenName(): String {
        // call type 2 is a match call
        if(videoCall.type == 2)
            return VideoChatActivity::class.java.name + ":match"
        else
            return VideoChatActivity::class.java.name + ":private"
    }

    companion object {
        private val LOG_TAG = VideoChatActivity::class.java.simpleName
        /**
         * Request codes tell onRequestPermissionsResult which permission answered.
         */
        private const val PERMISSION_REQ_ID_CAMERA = 23
        const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
    }
}
