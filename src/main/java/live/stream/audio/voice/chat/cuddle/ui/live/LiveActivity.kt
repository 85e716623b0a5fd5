package live.stream.audio.voice.chat.cuddle.ui.live

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.InputPasswordDialog
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment
import live.stream.audio.voice.chat.cuddle.util.DialogHelper
import live.stream.audio.voice.chat.cuddle.util.RxBus

/**
 * The live room (route /live/room). It is opened with a whole "room", or with a "roomId" (or
 * "startRoomId"), and an "event_source"; it shows the room pager, which swipes from that room to
 * the others that are live.
 */
class LiveActivity : BaseActivity() {

    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var storeHelper: StoreHelper
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var dialogHelper: DialogHelper
    @Inject
    lateinit var anonymLoginHelper: AnonymLoginHelper

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var roomId = ""

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_live

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val room = intent.getParcelableExtra<Room>("room")
        roomId = room?.id ?: intent.getStringExtra("roomId") ?: intent.getStringExtra("startRoomId") ?: ""
        if (roomId.isEmpty()) {
            finish()
            return
        }
        if (savedInstanceState != null) return
        if (room != null) {
            showRoom(room)
            return
        }
        // Opened by id (a link, a banner, the Flutter pages): the room is loaded first.
        lifecycleSubscribe(liveDataManager.getRoomInfo(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { rooms ->
            showRoom(rooms.list?.firstOrNull()?.room ?: Room(roomId))
        }, { showRoom(Room(roomId)) })
    }

    private fun showRoom(room: Room, unlocked: Boolean = false) {
        if (isFinishing) return
        // A locked room asks a listener for its password first; the server lets him in with the right one.
        if (room.isPrivate && !unlocked && room.userInfo.uid != mRootStore.account.uid) return showInputPasswordDialog(room)
        // An explicit room asks for a birthday, then opens to adults only (as from Discover).
        if (room.explicit && room.userInfo.uid != mRootStore.account.uid && !Account.isExplicitAdultMode(mRootStore.account.birthday)) {
            return if (mRootStore.account.birthday == null) AdultDialogs.show(this) else AdultsOnlyDialog.show(this)
        }
        // The owner broadcasts his own room.
        val fragment = if (room.userInfo.uid != 0 && room.userInfo.uid == mRootStore.account.uid)
            BroadcasterFragment.newInstance(room, intent.getStringExtra("event_source")) else LiveViewPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("room", room)
                putString("event_source", intent.getStringExtra("event_source"))
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commitNowAllowingStateLoss()
    }

    private fun showInputPasswordDialog(room: Room) {
        InputPasswordDialog().apply {
            arguments = Bundle().apply { putString("roomId", room.id) }
            onEntered = { showRoom(room, true) }
        }.show(supportFragmentManager, "input password")
    }

    /** Back goes first to the room on screen (it may want to close a panel or ask). */
    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (top is BackFragment && top.onBackPressed()) return
        super.onBackPressed()
    }

    /** Records why the listener left the room. */
    fun reportExit(reason: String) {
        eventLogger.logEvent("lv_rm_exit", reason, roomId)
    }

    /** Asks for the microphone when it is not granted yet; [callback] gets the answer. */
    fun checkPermissions(callback: (granted: Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        permissionCallback = callback
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO) {
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    companion object {
        private const val REQUEST_RECORD_AUDIO = 2001
    }
}
