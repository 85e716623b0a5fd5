/*
 * Runs a hall screen whose View-taking methods each start another screen, route through AppRouter,
 * post a logout event or start a paid call by uid. onCreate registers eventHandler with
 * liveManager, then subscribes to the video-user-alive stream and the Firebase store stream and
 * logs what they emit. Incoming IM message events go to handleMsgEvent, which acts only on
 * CallContent and opens VideoCallFragment for call type 5. Connection loss and IM errors show a
 * toast. Microphone and camera permissions are asked for one after the other, and
 * onRequestPermissionsResult carries the sequence on.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import fm.castbox.live.model.event.im.connection.ImDisconnectEvent
import fm.castbox.live.model.event.im.action.ImErrorEvent
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.local.ImContent
import fm.castbox.live.model.event.im.message.content.network.AddStarContent
import fm.castbox.live.model.event.im.message.content.network.AdminContent
import fm.castbox.live.model.event.im.message.content.network.BlockContent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.CallStateUpdateContent
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent
import fm.castbox.live.model.event.im.message.content.network.CountMessage
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.im.message.content.network.EndContent
import fm.castbox.live.model.event.im.message.content.network.ForbidContent
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import fm.castbox.live.model.event.im.message.content.network.LeaveContent
import fm.castbox.live.model.event.im.message.content.network.MuteContent
import fm.castbox.live.model.event.im.message.content.network.SpeechRecognizeContent
import fm.castbox.live.model.event.im.message.content.network.ToastContent
import fm.castbox.live.model.event.im.message.content.network.WelcomeContent
import fm.castbox.live.model.event.im.message.content.network.WhisperContent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.ViViLogoutEvent
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragment

/**
 * The injected fields are lateinit, so reading them before injectActivity has filled them throws
 * UninitializedPropertyAccessException.
 */
class MatchHallActivity : KtBaseActivity() {
    @Inject
    lateinit var firstoreHelper: FirestoreHelper

    @Inject
    lateinit var rootStore: RootStore

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var rxEventBus: RxBus

    /**
     * The listener is removed in onDestroy; when it is null the safe call skips the removal.
     */
    var firestoreListener: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData registers the IM handler before registerFirebase subscribes, so call and error
        // events are handled from the start of the screen.
        initData()
        registerFirebase()
    }

    override fun injectActivity(component: ActivityComponent?) {
        // When component is null nothing is injected, and the lateinit fields stay unset.
        component?.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_match_hall

    fun initData() {
        // eventHandler is declared further down but set as a property initializer during
        // construction, so it is already non-null when onCreate reaches this line.
        liveManager.register(eventHandler)

        // bindToLifecycle ends the subscription with the activity's lifecycle; each result is only
        // logged, and errors are only printed.
        mLiveDataManager.videoUserAlive()
                .compose(this@MatchHallActivity.bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
                .let {
                    lifecycleSubscribe(it, {
                        Log.d("*********VideoAlive", it.toString())
                    }, {
                        it.printStackTrace()
                    })
                }
    }

    /**
     * Both callbacks return true for every event; RTC events get no other handling.
     */
    private val eventHandler = EventHandler(object : EventCallback {
        override fun onRtcEvent(event: RTCEvent): Boolean {
            return true
        }

        override fun onImEvent(event: IMEvent): Boolean {
            when (event) {
                is MessageEvent<*> -> {
                    handleMsgEvent(event)
                }
                is ImDisconnectEvent, is ImErrorEvent -> {
                    ToastUtil.show(R.string.playback_error_internet)
                }
                else -> {

                }
            }
            return true
        }
    })

    fun match(view: View) {
        // Reads the target uid from etUid at tap time; an empty field returns with no request and
        // no message.
        val uid = findViewById<EditText>(R.id.etUid).text.toString()
        if (TextUtils.isEmpty(uid)) {
            return
        }
        // callInFeeSpend runs inside flatMap, so it starts only after clearVideoChat emits, once
        // per emission; an error from clearVideoChat skips the spend and goes to the error lambda.
        mLiveDataManager.clearVideoChat()
                .flatMap {
                    mLiveDataManager.callInFeeSpend(uid)
                }
                .compose(this@MatchHallActivity.bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
                .let {
                    lifecycleSubscribe(it, {
                        Log.d("*********RTCConfig", it.toString())
                    }, {
                        it.printStackTrace()
                    })
                }
    }

    fun registerFirebase() {
        rootStore.observeFirebaseStore()
                .compose(this@MatchHallActivity.bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
                .let {
                    // Only an onNext lambda is given here, and every store emission is logged
                    // under LOG_TAG.
                    lifecycleSubscribe(it, {
                        Log.d(LOG_TAG, it.toString())
                    })
                }
    }

    fun go(view: View) {
        // Because && short-circuits, a missing microphone permission triggers its request and
        // skips the camera check; the camera is then checked in onRequestPermissionsResult. gogo
        // runs directly only when both are already granted.
        if(checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)
                && checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)){
            gogo()
        }
    }


    fun gogo(){
    }


    fun coinPage(view: View) {
        startActivity(Intent(this@MatchHallActivity, GetCoinActivity::class.java))
    }

    fun playStory(view: View) {
        startActivity(Intent(this@MatchHallActivity, StoryPlayActivity::class.java)
            .putExtra("video_url", ""))
    }

    fun randomMatch(view: View) {
        startActivity(Intent(this, RandomMatchActivity::class.java))
    }

    /**
     * Opens the social list for the uid of the current account, converted to a string.
     */
    fun followers(view: View) {
        AppRouter.openSocialList(mRootStore.getAccount().uid.toString(), true)
    }

    fun goProfile(view: View) {
        AppRouter.openVideoProfile("")
    }

    fun transactions(view: View) {
        // The etName text is passed as typed, including when it is empty.
        val name = findViewById<EditText>(R.id.etName).text
        AppRouter.openWalletTransaction(name.toString())
    }

    fun logout(view: View) {
        // Only posts ViViLogoutEvent on the bus; whatever subscribes to it carries out the logout.
        rxEventBus.post(ViViLogoutEvent())
    }

    /**
     * Returns true when the permission is already granted. Otherwise it fires an asynchronous
     * request and returns false, and the answer arrives in onRequestPermissionsResult with the
     * same requestCode. Its two-argument signature keeps it apart from
     * Activity.checkSelfPermission(String).
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        Log.i(LOG_TAG, "checkSelfPermission $permission $requestCode")
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                requestCode
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // the result arrays are empty when the request was cancelled
        Log.i(LOG_TAG, "onRequestPermissionsResult ${grantResults.getOrNull(0)} $requestCode")
        when (requestCode) {
            // When the microphone is granted, the camera is checked next; if it is missing, its
            // request comes back here as PERMISSION_REQ_ID_CAMERA.
            PERMISSION_REQ_ID_RECORD_AUDIO ->
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)
                }else{
                    // A denied microphone ends the screen, while a denied camera below only shows
                    // a toast and the screen stays open.
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO)
                    finish()
                }

            PERMISSION_REQ_ID_CAMERA ->
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // A granted camera completes the sequence that go started.
                    gogo()
                }else{
                    showLongToast("No permission for " + Manifest.permission.CAMERA)
                }
        }
    }


    /**
     * Of all the content types listed, only the CallContent branch does any work.
     */
    private fun handleMsgEvent(msg: MessageEvent<*>) {
        val content = msg.content
        when (content) {
            is WelcomeContent, is LeaveContent -> {
            }

            is EndContent, is ImContent -> {
            }

            is ForbidContent, is GiftContent -> {
            }

            is ComboGiftContent, is CallStateUpdateContent -> {

            }

            is CountMessage -> {
            }

            is AdminContent -> {
            }

            is BlockContent -> {
            }


            is CallContent -> {
                // The sender is null-safe here, so a missing sender logs "null" instead of
                // throwing.
                Log.d("------CallContent" ,"from uid=${msg.sender?.uid} to uid=${msg.destUid}")
                when ((msg.content as CallContent).callType) {
                    2 -> {
                        Log.d("------" ,"")
                    }
                    3 -> {
                        Log.d("------" ,"")
                    }
                    4 -> {
                        Log.d("------" ,"")
                    }
                    5 -> {
                        // For call type 5, the room id and the target user's uid are read from the
                        // same CallContent. targetUser is asserted non-null with !!, so a message
                        // without it throws NullPointerException.
                        var roomId = (msg.content as CallContent).roomId
                        val targetUId: String = (msg.content as CallContent).targetUser!!.uid.toString()
                        // Each type-5 message shows a new VideoCallFragment tagged "Match" through
                        // supportFragmentManager.
                        VideoCallFragment.newInstance(roomId, targetUId).show(supportFragmentManager, "Match")
                    }
                }
            }

            is ToastContent -> {
            }
            is WhisperContent -> {
            }
            is MuteContent -> {
            }
            is GlobalGiftContent -> {

            }
            is EmojiContent -> {
            }
            is GameStateChangeContent -> {

            }
            is GameScoreContent -> {

            }
            is AddStarContent -> {
            }
            is SpeechRecognizeContent -> {}
        }
    }

    private fun showLongToast(msg: String) {
        // runOnUiThread lets this be called from any thread, and applicationContext keeps the
        // toast from holding this activity.
        this.runOnUiThread { Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroy() {
        // The Firestore listener is removed before super.onDestroy.
        firestoreListener?.remove()
        super.onDestroy()
    }

    fun test(view: View) {
    }

    companion object {
        private val LOG_TAG = MatchHallActivity::class.java.simpleName
        /**
         * The two request codes are 22 and 22 + 1 = 23. They differ so that
         * onRequestPermissionsResult can tell the microphone answer from the camera answer.
         */
        private const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
        private const val PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1
    }

    fun invite(view: View) {
    }

}
