/*
 * Joins the chat engine and the voice engine behind one object that LiveService hands to its
 * clients. IMBaseEngine runs the chat connection and room messages and is handed this object,
 * which implements EventDispatcher and IStateMonitor. RtcEngine joins the voice channel with a
 * token from RtcApi, and its callbacks become Rtc events. Every event goes through dispatch, which
 * runs on the main thread, records room messages in MessageHistory and passes each event to the
 * registered handlers. Joining goes chat room first, then voice; leaving goes voice first, then
 * chat room. Many public methods are aliases of one another.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import android.content.Context
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import fm.castbox.imlib.IMBaseEngine
import fm.castbox.live.history.MessageHistory
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.JoinRequest
import fm.castbox.live.model.data.info.JoinVideoChatRequest
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.data.utils.HandleResult
import fm.castbox.live.model.event.base.Event
import fm.castbox.live.model.event.im.action.IMStateEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent
import fm.castbox.live.model.event.im.message.content.network.AdminContent
import fm.castbox.live.model.event.im.message.content.network.CountMessage
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.im.message.content.network.FollowContent
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.KickOutContent
import fm.castbox.live.model.event.im.message.content.network.LuckyWheelWinContent
import fm.castbox.live.model.event.im.message.content.network.ShareContent2
import fm.castbox.live.model.event.im.message.content.network.TextContent
import fm.castbox.live.model.event.im.message.content.network.ToastContent
import fm.castbox.live.model.event.im.message.content.network.WebMsgContent
import fm.castbox.live.model.event.rtc.AudioVolumeIndicationEvent
import fm.castbox.live.model.event.rtc.RoleChangedEvent
import fm.castbox.live.model.event.rtc.RtcJoinEvent
import fm.castbox.live.model.event.rtc.RtcLeaveEvent
import fm.castbox.live.model.event.rtc.UserJoinEvent
import fm.castbox.live.model.event.rtc.UserMuteAudioEvent
import fm.castbox.live.model.event.rtc.UserOfflineEvent
import fm.castbox.live.model.ext.ApiProxy
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.mc.EventDispatcher
import fm.castbox.live.model.mc.JoinInfo
import fm.castbox.rtclib.channel.currentJoinInfo
import fm.castbox.rtclib.channel.join
import fm.castbox.rtclib.channel.joinChatRoom
import fm.castbox.rtclib.channel.leave
import fm.castbox.rtclib.channel.updateRole
import fm.castbox.utils.common.state.IState
import fm.castbox.utils.common.state.IStateMonitor
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import live.stream.audio.voice.chat.cuddle.data.model.StartPages
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.apiproxy.IMApi
import live.stream.audio.voice.chat.cuddle.engine.apiproxy.RtcApi
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper
import live.stream.audio.voice.chat.cuddle.util.RxBus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * LiveService's binder: the IM state machine (IMBaseEngine) and the voice channel (RtcEngine through
 * RtcChannelManager), with IMApi and RtcApi as their server and OS proxies. Engine events go to the
 * registered handlers on the main thread; room messages are also kept in MessageHistory.
 */
class LiveEngineWrapper(
    val context: Context,
    private val dataStore: CuddleStore,
    private val liveDataManager: LiveDataManager,
    private val remoteConfig: RemoteConfig,
    private val preferencesManager: PreferencesManager,
    private val timeHelper: TimeHelper,
    private val rxBus: RxBus,
    private val debug: Boolean
) : Binder(), EventDispatcher, IStateMonitor {

    /**
     * Every handler call runs on the main looper, whichever thread the engine callback came from.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so handlers can register or unregister while dispatch iterates; a handler
     * removed mid-dispatch still gets the event in progress.
     */
    private val handlers = CopyOnWriteArrayList<EventHandler>()
    /**
     * Holds the token-fetch and end-live subscriptions; release clears it, which cancels any still
     * running.
     */
    private val disposables = CompositeDisposable()
    private val imApi = IMApi(liveDataManager, remoteConfig, preferencesManager, rxBus, dataStore)
    /**
     * Lazy because RtcApi takes this object, which is still being constructed at this line.
     */
    private val rtcApi by lazy { RtcApi(context, dataStore, this, liveDataManager) }
    /**
     * Written by the chat engine through setCurrentRoomId.
     */
    private var currentRoomId = ""

    /** What IMBaseEngine asks of the app, with IMApi's server calls. */
    private val engineProxy = object : ApiProxy, fm.castbox.live.model.ext.im.ApiProxy by imApi {
        // Being in a room means being joined to a voice channel, not just a chat room; reading
        // this creates the RtcEngine if it does not exist yet.
        override val isInRoom: Boolean
            get() = rtcEngine.currentJoinInfo != null

        override fun setCurrentRoomId(roomId: String) {
            currentRoomId = roomId
        }

        // 1 when the stored user's role flag is true; 0 otherwise, including when no user is
        // stored.
        override fun getRoleType(): Int = if (LiveConfig.userInfo?.role == true) 1 else 0

        override fun joinRoom(roomId: String): Observable<*> = liveDataManager.enterRoomNew(roomId, null, null, true)

        override fun leaveRoom(roomId: String): Observable<Boolean> = imApi.leaveRoom(roomId)

        // The device clock, not the server's, so the chat engine's times follow the phone's clock.
        override fun serverTimeMillis(): Long = System.currentTimeMillis()
    }

    /**
     * Built on first use; engineProxy fills both proxy parameters.
     */
    private val imEngine by lazy { IMBaseEngine(context, engineProxy, this, this, debug, engineProxy) }

    /**
     * Created on first use, with the package name as the app id. Each callback becomes one event
     * through dispatch.
     */
    private val rtcEngine: RtcEngine by lazy {
        RtcEngine.create(context, context.packageName, object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) = dispatch(RtcJoinEvent(uid))
            // Uses the stored user's uid, or 0 when no user is stored.
            override fun onLeaveChannel(stats: RtcStats?) = dispatch(RtcLeaveEvent(LiveConfig.userInfo?.uid ?: 0, false))
            override fun onClientRoleChanged(oldRole: Int, newRole: Int) = dispatch(RoleChangedEvent(oldRole, newRole))
            override fun onUserJoined(uid: Int, elapsed: Int) = dispatch(UserJoinEvent(uid))
            override fun onUserOffline(uid: Int, reason: Int) = dispatch(UserOfflineEvent(uid))
            override fun onUserMuteAudio(uid: Int, muted: Boolean) = dispatch(UserMuteAudioEvent(uid, muted))
            override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
                // One event per speaker, marked as speaking when its volume is above 0, e.g.
                // volumes 0 and 12 give one silent and one speaking event.
                speakers?.forEach { dispatch(AudioVolumeIndicationEvent(it.uid, it.volume > 0)) }
            }
        })
    }

    override fun dispatch(event: Event) {
        // Events posted to one Handler run in order, so handlers see them in the order dispatch
        // was called.
        main.post {
            if (event is MessageEvent<*>) {
                // History is written before any handler runs, so a handler that calls
                // getHistoryMessage already sees this message.
                MessageHistory.addMessage(event)
            }
            // Every handler sees every event: the room's screens (chat, barrage, call) all answer true.
            for (handler in handlers) {
                handler.handle(event)
            }
        }
    }

    override fun onStateChanged(name: String, from: IState?, to: IState) {
        // The reported state is saved in LiveConfig before the event goes out, so the saved state
        // and the handlers agree.
        val state = imEngine.getImState(to)
        // Disconnected reports itself.
        if (state != 1) {
            LiveConfig.saveImState(state)
            dispatch(IMStateEvent(state))
        }
    }

    fun register(handler: EventHandler) {
        // addIfAbsent makes a second registration of the same handler a no-op, so a handler never
        // gets an event twice.
        handlers.addIfAbsent(handler)
    }

    fun unregister(handler: EventHandler) {
        handlers.remove(handler)
    }

    fun registerHandler(handler: EventHandler) = register(handler)

    fun setEventHandler(handler: EventHandler) = register(handler)

    /**
     * Wraps the callback in a new EventHandler and does not return the wrapper.
     */
    fun setCallback(callback: EventCallback) = register(EventHandler(callback))

    fun getHistoryMessage(): List<MessageEvent<*>> = MessageHistory.getHistoryMessage()

    fun getStartPagesFromCache(): StartPages? = liveDataManager.getStartPagesFromCache()

    fun connectIM() = imEngine.connect()

    fun connect() = connectIM()

    fun disconnect() {
        // The voice channel is left first, then the chat connection is closed.
        leaveVoice()
        imEngine.disconnect()
    }

    /** IM room, then the voice channel with a token from the server. */
    fun joinRoom(request: JoinRequest) {
        val room = request.room
        // The chat room is joined at once, while voice waits for the token. If the token fetch
        // fails, the error is only logged and the user stays in the chat room without voice.
        imEngine.joinRoom(room)
        disposables.add(rtcApi.fetchToken(room.id, false, false).subscribe({ token ->
            rtcApi.requestAudioFocus()
            // Audio focus and the wakelock are taken just before joining; leaveVoice releases
            // both.
            rtcApi.acquireWakelock()
            rtcEngine.join(JoinInfo(room, token, request.isPublisher))
        }, { Logger.error(TAG, "rtc token for ${room.id}", it) }))
    }

    fun requestJoin(request: JoinRequest) = joinRoom(request)

    fun enterRoom(room: Room) = imEngine.joinRoom(room)

    fun joinVideoChat(request: JoinVideoChatRequest) {
        // The same order as joinRoom, but joinChatRoom always joins as publisher, and no audio
        // focus or wakelock is taken here.
        val room = request.room
        imEngine.joinVideoChat(room)
        disposables.add(rtcApi.fetchToken(room.id, false, false).subscribe({ token ->
            rtcEngine.joinChatRoom(JoinInfo(room, token, true))
        }, { Logger.error(TAG, "rtc token for ${room.id}", it) }))
    }

    fun requestJoinVideoChat(request: JoinVideoChatRequest) = joinVideoChat(request)

    /** The voice channel goes first: the chat engine tells the server of the leave only once no channel is joined. */
    fun leaveRoom(room: Room) {
        leaveVoice()
        imEngine.leaveRoom(room)
    }

    fun exitRoom(room: Room) = leaveRoom(room)

    fun leaveVideoChat(room: Room) {
        leaveVoice()
        imEngine.leaveVideoChat(room)
    }

    /**
     * Shared by disconnect, leaveRoom and leaveVideoChat, so audio focus and the wakelock are
     * released whenever the channel is left.
     */
    private fun leaveVoice() {
        rtcEngine.leave()
        rtcApi.abandonAudioFocus()
        rtcApi.releaseWakelock()
    }

    fun stopLive() {
        // Does nothing with no joined room. The server is told to end the broadcast first, and the
        // room is left only if that succeeds, so a failed call keeps the user in it.
        val room = LiveConfig.getJoinedRoom()?.room ?: return
        disposables.add(imApi.endLive(room.id).subscribe({ leaveRoom(room) }, { Logger.error(TAG, "stop ${room.id}", it) }))
    }

    fun sendContent(content: MessageContent) = imEngine.sendMessage(content)

    /**
     * With a sender, the message goes through sendSelfMessage; without one, it is the same as
     * sendMessage.
     */
    fun sendContent(content: MessageContent, sender: LiveUserInfo?) = imEngine.sendSelfMessage(content, sender)

    fun sendMessage(content: MessageContent) = imEngine.sendMessage(content)

    /**
     * Sent to one user through the signal path, not to the whole room.
     */
    fun sendContentTo(content: MessageContent, dest: LiveUserInfo) = imEngine.sendSignalMessage(dest, content)

    fun sendSignalMessage(content: MessageContent, dest: LiveUserInfo) = sendContentTo(content, dest)

    fun sendTextMessage(message: String) = sendContent(TextContent(message, ""))

    fun sendLikeMessage(count: Int, extra: String) = sendContent(CountMessage(count, extra))

    /**
     * No target and pid 0 by default; the target's uid and name are copied from targetUserInfo
     * when one is given.
     */
    fun sendGiftMessage(giftId: Int, count: Int, pid: Int = 0, targetUserInfo: UserInfo? = null, isEffectFinish: Boolean = false) =
        sendContent(GiftContent(giftId, count, "", pid = pid, targetId = targetUserInfo?.uid, targetName = targetUserInfo?.name, isEffectFinish = isEffectFinish))

    fun sendGameStateChangeMessage(content: GameStateChangeContent) = sendMessage(content)

    fun sendFollowMessage() = sendMessage(FollowContent(""))

    fun sendEmojiMessage(content: EmojiContent) = sendMessage(content)

    fun sendWebMsg(content: WebMsgContent) = sendContent(content)

    fun broadcastAdminUser(isAdmin: Boolean, userInfo: UserInfo) = sendMessage(AdminContent(isAdmin, userInfo))

    fun broadcastShare(userInfo: UserInfo) = sendContent(ShareContent2(userInfo))

    fun broadcastToast(toast: String) = sendContent(ToastContent(toast))

    fun broadcastLuckyWheelWin(userInfo: UserInfo, winFee: Int) = sendContent(LuckyWheelWinContent(userInfo = userInfo, winFee = winFee))

    fun broadcastGameScore(pid: Int, score: Double, targetUid: Int?) = sendMessage(GameScoreContent(pid, score, targetUid, true))

    /**
     * Like broadcastGameScore, but sent with the given sender through sendSelfMessage.
     */
    fun broadcastSelfGameScore(pid: Int, score: Double, targetUid: Int?, sender: LiveUserInfo?) =
        sendContent(GameScoreContent(pid, score, targetUid, true), sender)

    fun sendHeadLine(text: String, sender: LiveUserInfo?) = sendContent(TextContent(text, ""), sender)

    /**
     * The paging arguments pass straight through to the chat engine's direct-message history.
     */
    fun getHistoryDMMessage(targetId: Int, lastMessageId: Int, count: Int) = imEngine.getDMHistoryMessages(targetId, lastMessageId, count)

    fun loadMessages(targetId: Int, lastMessageId: Int, count: Int) = getHistoryDMMessage(targetId, lastMessageId, count)

    fun deleteDmHistoryMessage(targetId: Int) = imEngine.deleteDmHistoryMessage(targetId)

    /**
     * Voice on and off change the user's role in the joined channel through updateRole; neither
     * joins nor leaves it.
     */
    fun connectVoice() = rtcEngine.updateRole(true)

    fun disconnectVoice() = rtcEngine.updateRole(false)

    fun muteLocalAudioStream(muted: Boolean) {
        // Only the own outgoing audio; the other speakers are still heard.
        rtcEngine.muteLocalAudioStream(muted)
    }

    fun setMicMuted(muted: Boolean) = muteLocalAudioStream(muted)

    fun muteAllAudioStream(muted: Boolean) {
        // Mutes or unmutes every remote stream at once, without leaving the channel.
        rtcEngine.muteAllRemoteAudioStreams(muted)
    }

    fun setAllMuted(muted: Boolean) = muteAllAudioStream(muted)

    fun setEnableSpeakerphone(enable: Boolean) {
        rtcEngine.setEnableSpeakerphone(enable)
    }

    fun onAudioFocusGained() = muteAllAudioStream(false)

    /**
     * Losing focus only mutes, so gaining it back unmutes without rejoining.
     */
    fun onAudioFocusLost() = muteAllAudioStream(true)

    fun resumeAudio() {
        // Audio focus is requested again before unmuting, since pause and a focus loss only mute.
        rtcApi.requestAudioFocus()
        muteAllAudioStream(false)
    }

    /** The video chat's own and other side's views; the stand-in engine draws nothing into them. */
    fun setupLocalVideo(): SurfaceView? = RtcEngine.CreateRendererView(context)

    fun setUpRemoteView(uid: Int): SurfaceView? = RtcEngine.CreateRendererView(context)

    fun startPreview(surfaceView: SurfaceView, uid: Int) {}

    fun switchCamera() {}

    fun startChannelMediaRelay(targetId: Int) {}

    fun stopChannelMediaRelay() {}

    fun stopAudioMixing() {}

    /** Puts targetId out of the current room: the room hears the kick-out and the target's client leaves. */
    fun kick(targetId: Int) = sendMessage(KickOutContent(true, UserInfo(targetId, 0, null, null), "", LiveConfig.userInfo))

    /** Silences the room's voices; nothing is left, so resumeAudio brings them back. */
    fun pause() = muteAllAudioStream(true)

    /** Leaves the joined room, IM and voice, and keeps the IM connection. */
    fun reset() {
        // Uses the room LiveConfig reports as joined; with none, nothing happens.
        LiveConfig.getJoinedRoom()?.room?.let { leaveRoom(it) }
    }

    /** Turns the own microphone on or off. */
    fun setEnable(enable: Boolean) = muteLocalAudioStream(!enable)

    /**
     * true is the same as pause; false brings the voices back without asking for audio focus.
     */
    fun setMuted(muted: Boolean) = muteAllAudioStream(muted)

    /** Mixes the first file of the list into the channel; cycle is how often it plays (-1 for ever). */
    fun startPlaylist(filePaths: List<String>, loopback: Boolean, replace: Boolean, cycle: Int) {
        // Only the first path is played; the rest of the list and an empty list are ignored, and
        // the flags go straight to startAudioMixing.
        filePaths.firstOrNull()?.let { rtcEngine.startAudioMixing(it, loopback, replace, cycle) }
    }

    /** Ends the own broadcast (the server closes the room) and leaves it. */
    fun stop() = stopLive()

    fun release() {
        // Subscriptions are cancelled first, so no token or end-live result acts after release.
        // Then voice is left, chat is disconnected and every handler is dropped. Events already
        // posted to the main thread still run and are still added to history, but find no
        // handlers.
        disposables.clear()
        disconnect()
        handlers.clear()
    }

    companion object {
        private const val TAG = "LiveEngineWrapper"
    }
}
