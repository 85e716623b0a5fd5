/*
 * Drives Agora RTM for the IM state machine. connectIM logs the client in, joinRoom replaces any
 * earlier channel with one for the room, and each Agora callback reports back by posting a code to
 * machine rather than acting directly. Room and peer messages both arrive as MESSAGE_EVENT
 * carrying an IMMessageData, and processMessageEvent routes them: DM contents go to the in-memory
 * dmHistory and the server proxy, other contents go to the dispatcher. Sent DMs are stored in
 * dmHistory too, so getHistoryMessage pages over both directions. The channel field and the
 * self-reposting heartbeat are shared state, and clearChannel stops the heartbeat before it
 * releases the channel.
 */
package fm.castbox.imlib

import android.content.Context
import fm.castbox.imlib.model.IMMessageData
import fm.castbox.imlib.model.RequestData
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.event.im.action.IMRoomEvent
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent
import fm.castbox.live.model.event.im.message.content.history.HistoryRequest
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.ext.ApiProxy
import fm.castbox.live.model.ext.toCustomMessageEvent
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.mc.EventDispatcher
import fm.castbox.utils.common.state.StateMachine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.reactivex.Observable
import fm.castbox.live.model.ext.im.ApiProxy as ImServerProxy

/** The local echo of a sent message, stamped with the given time. */
fun buildTxMessage(now: Long, msgDir: MessageDirectional, content: MessageContent): MessageEvent<*> =
    toMessageEvent(now, msgDir, content)

/**
 * The IM engine IMBaseEngine drives, on Agora RTM: logs in with the server's token, keeps one room
 * channel, sends room and peer messages as JSON text and hands what arrives back to the state
 * machine. apiProxy must also be the IM server proxy (token, received and stored DMs).
 */
class ImAgoraEngine(
    private val context: Context,
    private val apiProxy: ApiProxy,
    private val dispatcher: EventDispatcher,
    private val machine: StateMachine,
    private val engineApiProxy: ApiProxy?
) : IIMEngine {

    companion object {
        private const val TAG = "ImAgoraEngine"

        // IMBaseEngine's message codes
        private const val ALIVE_MESSAGE = 5
        /**
         * Sent with arg1 1 after a successful login, or with arg1 2 and an exception built from
         * the Agora error as obj.
         */
        private const val START_ENGINE_SUCCESS = 10000
        /**
         * Carries an IMRoomEvent whose first argument is 2 for a joined channel and 4 for a failed
         * join. joinRoom removes any queued END_JOIN_ROOM before it sends its own.
         */
        private const val END_JOIN_ROOM = 10001
        private const val MESSAGE_EVENT = 10002
        /**
         * Heartbeat result: arg1 is 1 when the member list could be read, and -1 when there is no
         * channel or the query failed.
         */
        private const val MSG_HEARTBEAT_DETECT_EVENT = 10005

        /** Time between two checks that this user is still in the joined channel. */
        const val HEARTBEAT_INTERVAL = 30 * 1000L
    }

    // The cast runs at construction, so an apiProxy that is not the IM proxy throws
    // ClassCastException there.
    private val server = apiProxy as ImServerProxy

    // Null until joinRoom and after clearChannel; leaveIM compares its id with the room to decide
    // whether to clear it.
    private var channel: RtmChannel? = null

    /** Direct messages sent and received, by peer uid, oldest first. */
    private val dmHistory = HashMap<Int, MutableList<MessageEvent<*>>>()

    private val heartbeat = object : Runnable {
        override fun run() {
            // Reads the field once, so the null check and getMembers act on the same channel.
            val current = channel
            if (current == null) {
                machine.sendMessage(MSG_HEARTBEAT_DETECT_EVENT, -1, 0, null)
            } else {
                current.getMembers(object : ResultCallback<List<RtmChannelMember>> {
                    override fun onSuccess(members: List<RtmChannelMember>?) {
                        // Only the success of the query counts; the member list itself is not
                        // inspected.
                        machine.sendMessage(MSG_HEARTBEAT_DETECT_EVENT, 1, 0, null)
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        machine.sendMessage(MSG_HEARTBEAT_DETECT_EVENT, -1, 0, null)
                    }
                })
            }
            // Reposts before the getMembers answer arrives, whatever the outcome, so the loop runs
            // every 30 000 ms until stopHeartbeat removes it.
            machine.handler.postDelayed(this, HEARTBEAT_INTERVAL)
        }
    }

    private val client: RtmClient = RtmClient.createInstance(context, context.packageName, object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            processConnectionChanged(state)
        }

        // Peer messages arrive on this client listener and room messages on the channel listener.
        // Both become the same MESSAGE_EVENT, tagged with the sender's id.
        override fun onMessageReceived(message: RtmMessage, peerId: String) {
            machine.sendMessage(MESSAGE_EVENT, IMMessageData(peerId, message))
        }
    })

    override fun fetchToken(forceApi: Boolean): Observable<IMToken> {
        return server.fetchAgoraToken(forceApi)
    }

    override fun clearChannel() {
        stopHeartbeat()
        channel?.release()
        channel = null
    }

    override fun connectIM(token: IMToken, retryCount: Int) {
        // Without a current user, the login uses an empty uid string.
        val uid = LiveConfig.getCurrentUser()?.uid?.toString() ?: ""
        // Nothing is returned; the outcome arrives later as START_ENGINE_SUCCESS.
        client.login(token.token, uid, object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                machine.sendMessage(START_ENGINE_SUCCESS, 1, 0, null)
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                machine.sendMessage(START_ENGINE_SUCCESS, 2, 0, buildIMErrorException(errorInfo?.errorCode, errorInfo?.errorDescription))
            }
        })
    }

    override fun joinRoom(room: Room, defMessageCount: Int) {
        // Releases the previous channel and its heartbeat first, so the engine holds one channel
        // at a time.
        clearChannel()
        val roomChannel = client.createChannel(room.id, object : RtmChannelListener {
            override fun onMemberCountUpdated(memberCount: Int) {}

            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
                machine.sendMessage(MESSAGE_EVENT, IMMessageData(fromMember.userId, message))
            }

            override fun onMemberJoined(member: RtmChannelMember) {}

            override fun onMemberLeft(member: RtmChannelMember) {}
        })
        // Stored before the join answer, so leaveIM or clearChannel can release a channel whose
        // join is still pending.
        channel = roomChannel
        roomChannel.join(object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                // The answer replaces the pending join timeout.
                machine.removeMessages(END_JOIN_ROOM)
                // On success the server is refreshed, then the joined event and ALIVE_MESSAGE are
                // sent. The first heartbeat check comes HEARTBEAT_INTERVAL later.
                server.refreshJoinedRoom(room.id)
                machine.sendMessage(END_JOIN_ROOM, IMRoomEvent(2, room))
                machine.sendMessage(ALIVE_MESSAGE)
                startHeartbeat()
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                machine.removeMessages(END_JOIN_ROOM)
                machine.sendMessage(END_JOIN_ROOM, IMRoomEvent(4, room, buildIMErrorException(errorInfo?.errorCode, errorInfo?.errorDescription)))
            }
        })
    }

    override fun sendMessageInternal(currentRoomInfo: Room, msg: Any?) {
        // A payload that is not a MessageContent, including null, is dropped; without a channel
        // the send is skipped as well.
        val content = msg as? MessageContent ?: return
        channel?.sendMessage(client.createMessage(contentToJson(content)), logResult("send to room ${currentRoomInfo.id}"))
    }

    override fun leaveIM(room: Room, ignore: Boolean) {
        // A leave for a room other than the current channel leaves the channel in place.
        if (channel?.id == room.id) {
            clearChannel()
        }
    }

    override fun getHistoryMessage(requestInfo: HistoryRequest?) {
        val request = requestInfo ?: return
        // An unknown peer yields an empty list, so the server receives an empty page.
        val all = dmHistory[request.targetId] ?: emptyList<MessageEvent<*>>()
        // lastMessageId counts from 1, and the page ends just before it. For example, with 10 kept
        // messages, lastMessageId 6 and count 3, end is 5 and the slice is indices 2 to 4. An id
        // outside 1..size pages from the newest message.
        val end = if (request.lastMessageId in 1..all.size) request.lastMessageId - 1 else all.size
        val count = if (request.count > 0) request.count else server.defaultMessageCount()
        // A count that is still not positive after the default takes everything before end. toList
        // hands the server a copy rather than a view of dmHistory.
        server.getHistoryMessages(all.subList(if (count > 0) maxOf(0, end - count) else 0, end).toList())
    }

    override fun deleteHistoryMessage(targetUid: Int?) {
        // Only the in-memory history is dropped; a null uid matches no entry.
        dmHistory.remove(targetUid)
    }

    override fun processConnectionChanged(state: Any?) {
        Logger.info(TAG, "connection state: $state")
    }

    override fun processMessageEvent(msg: Any?, joinedRoom: Room?): Boolean {
        // Returns true on every path, including a wrong payload type and an UNKNOWN direction that
        // is dropped.
        val data = msg as? IMMessageData ?: return true
        val event = buildRxMsgEvent(data)
        if (event.directional == MessageDirectional.UNKNOWN) {
            return true
        }
        if (event.content is DMContent) {
            // Received DMs are filed under the sender and sent ones under the destination, so one
            // peer's list holds both directions. A sender id that is not a number is filed under
            // 0.
            keepDm(event.senderId?.toIntOrNull() ?: 0, event)
            server.onReceivedMessage(event, 0, false, event.isOfflineMsg)
        } else {
            dispatcher.dispatch(event)
        }
        return true
    }

    // Same routing with no joined room passed.
    fun processMessageEvent(msg: Any?): Boolean = processMessageEvent(msg, null)

    override fun initIM() {
        // Only stops the heartbeat; the channel and the history are kept.
        stopHeartbeat()
    }

    /** Sends a RequestData(dest, content) to its dest as a peer message. */
    override fun sendSignalInternal(msg: Any?) {
        // A missing request, destination or content drops the signal silently.
        val request = msg as? RequestData ?: return
        val dest = request.dest ?: return
        val content = request.content as? MessageContent ?: return
        val peerId = dest.uid.toString()
        client.sendMessageToPeer(peerId, client.createMessage(contentToJson(content)), logResult("send to peer $peerId"))
        if (content is DMContent) {
            // The server clock is used when engineApiProxy exists, otherwise the device clock; the
            // same value stamps both times of the local echo.
            val now = engineApiProxy?.serverTimeMillis() ?: System.currentTimeMillis()
            // Stored as soon as the send is requested, not when it succeeds; logResult only logs
            // the outcome.
            keepDm(dest.uid, toCustomMessageEvent(MessageDirectional.TRANSPORT, content, now, now, content.sender?.uid?.toString(), 0, peerId))
        }
    }

    // With null this returns at its first check and sends nothing.
    fun sendSignalInternal() = sendSignalInternal(null)

    fun processSendingTo(msg: Any?) = sendSignalInternal(msg)

    override fun logoutIM() {
        // Releases the channel and stops the heartbeat before logging the client out.
        clearChannel()
        client.logout(logResult("logout"))
    }

    override fun removeIMListener() {
        // Stops only the heartbeat.
        stopHeartbeat()
    }

    fun removeIMListener(listener: Any?) = removeIMListener()

    private fun keepDm(peer: Int, event: MessageEvent<*>) {
        dmHistory.getOrPut(peer) { ArrayList() }.add(event)
    }

    private fun startHeartbeat() {
        // Removing any pending heartbeat first leaves a single scheduled run even if a join
        // succeeds twice.
        stopHeartbeat()
        machine.handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL)
    }

    private fun stopHeartbeat() {
        machine.handler.removeCallbacks(heartbeat)
    }

    // Each call makes a new callback that only logs; a failure does not reach the state machine.
    private fun logResult(what: String) = object : ResultCallback<Void> {
        override fun onSuccess(result: Void?) {
            Logger.info(TAG, "$what ok")
        }

        override fun onFailure(errorInfo: ErrorInfo?) {
            Logger.warn(TAG, "$what failed: $errorInfo")
        }
    }
}
