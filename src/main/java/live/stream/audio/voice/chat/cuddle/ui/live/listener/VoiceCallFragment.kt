/*
 * Runs the listener's side of a one-to-one voice call with a room's host, showing the host's name
 * and portrait, the call status and hang-up, mute and speaker buttons. The call state lives in
 * mCallContent, whose status moves between requesting (1), connected (2), rejected (3) and ended
 * (4). Each local change is cached in LiveConfig under the room id plus "_callContent", sent
 * through LiveManager and pushed to mCallStatusCallback. Incoming call messages and RTC role
 * changes arrive through eventHandler, which is registered in onViewCreated and removed in
 * destroy. A request plays a looping tone and arms a timeout, and a connected call runs a
 * one-second ticker that refreshes the elapsed time.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.rtc.RoleChangedEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bottom_live_voice_call.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.util.AudioRouteUtils
import live.stream.audio.voice.chat.cuddle.util.TimeFormatter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import timber.log.Timber

// Call status values: 1 = requesting, 2 = connected, 3 = rejected, 4 = ended
class VoiceCallFragment : BaseFragment(), View.OnClickListener {
    /**
     * Build the fragment through newInstance, because onCreate force-reads the "room" argument and
     * throws if it is absent.
     */
    companion object {
        fun newInstance(roomInfo: Room): VoiceCallFragment {
            val fragment = VoiceCallFragment()
            val bundle = Bundle()
            bundle.putParcelable("room", roomInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the current call content and connection start time on every updateStatus, on each
     * connected tick and on mute toggles, so the host screen can mirror the call outside this
     * fragment.
     */
    interface CallStatusCallback {
        fun onCallStatusCallback(callContent: CallContent, startConnectTime: Long)
    }

    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveManager: LiveManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Assigned in onCreate from the parcelled argument; every later method reads it for the room
     * id and host info.
     */
    private lateinit var mRoom: Room
    /**
     * Stays uninitialized until initCallContent or startCallRequest assigns it, which is why
     * several paths check isInitialized before reading it.
     */
    private lateinit var mCallContent: CallContent
    var mCallStatusCallback: CallStatusCallback? = null
    /**
     * One-second ticker that shows elapsed time; updateStatus disposes it whenever the status is
     * anything other than 2.
     */
    private var mConnectingTimer: Disposable? = null
    /**
     * One-shot request timeout; it is replaced on each new request.
     */
    private var mRequestTimer: Disposable? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Epoch milliseconds of the connection start, used for elapsed time; it defaults to
     * construction time until a cached message time or a connect moment replaces it.
     */
    private var mStartConnectTime = System.currentTimeMillis()


    /**
     * Both handlers return true for every event they receive, whether or not it was a call message
     * or role change.
     */
    private val eventHandler = EventHandler(object : EventCallback {
        override fun handleIMEvent(event: IMEvent): Boolean {
            Timber.d("handleIMEvent:$event")
            if (event is MessageEvent<*>) {
                if (event.content is CallContent) {
                    // The whole event is cached before it is handled, so a later initCallContent
                    // can resume from the latest remote state.
                    LiveConfig.put(mRoom.id + "_callContent", event)
                    handleCallContent(event.content as CallContent)
                }
            }
            return true
        }

        override fun handleRTCEvent(event: RTCEvent): Boolean {
            Timber.d("handleRTCEvent:$event")
            if (event is RoleChangedEvent) {
                handleRoleChangedEvent(event)
            }
            return true
        }
    })

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mRoom = arguments!!.getParcelable<Parcelable>("room")!! as Room
    }

    override fun layoutResId() = R.layout.fragment_bottom_live_voice_call

    /**
     * Resumes a call from the LiveConfig cache for this room; if it runs before onViewCreated, a
     * cached requesting or connected call suppresses a fresh request there.
     */
    fun initCallContent(room: Room) {
        (LiveConfig.get(room.id + "_callContent") as MessageEvent<*>?)?.also { msg ->
            if (msg.content as CallContent? != null) {
                mCallContent = (msg.content as CallContent)
                // The cached message time becomes the start, so a message stamped 30000 ms ago
                // makes the first tick format about 31000 ms of elapsed time.
                mStartConnectTime = msg.time
                mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
                // Ticks on the main thread and only refreshes the status text and callback while
                // the status is 2.
                mConnectingTimer = Observable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            if (mCallContent.status == 2) {
                                status?.text = TimeFormatter.formatDuration(System.currentTimeMillis() - mStartConnectTime)
                                mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
                            }
                        }, Consumer<Throwable> {
                            it.printStackTrace()
                        })
            }

        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        UiUtils.setStatusBarColor(activity!!, 0)
        name.text = mRoom.userInfo.name
        glideLoadCoverUtils.loadCoverWithDefault(context!!, mRoom.userInfo.portraitUrl
                ?: "", R.drawable.ic_account_pic_default, icon)
        // The cached mute flag is reapplied to the engine so the button and the audio agree; with
        // no cached value, nothing is sent and the button shows unmuted.
        val cacheMute = LiveConfig.get("rtc_is_mute") as Boolean?
        if (cacheMute != null) {
            mLiveManager.muteLocalAudio(cacheMute)
        }
        mute.isSelected = cacheMute ?: false
        // Speaker state is read from the current audio route rather than from any cache.
        speaker.isSelected = AudioRouteUtils.isSpeakerOn(context!!)
        hide.setOnClickListener(this)

        mute.setOnClickListener(this)

        handUp.setOnClickListener(this)

        speaker.setOnClickListener(this)


        // Registration happens before startCallRequest, so replies to the request reach
        // handleCallContent.
        mLiveManager.register(eventHandler)

        // A new request starts only when there is no call or the last one ended or was rejected; a
        // requesting or connected call is kept.
        if (!::mCallContent.isInitialized || mCallContent.status == 4 || mCallContent.status == 3) {
            startCallRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            UiUtils.setStatusBarDarkMode(activity!!, mPreferencesManager.darkTheme!!)
        }
        // Changes made while hidden only reached the callback, so resuming reapplies the status to
        // the views.
        updateStatus()
    }

    /**
     * Reopening the panel after a rejected or ended call dials again automatically.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && activity != null) {
            if (!::mCallContent.isInitialized || mCallContent.status == 4 || mCallContent.status == 3) {
                startCallRequest()
            }
        }
    }

    /**
     * Not a lifecycle override; the owner must call it to stop events, sound and both timers. The
     * injection check lets it run even if injection never happened.
     */
    fun destroy() {
        if (::mLiveManager.isInitialized) {
            mLiveManager.removeEventHandler(eventHandler)
        }
        releasePlayer()
        mConnectingTimer?.dispose()
        mRequestTimer?.dispose()
    }

    override fun onClick(v: View?) {
        // Debounces rapid taps through SingleClickUtil.
        if (!mClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.hide -> {
                activity?.onBackPressed()
            }
            R.id.handUp -> {
                when (mCallContent.status) {
                    1, 2 -> {
                        // Passing true suppresses updateStatus's own back press and reject toast,
                        // since this branch closes the panel itself.
                        handUpCall(true)
                        // Unmutes so the local microphone is not left muted after leaving the
                        // call.
                        mLiveManager.muteLocalAudio(false)
                        activity?.onBackPressed()
                    }
                    3, 4 -> {
                        startCallRequest()
                    }
                }
            }
            R.id.mute -> {
                // The cached flag is taken as the current mute state, with absent meaning unmuted.
                val isMute = LiveConfig.get("rtc_is_mute") as Boolean? ?: false
                mLiveManager.muteLocalAudio(!isMute)
                mute.isSelected = !isMute
                mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
            }
            R.id.speaker -> {
                // The toggle sends the inverse of the button's selected state, then flips the
                // button to match.
                mLiveManager.setEnableSpeakerphone(!speaker.isSelected)

                speaker.isSelected = !speaker.isSelected
            }
        }
    }

    /**
     * Stops the tone if playing, then releases and clears the player so playVoice can create a
     * fresh one.
     */
    private fun releasePlayer() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
            }
        }
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    private fun playVoice() {
        releasePlayer()
        try {
            // A failed create leaves mMediaPlayer null, and the null-safe calls below then do
            // nothing.
            mMediaPlayer = MediaPlayer.create(context, R.raw.live_connecting)
        } catch (e: Exception) {
        }
        mMediaPlayer?.isLooping = true
        mMediaPlayer?.start()
    }


    private fun startCallRequest() {
        if (!::mCallContent.isInitialized) {
            // A first call gets call id "0" and status 1; a later redial keeps the earlier call's
            // id and other fields and resets only the status.
            mCallContent = CallContent(1, mRoom.id, callId = 0.toString())
        } else {
            mCallContent = mCallContent.copy(status = 1)
        }

        playVoice()
        // The request is cached as a LOCAL message stamped with the current time in both time
        // fields.
        LiveConfig.put(mRoom.id + "_callContent", MessageEvent(MessageDirectional.LOCAL, mCallContent, System.currentTimeMillis(), System.currentTimeMillis()))
        mLiveManager.sendCallContent(mCallContent, LiveUserInfo(mRoom.userInfo))


        updateStatus()
        // Disposing the previous timeout keeps only one pending at a time.
        mRequestTimer?.dispose()
        // No answer within the timeout: the call is treated as busy
        mRequestTimer = Observable.just(mCallContent.callId)
                .delay(mCallContent.timeout, TimeUnit.MILLISECONDS)
                .filter(Predicate<String?> {
                    // Fires only if the same call is still requesting after the timeout; any reply
                    // that moves the status off 1 makes the delayed item drop.
                    mCallContent.callId == it && mCallContent.status == 1
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String?> {
                    // Ends the call without the reject toast or back press, then shows the busy
                    // message instead.
                    handUpCall(true)
                    updateStatus(true)
                    ToastUtils.show(R.string.live_voice_call_multi_host_busy)
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })
    }

    /**
     * Always notifies the callback first, even when the view is not visible, and stops the ticker
     * for any status but 2; views are updated only while visible.
     */
    private fun updateStatus(isTimeOut: Boolean = false) {
        mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
        if (mCallContent.status != 2) {
            mConnectingTimer?.dispose()
        }
        if (!isVisible) {
            return
        }
        when (mCallContent.status) {
            2 -> {
                status.visibility = View.VISIBLE
                status?.text = TimeFormatter.formatDuration(System.currentTimeMillis() - mStartConnectTime)
                handUp.text = resources.getString(R.string.live_voice_connect_btn_hangup)
                handUp.isSelected = true
                speaker.isEnabled = true
                speaker.isSelected = AudioRouteUtils.isSpeakerOn(context!!)
                mute.isEnabled = true
            }
            4 -> {
                status.visibility = View.GONE
                handUp.text = resources.getString(R.string.live_voice_connect_btn_start)
                handUp.isSelected = false
                mute.isEnabled = false
                speaker.isEnabled = false
                // A status 4 from a timeout or a local hang-up keeps the panel open; otherwise the
                // panel closes and a reject toast is shown.
                if (!isTimeOut) {
                    activity?.onBackPressed()
                    ToastUtils.show(R.string.live_voice_call_multi_host_reject)
                }
            }
            1 -> {
                status.visibility = View.VISIBLE
                status.text = resources.getString(R.string.live_voice_call_status_request)
                handUp.text = resources.getString(R.string.live_voice_connect_btn_hangup)
                handUp.isSelected = true
                speaker.isEnabled = false
                mute.isEnabled = false
            }
            // A rejection closes the panel right after showing the reject text.
            3 -> {
                status.visibility = View.VISIBLE
                status.text = resources.getString(R.string.live_voice_call_multi_host_reject)
                handUp.text = resources.getString(R.string.live_voice_connect_btn_start)
                handUp.isSelected = false
                speaker.isEnabled = false
                mute.isEnabled = false
                activity?.onBackPressed()
            }
            else -> {
                status.visibility = View.GONE
                handUp.text = resources.getString(R.string.live_voice_connect_btn_start)
                handUp.isSelected = false
                speaker.isEnabled = false
                mute.isEnabled = false
            }
        }
    }

    /**
     * Acts only when not already ended, so repeated calls send a single end message; the tone is
     * released either way.
     */
    private fun handUpCall(isTimeOut: Boolean = false) {
        releasePlayer()
        if (mCallContent.status != 4) {
            mCallContent = mCallContent.copy(status = 4)
            mLiveManager.disconnectVoice()
            mLiveManager.sendCallContent(mCallContent, LiveUserInfo(mRoom.userInfo))
            LiveConfig.put(mRoom.id + "_callContent", MessageEvent(MessageDirectional.LOCAL, mCallContent, System.currentTimeMillis(), System.currentTimeMillis()))
            updateStatus(isTimeOut)
        }
    }

    /**
     * A remote status 1 matches no branch and is ignored.
     */
    private fun handleCallContent(content: CallContent) {
        when (content.status) {
            4 -> {
                handUpCall()
            }
            3 -> {
                mCallContent = content
                updateStatus()
                releasePlayer()
                ToastUtils.show(R.string.live_voice_call_multi_host_reject)
            }
            2 -> {
                // An accept counts only while this side is requesting and the call ids match; any
                // other accept is dropped.
                if (mCallContent.status == 1) {
                    if (mCallContent.callId == content.callId) {
                        releasePlayer()
                        mCallContent = content
                        mLiveManager.connectCall()
                        // The start is the local time when the accept arrives, not the message's
                        // own time.
                        mStartConnectTime = System.currentTimeMillis()
                        updateStatus()
                        mConnectingTimer = Observable.interval(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<Long> {
                                    if (mCallContent.status == 2) {
                                        status?.text = TimeFormatter.formatDuration(System.currentTimeMillis() - mStartConnectTime)
                                        mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
                                    }
                                }, Consumer<Throwable> {
                                    it.printStackTrace()
                                })
                        // Logs the first-call event only once, when the preference flag is not yet
                        // true.
                        if (mPreferencesManager.isUserFirstCallIn != true) {
                            mEventLogger.logEvent("first_call_in", "", mRoom.id)
                            adjustEventLogger.trackEvent("YOUR_ADJUST_EVENT_TOKEN")
                            mPreferencesManager.isUserFirstCallIn = true
                        }
                    }
                }
            }
        }
    }

    /**
     * A role change to 1 counts as connected; any other role event, including one where the role
     * did not change, ends the call locally without sending an end message.
     */
    private fun handleRoleChangedEvent(event: RoleChangedEvent) {
        if (event.oldRole != event.newRole && event.newRole == 1) {
            if (mCallContent.status != 2) {
                mCallContent = mCallContent.copy(status = 2)
                releasePlayer()
                mStartConnectTime = System.currentTimeMillis()
                updateStatus()
                // The old ticker is disposed before a new one starts, so ticks do not double up.
                mConnectingTimer?.dispose()
                mConnectingTimer = Observable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            if (mCallContent.status == 2) {
                                status?.text = TimeFormatter.formatDuration(System.currentTimeMillis() - mStartConnectTime)
                                mCallStatusCallback?.onCallStatusCallback(mCallContent, mStartConnectTime)
                            }
                        }, Consumer<Throwable> {
                            it.printStackTrace()
                        })
            }
        } else {
            if (mCallContent.status != 4) {
                mCallContent = mCallContent.copy(status = 4)
                releasePlayer()
                mConnectingTimer?.dispose()
                updateStatus()
            }
        }
    }
}
