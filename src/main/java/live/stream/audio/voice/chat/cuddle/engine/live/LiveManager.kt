/*
 * Gives callers one entry point to a live engine held by a bound LiveService, so most calls can be
 * made at any time. Most calls become lambdas on LiveEngineWrapper, which are queued in
 * pendingTask and handled on the main looper. A task runs at once when the state is connected and
 * an engine is held; otherwise a bind is started. Once the binder from LiveServiceConnection casts
 * to LiveEngineWrapper, it is stored, the state becomes connected and the queue drains in order. A
 * few video and relay calls skip the queue and do nothing while no engine is held.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.SurfaceView
import fm.castbox.live.model.handler.EventHandler
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.JoinRequest
import fm.castbox.live.model.data.info.JoinVideoChatRequest
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.event.im.message.content.network.DMMessageContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.WebMsgContent
import live.stream.audio.voice.chat.cuddle.data.model.StartPages
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveManager @Inject constructor(val context: Context, val preferencesManager: PreferencesManager) {

    companion object {
        val TAG = "LiveManager"

        /**
         * Connection states: a bind sets connecting, a usable binder sets connected, and a failed
         * bind or lost service sets disconnected; isCurrent treats disconnecting like
         * disconnected.
         */
        val CONNECT_STATE_DISCONNECTING = 0
        val CONNECT_STATE_DISCONNECTED = 1
        val CONNECT_STATE_CONNECTING = 2
        val CONNECT_STATE_CONNECTED = 3


        private val CONNECT_STATE_SUSPENDED = 4
    }


    /**
     * Main-looper handler: queued tasks and connection callbacks run on this thread, so the queue,
     * state and engine are changed there.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Explicit target of the bind intent, also named in the bind error log.
     */
    val serviceComponent by lazy {
        ComponentName(context, LiveService::class.java)
    }

    /**
     * Connection of the latest bind; callbacks arriving on any other connection object are ignored
     * by isCurrent.
     */
    private var serviceConnection: ServiceConnection? = null
    private var liveEngineWrapper: LiveEngineWrapper? = null

    private var state = CONNECT_STATE_DISCONNECTED


    /**
     * FIFO of engine tasks, kept across a lost service but cleared by forceCloseConnection when a
     * bind fails.
     */
    val pendingTask = ConcurrentLinkedQueue<(LiveEngineWrapper.() -> Unit)>()

    fun getJoinedRoom(): String {
        // Gives an empty string when no joined room is stored.
        return (preferencesManager.liveJoinedRoom ?: "")
    }

    /**
     * Returns the engine's history only while connected; otherwise it may start a bind and returns
     * an empty list, so the caller gets data only on a later call.
     */
    fun getHistoryMessage(): List<MessageEvent<*>> {
        return liveEngineWrapper
            ?.takeIf {
                state == CONNECT_STATE_CONNECTED
            }
            ?.getHistoryMessage()
            ?: run {
                if (state == CONNECT_STATE_DISCONNECTED || state == CONNECT_STATE_DISCONNECTED)
                    bindLiveService()
                arrayListOf()
            }

    }

    /**
     * Null when no engine is held yet; this call does not start a bind.
     */
    fun setupLocalVideo(): SurfaceView? {
        return liveEngineWrapper?.setupLocalVideo()
    }


    // Runs the action directly on the handler's thread, otherwise posts it there.
    private fun postOrRun(actionAction: () -> Unit) {
        if (Thread.currentThread() == handler.looper.thread) {
            actionAction()
        } else {
            handler.post(actionAction)
        }
    }

    /**
     * Polls until the queue is empty, so tasks offered while draining on this thread run in the
     * same loop. A throwing task is logged and skipped, so later tasks still run.
     */
    private fun dispatchPendingTask(liveEngine: LiveEngineWrapper) {
        while (true) {

            val task = pendingTask.poll()
                    ?: break

            try {
                task.invoke(liveEngine)
                Logger.debug(TAG, "dispatch task...")
            } catch (t: Throwable) {
                Logger.error(TAG, "dispatch pending task error!", t)
            }
        }
    }

    // Queues the task; it runs at once when the engine is connected, otherwise the service gets bound first.
    private fun enqueueTask(callable: LiveEngineWrapper.() -> Unit) {
        // The offer happens on the handler thread, so tasks from other threads keep the order in
        // which they were posted.
        postOrRun {
            pendingTask.offer(callable)
            val liveEngine = liveEngineWrapper
            if (state == CONNECT_STATE_CONNECTED && liveEngine != null) {
                dispatchPendingTask(liveEngine)
            } else {
                Logger.debug(TAG, "need connect! $state")
                // While connecting, nothing is bound again; the task waits for onServiceConnected
                // to drain the queue.
                if (state == CONNECT_STATE_DISCONNECTED || state == CONNECT_STATE_DISCONNECTED) {
                    bindLiveService()
                }
            }
        }
    }

    /**
     * Unbinds only when a connection is stored, then drops every queued task, including the one
     * whose enqueue started the failed bind.
     */
    private fun forceCloseConnection() {
        serviceConnection?.let {
            context.unbindService(it)
            serviceConnection = null
        }
        state = CONNECT_STATE_DISCONNECTED
        pendingTask.clear()
    }


    private fun bindLiveService(): Boolean {
        // Set before binding, so enqueues that arrive while the bind is pending see connecting and
        // do not bind again.
        state = CONNECT_STATE_CONNECTING
        val intent = Intent(context, LiveService::class.java)
        intent.component = serviceComponent
        var result = false
        try {
            // A fresh connection per bind, stored before bindService so that isCurrent accepts its
            // callbacks.
            val serviceConnection = LiveServiceConnection()
            this.serviceConnection = serviceConnection
            // A false result or a thrown exception both lead to forceCloseConnection below.
            result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            Logger.error(TAG, "RemoteException during connect for $serviceComponent", e)
        }
        if (!result) {
            forceCloseConnection()
        }
        return result
    }


    /**
     * Inside the lambda the engine is the nearest implicit receiver, so a matching
     * LiveEngineWrapper member is chosen over this class's method of the same name; every queued
     * wrapper below works this way.
     */
    fun joinRoom(request: JoinRequest) {
        enqueueTask {
            joinRoom(request)
        }
    }

    fun joinVideoChat(request: JoinVideoChatRequest) {
        enqueueTask {
            joinVideoChat(request)
        }
    }

    /**
     * StopLive is queued as the task itself rather than wrapped in a new lambda.
     */
    fun stopLive() = enqueueTask(StopLive)

    fun leaveRoom(roomInfo: Room) {
        enqueueTask {
            leaveRoom(roomInfo)
        }
    }

    fun sendTextMessage(message: String) {
        enqueueTask {
            sendTextMessage(message)
        }
    }

    fun sendLikeMessage(count: Int, extra: String) {
        enqueueTask {
            sendLikeMessage(count, extra)
        }
    }

    fun sendGiftMessage(giftId: Int, count: Int, pid: Int = 0, targetUserInfo: UserInfo? = null, isEffectFinish: Boolean = false) {
        enqueueTask {
            sendGiftMessage(giftId, count, pid, targetUserInfo, isEffectFinish)
        }
    }

    fun sendComboGiftMessage(giftId: Int, count: Int, pid: Int, targetUserInfo: UserInfo?, oldNumber: Int) {
        enqueueTask {
            sendGiftMessage(giftId, count, pid, targetUserInfo)
        }
    }

    fun sendGameStateChangeMessage(gameStateChangeContent: GameStateChangeContent) {
        enqueueTask {
            sendGameStateChangeMessage(gameStateChangeContent)
        }
    }

    fun sendFollowMessage() {
        enqueueTask {
            sendFollowMessage()
        }
    }

    fun broadcastAdminUser(isAdmin: Boolean, userInfo: UserInfo) {
        enqueueTask {
            broadcastAdminUser(isAdmin, userInfo)
        }
    }

    fun broadcastShare(userInfo: UserInfo) {
        enqueueTask {
            broadcastShare(userInfo)
        }
    }

    fun broadcastToast(toast: String) {
        enqueueTask {
            broadcastToast(toast)
        }
    }

    fun broadcastLuckyWheelWin(userInfo: UserInfo, winFee: Int) {
        enqueueTask {
            broadcastLuckyWheelWin(userInfo, winFee)
        }
    }

    fun broadcastGameScore(pid: Int, score: Double, targetUid: Int?) {
        enqueueTask {
            broadcastGameScore(pid, score, targetUid)
        }
    }

    fun broadcastSelfGameScore(pid: Int, score: Double, targetUid: Int?, sender: LiveUserInfo?) {
        enqueueTask {
            broadcastSelfGameScore(pid, score, targetUid, sender)
        }
    }

    fun sendHeadLine(text: String, sender: LiveUserInfo?) {
        enqueueTask {
            sendHeadLine(text, sender)
        }
    }

    fun sendSignalMessage(content: MessageContent, dest: LiveUserInfo) {
        enqueueTask {
            sendSignalMessage(content, dest)
        }
    }

    fun sendWebMsg(content: WebMsgContent) {
        enqueueTask {
            sendWebMsg(content)
        }
    }

    /**
     * Goes through sendSignalMessage, so it is queued like the other sends.
     */
    fun sendCallSignal(content: CallContent, dest: LiveUserInfo) {
        sendSignalMessage(content, dest)
    }

    fun sendDMSignal(txt: String, relation: Int, dest: LiveUserInfo) {
        // Empty text sends nothing and starts no bind.
        if (txt.isEmpty())
            return
        // The text is wrapped with the literal type "TxtMsg", empty strings in the other fields,
        // and the given relation.
        sendSignalMessage(DMContent(DMMessageContent("TxtMsg", "", txt, "", ""), relation), dest)
    }

    fun getHistoryDMMessage(targetId: Int, lastMessageId: Int, count: Int) {
        enqueueTask {
            getHistoryDMMessage(targetId, lastMessageId, count)
        }
    }

    fun deleteDmHistoryMessage(targetId: Int) {
        enqueueTask {
            deleteDmHistoryMessage(targetId)
        }
    }

    fun connectIM() {
        enqueueTask {
            connectIM()
        }
    }

    fun sendEmojiMessage(content: EmojiContent) {
        enqueueTask {
            sendEmojiMessage(content)
        }
    }

    fun muteAllAudioStream(muted: Boolean) {
        enqueueTask {
            muteAllAudioStream(muted)
        }
    }

    fun muteLocalAudioStream(muted: Boolean) {
        enqueueTask {
            muteLocalAudioStream(muted)
        }
    }

    fun setEnableSpeakerphone(enable: Boolean) {
        enqueueTask {
            setEnableSpeakerphone(enable)
        }
    }

    fun connectVoice() {
        enqueueTask {
            connectVoice()
        }
    }

    fun disconnectVoice() {
        enqueueTask {
            disconnectVoice()
        }
    }

    fun register(handler: EventHandler) {
        enqueueTask {
            register(handler)
        }
    }

    fun unregister(handler: EventHandler) {
        enqueueTask {
            unregister(handler)
        }
    }

    fun disconnect() {
        enqueueTask {
            disconnect()
        }
    }

    fun resumeAudio() {
        enqueueTask {
            resumeAudio()
        }
    }

    /**
     * Direct calls from here on run on the caller's thread. They do nothing when no engine is held
     * and never start a bind.
     */
    fun startChannelMediaRelay(targetId: Int) {
        liveEngineWrapper?.startChannelMediaRelay(targetId)
    }

    fun switchCamera() {
        liveEngineWrapper?.switchCamera()
    }

    fun setUpRemoteView(uid: Int): SurfaceView? {
        return liveEngineWrapper?.setUpRemoteView(uid)
    }

    fun startPreview(surfaceView: SurfaceView, uid: Int) {
        liveEngineWrapper?.startPreview(surfaceView, uid)
    }

    fun stopAudioMixing() {
        liveEngineWrapper?.stopAudioMixing()
    }

    fun stopChannelMediaRelay() {
        liveEngineWrapper?.stopChannelMediaRelay()
    }

    /**
     * Aliases for the queued register and unregister.
     */
    fun addEventHandler(handler: EventHandler) = register(handler)

    fun removeEventHandler(handler: EventHandler) = unregister(handler)

    /** Shows a notice in the room's chat as its sender's message, on this device only. */
    fun sendGameMessage(text: String, sender: LiveUserInfo?) = sendHeadLine(text, sender)

    /**
     * Alias that is queued through muteLocalAudioStream.
     */
    fun muteLocalAudio(muted: Boolean) = muteLocalAudioStream(muted)

    /**
     * Alias that is queued through sendSignalMessage.
     */
    fun sendCallContent(content: CallContent, dest: LiveUserInfo) = sendCallSignal(content, dest)

    /** The call was accepted: this user speaks from now on. */
    fun connectCall() = connectVoice()

    /** The cached start pages, once the engine is bound. */
    fun getStartPagesFromCache(): StartPages? = liveEngineWrapper?.getStartPagesFromCache()

    /**
     * Queued like the other engine calls.
     */
    fun leaveVideoChat(roomInfo: Room) {
        enqueueTask {
            leaveVideoChat(roomInfo)
        }
    }


    /**
     * Each instance belongs to one bind; its callbacks are posted to the main looper and acted on
     * only while it is current.
     */
    inner class LiveServiceConnection : ServiceConnection {


        /**
         * True only while this object is the stored connection and the state is neither
         * disconnecting nor disconnected. For example, after forceCloseConnection nulls the field,
         * a late callback from the old object does nothing.
         */
        private fun isCurrent(): Boolean {
            return this@LiveManager.serviceConnection == this && state != CONNECT_STATE_DISCONNECTING && state != CONNECT_STATE_DISCONNECTED
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Logger.info(TAG, "onServiceDisconnected")
            postOrRun {
                if (isCurrent()) {
                    // Drops the engine, unbinds and resets the state, but leaves queued tasks in
                    // place. The next enqueue sees disconnected, binds again, and the older tasks
                    // run first once connected.
                    liveEngineWrapper = null
                    context.unbindService(this)
                    this@LiveManager.serviceConnection = null
                    state = CONNECT_STATE_DISCONNECTED
                }
            }
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Logger.info(TAG, "onServiceConnected")
            postOrRun {
                if (isCurrent()) {
                    // If the binder is not a LiveEngineWrapper, nothing changes: the state stays
                    // connecting and queued tasks keep waiting.
                    val liveEngine = service as? LiveEngineWrapper
                    if (liveEngine != null) {
                        liveEngineWrapper = liveEngine
                        state = CONNECT_STATE_CONNECTED
                        // The state is already connected here, so tasks enqueued during this drain
                        // are dispatched directly.
                        dispatchPendingTask(liveEngine)
                    }
                }
            }
        }

    }


}
