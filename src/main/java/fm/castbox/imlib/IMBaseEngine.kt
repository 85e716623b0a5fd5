/*
 * Runs the IM connection for live rooms as a hierarchical state machine with five states:
 * Disconnected, Connecting, Connected, and Joined and JoinedVideoChat, which are both children of
 * Connected. Most public methods only post a message code, so the work happens in whichever state
 * is current. Disconnected creates the ImAgoraEngine and moves to Connecting, which fetches a
 * token and connects. Connected then joins or leaves rooms and serves history and signal requests,
 * while the joined states send chat messages and handle incoming events for their room. The states
 * share the joined room saved in LiveConfig and the current room id in apiProxy, and each join,
 * leave and room event is checked against them. Requests that arrive too early are deferred, not
 * dropped, so a join or send issued while disconnected first triggers a connect.
 */
package fm.castbox.imlib

import android.content.Context
import android.os.Message
import fm.castbox.imlib.message.ChatroomAdmin
import fm.castbox.imlib.message.ChatroomBlock
import fm.castbox.imlib.message.ChatroomComboGift
import fm.castbox.imlib.message.ChatroomEmoji
import fm.castbox.imlib.message.ChatroomFollow
import fm.castbox.imlib.message.ChatroomGameScore
import fm.castbox.imlib.message.ChatroomGameStateChange
import fm.castbox.imlib.message.ChatroomGift
import fm.castbox.imlib.message.ChatroomGlobalGift
import fm.castbox.imlib.message.ChatroomLike
import fm.castbox.imlib.message.ChatroomLuckyWheelWin
import fm.castbox.imlib.message.ChatroomShare
import fm.castbox.imlib.message.ChatroomText
import fm.castbox.imlib.message.ChatroomToast
import fm.castbox.imlib.message.ChatroomVoiceTags
import fm.castbox.imlib.message.CustomContent
import fm.castbox.imlib.model.RequestData2
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.JoinedRoom
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.error.IrreparableException
import fm.castbox.live.model.event.im.action.ImErrorEvent
import fm.castbox.live.model.event.im.action.ImHeartbeatTimeoutEvent
import fm.castbox.live.model.event.im.action.ImRoomErrorEvent
import fm.castbox.live.model.event.im.action.IMRoomEvent
import fm.castbox.live.model.event.im.action.IMStateEvent
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.content.MessageContent as MessageContent2
import fm.castbox.live.model.event.im.message.content.history.HistoryRequest
import fm.castbox.live.model.event.im.message.content.network.AdminContent
import fm.castbox.live.model.event.im.message.content.network.AliveContent
import fm.castbox.live.model.event.im.message.content.network.BlockContent
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent
import fm.castbox.live.model.event.im.message.content.network.CountMessage
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.im.message.content.network.FollowContent
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import fm.castbox.live.model.event.im.message.content.network.LuckyWheelWinContent
import fm.castbox.live.model.event.im.message.content.network.ShareContent2
import fm.castbox.live.model.event.im.message.content.network.TextContent
import fm.castbox.live.model.event.im.message.content.network.ToastContent
import fm.castbox.live.model.event.im.message.content.network.VoiceTagContent
import fm.castbox.live.model.ext.ApiProxy
import fm.castbox.live.model.ext.ApiProxy as ImApiProxy
import fm.castbox.live.model.ext.subscribeByAutoDispose
import fm.castbox.live.model.mc.EventDispatcher
import fm.castbox.utils.common.state.IState
import fm.castbox.utils.common.state.IStateMonitor
import fm.castbox.utils.common.state.State
import fm.castbox.utils.common.state.StateMachine
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.MessageContent

/**
 * stateMonitor and the state config from LiveConfig go to the StateMachine base. The other
 * arguments are stored in fields that the inner state classes read.
 */
class IMBaseEngine(
    context: Context, apiProxy: ImApiProxy,
    eventDispatcher: EventDispatcher,
    stateMonitor: IStateMonitor,
    debug: Boolean,
    engineApiProxy: ApiProxy?
) : StateMachine("IMEngine", LiveConfig.getStateConfig(), stateMonitor) {


    /**
     * Stays null until Disconnected receives its first connect-type request, and that instance is
     * then kept for later reconnects. Until then every imEngine?. call in the states does nothing.
     */
    private var imEngine: ImAgoraEngine? = null
    /**
     * The state objects are created once in init and compared by identity in getImState, in each
     * transition, and in the from/to checks of enter and exit.
     */
    private val disconnectedState: State
    private val connectingState: State
    private val connectedState: State
    private val joinedState: State

    /**
     * Registered with connectedState as parent, as joinedState is.
     */
    private val joinedVideoChat: State

    private val dispatcher: EventDispatcher
    private var mContext: Context
    private val apiProxy: ImApiProxy
    /**
     * Optional. When it is null, currentTimeMillis falls back to the device clock.
     */
    private var engineApiProxy: ApiProxy? = null

    companion object {
        private const val TAG = "IMBaseEngine"

        /**
         * Request codes posted by the public methods. Each state reads only the codes listed in
         * its own when block, and Disconnected logs and drops any other code.
         */
        private const val CONNECT = 7
        private const val BEGIN_JOIN_ROOM = 1
        private const val BEGIN_JOIN_VIDEO_CHAT = 9
        private const val BEGIN_LEAVE_ROOM = 11
        private const val BEGIN_LEAVE_VIDEO_CHAT = 12
        private const val SEND_MESSAGE = 3
        private const val END_JOIN_ROOM = 10001
        private const val DISCONNECT_IM_SERVER = 100
        private const val SEND_SIGNAL_TO = 4
        private const val GET_HISTORY_MESSAGES = 6
        private const val ALIVE_MESSAGE = 5
        private const val DELETE_HISTORY_MESSAGE = 8
        private const val MESSAGE_EVENT = 10002
        private const val START_ENGINE_SUCCESS = 10000

        /**
         * Despite its name this is a message code, not a duration. Connecting posts it with a
         * separate delay of 3 * 60 * 1000 = 180,000 ms.
         */
        private const val CONNECT_IM_SERVER_TIMEOUT = 1000

        private const val REMOVE_MESSAGE_LISTENER = 10004

        //event
        private const val REPAIR_CONNECT_IM_SERVER_SUCCESS = 101
        /**
         * Result codes read by Connecting and the joined states. Within this class only
         * requestConnect posts one of them (START_ENGINE_SUCCESS with arg1 2), so the others must
         * come from outside it.
         */
        private const val CONNECT_IM_SERVER_ERROR = 10
        private const val CONNECT_IM_SERVER_SUCCESS = 2
        private const val MSG_HEARTBEAT_DETECT_EVENT = 10005
    }

    /**
     * The states must be added, with their parents, and the initial state set before startEngine()
     * runs. The dependencies are assigned first because Disconnected.enter, the initial state,
     * uses dispatcher.
     */
    init {
        disconnectedState = Disconnected()
        connectingState = Connecting()
        connectedState = Connected()
        joinedState = Joined()
        joinedVideoChat = JoinedVideoChat()
        addState(disconnectedState)
        addState(connectingState)
        addState(connectedState)
        addState(joinedState, connectedState)
        addState(joinedVideoChat, connectedState)
        setInitialState(disconnectedState)
        dispatcher = eventDispatcher
        mContext = context
        this.apiProxy = apiProxy
        this.engineApiProxy = engineApiProxy

        startEngine()
    }

    private fun currentTimeMillis(): Long {
        // Prefers the server clock from engineApiProxy when one is supplied, so timestamps on
        // local echoes and alive messages follow server time.
        return engineApiProxy?.serverTimeMillis() ?: System.currentTimeMillis()
    }

    private fun isCurrentRoom(room: Room): Boolean {
        // Compares ids only. With no joined room saved the left side is null, so any room with a
        // non-null id gives false.
        return LiveConfig.getJoinedRoom()?.room?.id == room.id
    }

    private fun updateLiveState(state: Int) {
        // Persists the numeric IM state in LiveConfig. Only Disconnected.enter calls it, with 1.
        LiveConfig.saveImState(state)
    }

    public fun connect() {
        // Handled only by Disconnected. Connecting defers this code, and Connected and its
        // children have no branch for it.
        sendMessage(CONNECT)
    }

    fun disconnect() {
        sendMessage(DISCONNECT_IM_SERVER)
    }

    /**
     * Maps a state to the numbers used by IMStateEvent: joined gives 5, connecting 2 and connected
     * 3. Everything else gives 1, which includes Disconnected and also JoinedVideoChat, since that
     * state is not checked here.
     */
    fun getImState(state: IState): Int {
        if (state == joinedState) {
            return 5
        }
        if (state == connectingState) {
            return 2
        }
        if (state == connectedState) {
            return 3
        }
        return 1
    }

    fun joinRoom(roomInfo: Room) {
        // Posted when disconnected, it starts a connect and is replayed afterwards. In Connected
        // it is handled by requestJoin.
        sendMessage(BEGIN_JOIN_ROOM, roomInfo)
    }

    fun joinVideoChat(roomInfo: Room) {
        sendMessage(BEGIN_JOIN_VIDEO_CHAT, roomInfo)
    }

    fun leaveRoom(roomInfo: Room) {
        sendMessage(BEGIN_LEAVE_ROOM, roomInfo)
    }

    fun leaveVideoChat(roomInfo: Room) {
        sendMessage(BEGIN_LEAVE_VIDEO_CHAT, roomInfo)
    }

    fun getDMHistoryMessages(targetId: Int, lastMessageId: Int, count: Int) {
        // Handled only in Connected, where the request goes to imEngine.getHistoryMessage.
        // Disconnected drops this code and Connecting defers it.
        sendMessage(GET_HISTORY_MESSAGES, HistoryRequest(targetId, lastMessageId, count))
    }

    fun deleteDmHistoryMessage(targetId: Int) {
        // Same path as the history request. The Int target id is passed to deleteHistoryMessage.
        sendMessage(DELETE_HISTORY_MESSAGE, targetId)
    }

    /**
     * Stamps the current user as sender before queueing. Queueing does not send immediately:
     * SEND_MESSAGE is deferred in Connecting and Connected and only goes out from Joined or
     * JoinedVideoChat.
     */
    fun sendMessage(content: MessageContent2) {
        Logger.info(TAG, "sendMessage:" + content.javaClass)
        content.sender = LiveConfig.getCurrentUser()
        sendMessage(SEND_MESSAGE, content)
        // Gifts and combo gifts get no local TRANSPORT echo here. Every other content type is
        // dispatched straight away at the current time, before the queued send has happened.
        if (content !is GiftContent && content !is ComboGiftContent) {
            dispatcher.dispatch(
                buildTxMessage(
                    currentTimeMillis(),
                    MessageDirectional.TRANSPORT, content
                )
            )
        }
    }

    /**
     * Wraps network content in the matching chatroom MessageContent type and dispatches it locally
     * only, without posting any code to the state machine.
     */
    fun sendSelfMessage(content: MessageContent2, sender: LiveUserInfo?) {
        Logger.info(TAG, "sendSelfMessage:" + content.javaClass)
        val messageContent = when (content) {
            is TextContent -> {
                ChatroomText(content)
            }
            is CountMessage -> {
                ChatroomLike(content)
            }
            is GiftContent -> {
                ChatroomGift(content)
            }
            is FollowContent -> {
                ChatroomFollow(content)
            }
            is BlockContent -> {
                ChatroomBlock(content)
            }
            is VoiceTagContent -> {
                ChatroomVoiceTags(content)
            }
            is AdminContent -> {
                ChatroomAdmin(content)
            }
            is ShareContent2 -> {
                ChatroomShare(content)
            }
            is ToastContent -> {
                ChatroomToast(content)
            }
            is LuckyWheelWinContent -> ChatroomLuckyWheelWin(content)
            is GameScoreContent -> ChatroomGameScore(content)
            is GlobalGiftContent -> ChatroomGlobalGift(content)
            is EmojiContent -> ChatroomEmoji(content)
            is ComboGiftContent -> ChatroomComboGift(content)
            is GameStateChangeContent -> ChatroomGameStateChange(content)
            else -> {
                // Content types without a chatroom wrapper are dropped silently, with nothing
                // dispatched.
                return
            }
        }
        // With an explicit sender, the wrapper's inner content gets that sender and is dispatched
        // as it is. Without one, it first goes through buildTxMessage.
        if (sender != null) {
            messageContent.content.sender = sender
            sendSelfMessage(messageContent)
        } else {
            sendSelfMessage(buildTxMessage(messageContent))
        }
    }

    /**
     * Single exit for local echoes: wraps the content as a TRANSPORT message event stamped with
     * currentTimeMillis.
     */
    private fun sendSelfMessage(msgContent: MessageContent) {
        Logger.info(TAG, "sendSelfMessage:" + msgContent.javaClass)
        dispatcher.dispatch(toMessageEvent(currentTimeMillis(), MessageDirectional.TRANSPORT, msgContent))
    }

    /**
     * Pairs the destination user with the content in a RequestData2, which Connected hands to
     * imEngine.processSendingTo. Disconnected ignores this code.
     */
    fun sendSignalMessage(dest: LiveUserInfo, content: MessageContent2) {
        Logger.info(TAG, "sendSignalMessage dest:$dest \n content:$content")
        content.sender = LiveConfig.getCurrentUser()
        sendMessage(SEND_SIGNAL_TO, RequestData2(dest, content))
    }

    /**
     * Active while a normal room join is confirmed. It keeps its own copy of the room, which must
     * match LiveConfig's joined room when the state is entered.
     */
    private inner class Joined : State() {

        private var joinedRoom: Room? = null
        private var heartbeatDisposable: Disposable? = null
        /**
         * Counts down from 5 on failed heartbeat reports and resets to 5 on a good one.
         */
        private var detectErrorCount: Int = 5

        /**
         * Accepts only a Room whose id equals LiveConfig's joined room id. Any other params, or a
         * mismatched id, fall through and send the machine back to connectedState.
         */
        override fun enter(from: IState?, params: Any?) {
            super.enter(from, params)
            Logger.info(TAG, "Enter Joined!")
            var room = false
            if (params is Room) {
                val joinedRoom = LiveConfig.getJoinedRoom()
                room = joinedRoom?.room?.id == params.id
                if (room) {
                    // On a self-transition for the same room nothing is redone, so the current
                    // room id is not set twice. This pairs with exit skipping its cleanup when to
                    // == this.
                    if (from == this) {
                        if (this.joinedRoom?.id == params.id) {
                            return
                        }
                    }
                    this.joinedRoom = params
                    apiProxy.setCurrentRoomId(params.id)
                    return
                }
            }
            // Reached for a null or non-Room params as well as for a room that no longer matches
            // the saved joined room.
            Logger.info(TAG, "Enter Joined error! current room is null!")
            resolveState(connectedState)
        }

        /**
         * Cleanup runs only when leaving for another state. Example: entering Joined for the same
         * room keeps the room id, the saved joined room and any pending ALIVE_MESSAGE.
         */
        override fun exit(to: IState?) {
            Logger.info(TAG, "Exit Joined!")
            if (to != this) {
                apiProxy.setCurrentRoomId("")
                joinedRoom = null
                heartbeatDisposable?.dispose()
                LiveConfig.clearJoinedRoom()
                // Cancels the pending alive timer, so a queued ALIVE_MESSAGE cannot fire after the
                // room has been left.
                removeMessages(ALIVE_MESSAGE)
                imEngine?.sendSignalInternal()
            }
            super.exit(to)
        }

        /**
         * ALIVE_MESSAGE and MSG_HEARTBEAT_DETECT_EVENT still fall through to super.processMessage
         * after being handled. SEND_MESSAGE and MESSAGE_EVENT return directly.
         */
        override fun processMessage(msg: Message): Boolean {
            Logger.info(TAG, "[Joined] processMessage:${msg.what} ${msg.obj?.javaClass}")
            when (msg.what) {
                ALIVE_MESSAGE -> {
                    val aliveMessage = AliveContent(currentTimeMillis())
                    aliveMessage.sender = LiveConfig.getCurrentUser()
                    sendMessageInternal(aliveMessage)
                    // Reschedules itself every 15 * 60 * 1000 = 900,000 ms for as long as the
                    // state lasts. exit removes the next one.
                    sendMessageDelayed(ALIVE_MESSAGE, 15 * 60 * 1000L)
                }
                SEND_MESSAGE -> {
                    sendMessageInternal(msg.obj)
                    return true
                }

                MSG_HEARTBEAT_DETECT_EVENT -> {
                    processHeartbeatDetectEvent(msg.arg1)
                }

                MESSAGE_EVENT -> {
                    // Incoming events are handled against the joined room. With no engine the
                    // message still counts as consumed.
                    return imEngine?.processMessageEvent(msg.obj, joinedRoom) ?: true
                }

                else -> {
                }
            }

            return super.processMessage(msg)
        }

        fun sendMessageInternal(msgContent: Any) {
            // With no joined room the message is dropped, and the machine falls back to
            // connectedState.
            val room = fetchCurrentRoomOrTransitionToConnected()
            room?.let {
                imEngine?.sendMessageInternal(it, msgContent)
            }
        }

        /**
         * An arg1 of 1 resets the count and -1 lowers it, while any other value only logs.
         * Example: five -1 reports in a row take the count 5→4→3→2→1→0 and dispatch the timeout on
         * the fifth.
         */
        fun processHeartbeatDetectEvent(state: Int) {
            when (state) {
                1 -> {
                    detectErrorCount = 5
                }
                -1 -> {
                    detectErrorCount--
                }
                else -> {
                }
            }

            Logger.info(TAG, "current heartbeat detect count:$detectErrorCount")

            // Fires only when the count lands exactly on 0. More -1 reports take it below zero
            // without dispatching again until a 1 resets it.
            if (detectErrorCount == 0) {
                // Heartbeat packet detection timed out
                dispatcher.dispatch(ImHeartbeatTimeoutEvent())
            }
        }

        fun fetchCurrentRoomOrTransitionToConnected(): Room? {
            // The Elvis branch runs only when joinedRoom is null. It changes state as a side
            // effect and returns null so the caller sends nothing.
            return joinedRoom ?: let {
                resolveState(connectedState)
                null
            }
        }


    }

    /**
     * The video-chat counterpart of Joined. Its enter logic is the same, but its exit has no alive
     * or heartbeat cleanup and it has no ALIVE_MESSAGE or heartbeat handling.
     */
    private inner class JoinedVideoChat : State() {

        private var detectErrorCount: Int = 5

        /**
         * Same check as Joined.enter: the Room must match LiveConfig's joined room, otherwise the
         * state resolves back to connectedState.
         */
        override fun enter(from: IState?, params: Any?) {
            super.enter(from, params)
            Logger.info(TAG, "Enter JoinedVideoChat!")
            var room = false
            if (params is Room) {
                val joinedRoom = LiveConfig.getJoinedRoom()
                room = joinedRoom?.room?.id == params.id
                if (room) {
                    if (from == this) {
                        if (this.joinedRoom?.id == params.id) {
                            return
                        }
                    }
                    this.joinedRoom = params
                    apiProxy.setCurrentRoomId(params.id)
                    return
                }
            }
            Logger.info(TAG, "Enter JoinedVideoChat error! current room is null!")
            resolveState(connectedState)
        }

        /**
         * Declared after enter but initialised with the object. It is null until enter accepts a
         * room and is cleared again by exit.
         */
        private var joinedRoom: Room? = null

        /**
         * Room state is cleared only when the target differs from this state, but
         * sendSignalInternal is called on every exit, self-transitions included.
         */
        override fun exit(to: IState?) {
            Logger.info(TAG, "Exit JoinedVideoChat!")
            if (to != this) {
                apiProxy.setCurrentRoomId("")
                joinedRoom = null
                LiveConfig.clearJoinedRoom()
            }
            imEngine?.sendSignalInternal()
            super.exit(to)
        }

        /**
         * The message is nullable here, so each access goes through a safe call. A null message
         * falls to super.processMessage.
         */
        override fun processMessage(message: Message?): Boolean {
            Logger.info(TAG, "[JoinedVideoChat] processMessage:${message?.what} ${message?.obj?.javaClass}")
            when (message?.what) {
                SEND_MESSAGE -> {
                    // Uses this state's own joinedRoom. If it is null the send is dropped and the
                    // state falls back to connectedState, yet the message still counts as handled.
                    val room = fetchCurrentRoomOrTransitionToConnected()
                    room?.let {
                        imEngine?.sendMessageInternal(it, message.obj)
                    }
                    return true
                }
                MESSAGE_EVENT -> {
                    return imEngine?.processMessageEvent(message.obj, joinedRoom) ?: true
                }
                else -> {
                }
            }
            return super.processMessage(message)
        }

        fun fetchCurrentRoomOrTransitionToConnected(): Room? {
            return joinedRoom ?: let {
                resolveState(connectedState)
                null
            }
        }


    }

    /**
     * The initial state. It reports IM state 1, and only connect-type requests can move it on.
     */
    private inner class Disconnected : State() {
        private var mDisposable: Disposable? = null

        /**
         * Reports state 1 both through the dispatcher and in LiveConfig on every entry, including
         * the first one after startEngine.
         */
        override fun enter(from: IState?, params: Any?) {
            super.enter(from, params)
            dispatcher.dispatch(IMStateEvent(1))
            updateLiveState(1)
            Logger.info(TAG, "Enter Disconnected!")
        }

        override fun processMessage(msg: Message): Boolean {
            Logger.info(TAG, "[Disconnected] processMessage:" + msg.what)
            when (msg.what) {
                // The four requests that can start a connection. Each needs a current user that
                // exists and passes isValid; otherwise it is consumed and dropped.
                CONNECT, BEGIN_JOIN_ROOM, SEND_MESSAGE, BEGIN_JOIN_VIDEO_CHAT -> {
                    val userInfo = LiveConfig.getCurrentUser()
                    if (userInfo == null || !userInfo.isValid()) {
                        return true
                    }
                    // The engine is created and its channel cleared only on the first request.
                    // Later requests reuse the same engine and skip clearChannel.
                    if (imEngine == null) {
                        imEngine = ImAgoraEngine(
                            mContext,
                            apiProxy, dispatcher, this@IMBaseEngine, engineApiProxy
                        )
                        imEngine?.clearChannel()
                        resolveState(connectingState)

                        // The original request is deferred so it can be handled again once the
                        // machine is past Connecting. Example: a joinRoom while disconnected
                        // becomes a connect followed by the same BEGIN_JOIN_ROOM.
                        deferMessage(msg)
                    } else {
                        resolveState(connectingState)

                        deferMessage(msg)
                    }
                }
                else -> {
                    Logger.info(TAG, "processMessage ignore!!! ${msg.obj?.javaClass}")
                }
            }

            // Returns true for every code, so nothing here falls through to a parent state.
            return true
        }

        override fun exit(to: IState?) {
            Logger.info(TAG, "Exit Disconnected!")
            mDisposable?.dispose()
            super.exit(to)
        }
    }

    /**
     * Fetches a token and connects. The move to Connected comes only from START_ENGINE_SUCCESS
     * with arg1 1, not from CONNECT_IM_SERVER_SUCCESS.
     */
    private inner class Connecting : State() {
        /**
         * Counts repair-driven retries since entering the state. Any value above 0 makes
         * fetchToken run in reconnect mode and is passed to connectIM.
         */
        private var reconnectCount: Int = 0
        private var connectingDisposable: Disposable? = null

        /**
         * Each entry restarts the retry count, starts a token request and arms a 180,000 ms
         * timeout that sends the machine back to Disconnected.
         */
        override fun enter(from: IState?, params: Any?) {
            super.enter(from, params)
            reconnectCount = 0
            requestConnect()
            sendMessageDelayed(CONNECT_IM_SERVER_TIMEOUT, 3 * 60 * 1000L)
            Logger.info(TAG, "Enter Connecting!")
        }

        override fun processMessage(msg: Message): Boolean {
            Logger.info(TAG, "[Connecting] processMessage what:${msg.what},arg1:${msg.arg1}")
            when (msg.what) {
                // Both the error and the success code only cancel the token request and the
                // timeout. They do not change state by themselves.
                CONNECT_IM_SERVER_ERROR -> {
                    stopConnecting()
                }
                CONNECT_IM_SERVER_SUCCESS -> {
                    stopConnecting()
                }
                // Example: the first repair raises the count from 0 to 1, so the new request calls
                // fetchToken(true) and connectIM(token, 1).
                REPAIR_CONNECT_IM_SERVER_SUCCESS -> {
                    reconnectCount++
                    requestConnect()
                }
                // No engine-start result within 180,000 ms of entering: the machine returns to
                // Disconnected.
                CONNECT_IM_SERVER_TIMEOUT -> {
                    stopConnecting()
                    resolveState(disconnectedState)
                }
                // The arg1 of 2 is what requestConnect posts when fetching the token fails, with
                // the Throwable in obj. Any arg1 other than 1 or 2 is consumed without effect.
                START_ENGINE_SUCCESS -> {
                    if (msg.arg1 == 1) {
                        resolveState(connectedState)
                    } else if (msg.arg1 == 2) {
                        // A non-Throwable obj becomes a null cause. The exception is both
                        // dispatched and passed as params to Disconnected.
                        val irreparableException = IrreparableException("connect to im service error!", msg.obj as? Throwable)
                        dispatcher.dispatch(ImErrorEvent(irreparableException))
                        imEngine?.logoutIM()
                        enterState(disconnectedState, irreparableException)
                        stopConnecting()
                    }
                }
                else -> {
                    Logger.info(TAG, "==> CONNECTING: deferMessage:" + msg.what)
                    // Requests such as the deferred CONNECT or BEGIN_JOIN_ROOM from Disconnected,
                    // or new sends, are deferred rather than handled while connecting.
                    deferMessage(msg)
                }
            }
            return true
        }

        private fun requestConnect() {
            val isReconnect: Boolean = reconnectCount > 0
            Logger.info(TAG, "requestConnect $reconnectCount ...")
            // Disposing the previous subscription keeps at most one token request active per
            // retry. Without an engine the field becomes null and only the timeout can end the
            // state.
            connectingDisposable?.dispose()
            // On success the token goes to connectIM together with the reconnect count captured
            // when the callback runs.
            connectingDisposable = imEngine?.fetchToken(isReconnect)?.subscribe(
                { token ->
                    imEngine?.connectIM(token, reconnectCount)
                }, {
                    // arg1 2 reports a failed engine start
                    sendMessage(START_ENGINE_SUCCESS, 2, 0, it)
                }
            )
        }

        /** Ends the token request in flight and the connect timeout. */
        private fun stopConnecting() {
            connectingDisposable?.dispose()
            removeMessages(CONNECT_IM_SERVER_TIMEOUT)
        }

        /**
         * Both pending engine-start results and the timeout are always removed, so a late result
         * cannot act on the next state.
         */
        override fun exit(to: IState?) {
            Logger.info(TAG, "Exit Connecting!")
            connectingDisposable?.dispose()
            removeMessages(START_ENGINE_SUCCESS)
            removeMessages(CONNECT_IM_SERVER_TIMEOUT)
            // Only when falling back to Disconnected are all pending handler messages and deferred
            // requests also discarded, so stale joins and sends are not replayed after a failed
            // connect.
            if (to == disconnectedState) {
                stopConnecting()
                handler.removeCallbacksAndMessages(null)
                removeDeferredMessages()
            }
            super.exit(to)
        }
    }

    /**
     * Parent of Joined and JoinedVideoChat. It owns joining, leaving, history, signal requests and
     * the 60,000 ms join timeout.
     */
    private inner class Connected : State() {
        /**
         * Both flags are set by joinIMServer and cleared once an END_JOIN_ROOM for the saved
         * joined room is handled.
         */
        private var isJoining = false

        private var isJoinVideoChat = false


        override fun enter(from: IState?, params: Any?) {
            super.enter(from, params)
            Logger.info(TAG, "Enter Connected!")
        }

        /**
         * Removing END_JOIN_ROOM on exit cancels any pending join timeout, so it cannot fire in a
         * later state.
         */
        override fun exit(to: IState?) {
            Logger.info(TAG, "Exit Connected!")
            imEngine?.initIM()
            removeMessages(END_JOIN_ROOM)
            super.exit(to)
        }

        override fun processMessage(msg: Message): Boolean {
            Logger.info(TAG, "[Connected] processMessage:" + msg.what)
            when (msg.what) {
                // Joins return their helper's result directly, which is always true, so
                // super.processMessage is not reached for them.
                BEGIN_JOIN_ROOM -> {
                    return requestJoin(msg.obj as? Room)
                }
                BEGIN_JOIN_VIDEO_CHAT -> {
                    return requestJoinVideoChat(msg.obj as? Room)
                }
                // Carries both real join replies and the timeout event queued by joinIMServer.
                // Both are handled the same way.
                END_JOIN_ROOM -> {
                    val obj = msg.obj
                    if (obj is IMRoomEvent) {
                        Logger.info(TAG, "[Connected] IMRoomEvent:" + obj.eventType)
                        val room = LiveConfig.getJoinedRoom()
                        val currentJoinedRoomId = room?.room?.id
                        // Events for any other room are ignored. Example: a timeout queued for
                        // room A is dropped once the saved joined room has become B.
                        if (currentJoinedRoomId != obj.room.id) {
                            Logger.info(
                                TAG,
                                "[Connected] ISN'T current joined room! currentJoinedRoomId:$currentJoinedRoomId eventRoomId:${obj.room.id}"
                            )
                            return true
                        }

                        when (obj.eventType) {
                            // Success: the pending timeout is cancelled and Joined is entered with
                            // the event's room, which Joined.enter checks again.
                            2 -> {
                                removeMessages(END_JOIN_ROOM)
                                val state = enterState(joinedState, obj.room)
                                if (state == joinedState) {
                                    Logger.info(TAG, "[Connected] already joinedState! dispatch IMStateEvent for App")
                                }
                            }
                            // Types 3 and 4 both log out of IM, report state 1, return to
                            // Disconnected and clear the joined room. Type 4 also dispatches the
                            // room error first.
                            3 -> {
                                Logger.info(
                                    TAG,
                                    "[${getCurrentState()}] quite! currentJoinedRoomId:$currentJoinedRoomId eventRoomId:${obj.room.id}"
                                )
                                imEngine?.logoutIM()
                                dispatcher.dispatch(IMStateEvent(1))
                                resolveState(disconnectedState)
                                LiveConfig.setJoinedRoom(null)
                            }
                            4 -> {
                                Logger.info(TAG, "[${getCurrentState()}] error! currentJoinedRoomId:$currentJoinedRoomId eventRoomId:${obj.room.id}")
                                dispatcher.dispatch(ImRoomErrorEvent(obj.error))
                                imEngine?.logoutIM()
                                dispatcher.dispatch(IMStateEvent(1))
                                resolveState(disconnectedState)
                                LiveConfig.setJoinedRoom(null)
                            }
                        }
                        // Reached for any event type on the current room, so both flags are
                        // cleared even for types other than 2, 3 and 4.
                        isJoining = false
                        isJoinVideoChat = false
                    }
                }
                BEGIN_LEAVE_ROOM -> {
                    return requestLeave(msg.obj as? Room)
                }
                BEGIN_LEAVE_VIDEO_CHAT -> {
                    return requestLeaveVideoChat(msg.obj as Room)
                }
                // Leaves the saved joined room first; with no room, requestLeave only logs. It
                // then logs out and disconnects regardless.
                DISCONNECT_IM_SERVER -> {
                    val joinedRoom = LiveConfig.getJoinedRoom()
                    val room = joinedRoom?.room
                    requestLeave(room)
                    imEngine?.logoutIM()
                    dispatcher.dispatch(IMStateEvent(1))
                    resolveState(disconnectedState)
                }
                MESSAGE_EVENT -> {
                    return imEngine?.processMessageEvent(msg.obj) ?: true
                }
                // Sends wait here until a joined child state can deliver them with its room.
                SEND_MESSAGE -> {
                    deferMessage(msg)
                }
                GET_HISTORY_MESSAGES -> {
                    imEngine?.getHistoryMessage(msg.obj as? HistoryRequest)
                }
                DELETE_HISTORY_MESSAGE -> {
                    imEngine?.deleteHistoryMessage(msg.obj as? Int)
                }
                REMOVE_MESSAGE_LISTENER -> {
                    imEngine?.removeIMListener(msg.obj)
                }
                SEND_SIGNAL_TO -> {
                    imEngine?.processSendingTo(msg.obj)
                }
            }

            return super.processMessage(msg)
        }

        /**
         * Always returns true. A null room is only logged.
         */
        private fun requestJoin(room: Room?): Boolean {
            Logger.debug(TAG, "requestJoin $room")
            if (room == null) {
                Logger.info(TAG, "request room invalid!")
                return true
            }

            // For the room already saved, a join still in progress switches to connectedState.
            // Otherwise Joined is entered directly.
            if (isCurrentRoom(room)) {
                if (isJoining) {
                    switchState(connectedState)
                } else {
                    enterState(this@IMBaseEngine.joinedState, room)
                }
            } else {
                // Switching rooms: the machine falls back to Connected, the previously saved room
                // is reset, and the new room is joined.
                resolveState(connectedState)
                val joinedRoom = LiveConfig.getJoinedRoom()
                joinedRoom?.room?.let { resetRoom(it, false) }
                joinIMServer(room)
            }

            return true
        }

        /**
         * Saves the new room in LiveConfig before asking the engine to join, so the END_JOIN_ROOM
         * room-id check matches replies for it.
         */
        private fun joinIMServer(room: Room) {
            Logger.debug(TAG, "joinIMServer $room")
            isJoining = true
            isJoinVideoChat = true
            val joinedRoom = JoinedRoom(room, currentTimeMillis())
            LiveConfig.setJoinedRoom(joinedRoom)

            val roomId = room.id
            val currentUserId = LiveConfig.getCurrentUser()?.uid?.toString()
            // Role -1 is used when the room id equals the current user's uid as a string. Example:
            // uid 42 and room id "42" give -1; any other room uses apiProxy.getRoleType().
            val roleType = if (roomId == currentUserId) -1 else apiProxy.getRoleType()
            imEngine?.joinRoom(room, roleType)
            // Event type 4 is the error path of END_JOIN_ROOM, so a join with no reply within 60 *
            // 1000 = 60,000 ms ends in Disconnected; a successful reply or Connected's exit removes
            // this pending timeout.
            val obj = IMRoomEvent(4, room, buildIMJoinTimeoutException())
            sendMessageDelayed(END_JOIN_ROOM, obj, 60 * 1000L)
        }

        /**
         * Always returns true. The engine and the app server are reset for the given room even
         * when it is not the saved one.
         */
        private fun requestLeave(room: Room?): Boolean {
            if (room == null) {
                Logger.info(TAG, "request leave room invalid!")
                return true
            }

            Logger.info(TAG, "requestLeave: ROOM:$room")

            // Runs before the current-room check, so leaving some other room still resets that
            // room on both the IM and app-server sides.
            resetRoom(room, false)
            if (isCurrentRoom(room)) {
                resolveState(connectedState)
                LiveConfig.setJoinedRoom(null)
            } else {
                Logger.info(TAG, "The request to leave[${room.id}] is not the current room:[${LiveConfig.getJoinedRoom()?.room?.id}]")
            }
            return true
        }

        /**
         * Same shape as requestJoin, except that a room that is already current moves to
         * JoinedVideoChat unless isJoinVideoChat is set.
         */
        private fun requestJoinVideoChat(room: Room?): Boolean {
            Logger.info(TAG, "requestJoinVideoChat $room")
            if (room == null) {
                Logger.info(TAG, "requestJoinVideoChat room invalid!")
                return true
            }

            if (isCurrentRoom(room)) {
                if (isJoinVideoChat) {
                    switchState(connectedState)
                } else {
                    switchState(joinedVideoChat)
                }
            } else {
                resolveState(connectedState)
                val joinedRoom = LiveConfig.getJoinedRoom()
                joinedRoom?.room?.let { resetRoom(it, false) }
                joinIMServer(room)
            }

            return true
        }

        /**
         * Mirrors requestLeave. A room that is current also clears the saved joined room.
         */
        private fun requestLeaveVideoChat(room: Room?): Boolean {
            if (room == null) {
                Logger.info(TAG, "requestLeaveVideoChatinvalid!")
                return true
            }

            Logger.info(TAG, "requestLeaveVideoChat: ROOM:$room")

            resetRoom(room, false)
            if (isCurrentRoom(room)) {
                resolveState(connectedState)
                LiveConfig.setJoinedRoom(null)
            } else {
                Logger.info(TAG, "The requestLeaveVideoChat to leave[${room.id}] is not the current room:[${LiveConfig.getJoinedRoom()?.room?.id}]")
            }
            return true
        }

        /**
         * If the room owner's uid equals the current user's uid, the call made is
         * apiProxy.joinRoom; otherwise it is leaveRoom. Either call runs on the io scheduler, is
         * retried once (two attempts at most) and emits the room.
         */
        private fun leaveAppServer(room: Room): Observable<Room> {
            val roomId = room.userInfo.uid
            val currentUserId = LiveConfig.getCurrentUser()?.uid
            return (if (roomId == currentUserId) {
                apiProxy.joinRoom(room.id)
            } else {
                apiProxy.leaveRoom(room.id)
            }).subscribeOn(Schedulers.io()).retry(1)
                .map { room }
        }

        /**
         * Resets the engine and then leaves the room in IM. Every caller in this class passes
         * ignore as false.
         */
        private fun resetRoom(room: Room, ignore: Boolean) {
            imEngine?.initIM()
            // The app-server call is made only when apiProxy.isInRoom is false. It runs in the
            // background with auto-dispose and only logs its outcome, so nothing waits for it.
            if (!apiProxy.isInRoom) {
                subscribeByAutoDispose(leaveAppServer(room), {
                        Logger.warn(TAG, "leaveAppServer(${room.id}) success")
                    }, {
                        Logger.warn(TAG, "leaveAppServer(${room.id}) error")
                    })
            }
            imEngine?.leaveIM(room, ignore)
        }

    }


}
