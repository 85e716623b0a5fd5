/*
 * Implements ApiProxy for the messaging layer. Token, leave, end and error-report calls are handed
 * straight to LiveDataManager. Incoming and history messages whose content is DMContent are
 * completed with peer id, direction and message type, then posted on RxBus. Two settings are also
 * covered: the joined room id is written to PreferencesManager, and a default pull count is read
 * from RemoteConfig.
 */
package live.stream.audio.voice.chat.cuddle.engine.apiproxy

import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.data.utils.HandleResult
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.MsgDirection
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.event.im.message.content.network.DmMessageList
import fm.castbox.live.model.ext.im.ApiProxy
import io.reactivex.Observable
import live.stream.audio.voice.chat.cuddle.data.event.DmMessageEvent
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.RxBus

class IMApi(
        private val liveDataManager: LiveDataManager,
        private val remoteConfig: RemoteConfig,
        private val preferencesManager: PreferencesManager,
        private val rxEventBus: RxBus,
        private val rootStore: RootStore,
) : ApiProxy {

    override fun fetchAgoraToken(forceApi: Boolean): Observable<IMToken> {
        return liveDataManager.fetchIMToken(forceApi)
    }

    override fun leaveRoom(roomId: String): Observable<Boolean> {
        return liveDataManager.leaveLiveRoom(roomId)
    }

    override fun endLive(roomId: String): Observable<Boolean> {
        return liveDataManager.stopLiveRoom(roomId)
    }

    override fun updateIMError(errorType: Int, roomId: String): Observable<HandleResult> {
      return liveDataManager.updateLiveError(errorType, roomId)
    }

    override fun onReceivedMessage(message: MessageEvent<*>, left: Int, hasPackage: Boolean, offline: Boolean) {
        postDmMessageEvent(message, left, hasPackage, offline)
    }

    /**
     * Each DMContent object is changed in place and then gathered into one list. Messages with
     * other content are dropped. A DmMessageList is always posted, so a null or empty input gives
     * an event with an empty list.
     */
    override fun getHistoryMessages(messages: List<MessageEvent<*>>?) {
        val dmEventList = arrayListOf<DMContent>()
        messages?.filter { it.content is DMContent }?.map { event ->
            val content = event.content as DMContent
            content.setSender(event.sender)
            content.setMsgType(event.msgType)
            // The peer is the other side of the chat. For a TRANSPORT message with targetId 42 the
            // peer is 42 and the direction is SEND. Otherwise the senderId gives the peer and the
            // direction is RECEIVE. A missing id becomes 0.
            val dm: Int = if (event.directional == MessageDirectional.TRANSPORT) {
                event.targetId?.toInt() ?: 0
            } else {
                event.senderId?.toInt() ?: 0
            }
            content.setPeerId(dm)
            content.setDirection(if (event.directional == MessageDirectional.TRANSPORT) {
                MsgDirection.SEND.value
            } else {
                MsgDirection.RECEIVE.value
            })
            // The map returns the same DMContent instance that was just changed, not a copy.
            event.content as DMContent
        }?.toList()?.apply {
            dmEventList.addAll(this)
        }

        Logger.log("get_dm_message_list ++ 11")
        rxEventBus.post(DmMessageList(dmEventList))
    }

    /**
     * Used for live messages. A null message or non-DM content is ignored without posting
     * anything. Unlike history messages, this sets the left, hasPackage and offline flags, and it
     * does not set the sender.
     */
    private fun postDmMessageEvent(message: MessageEvent<*>?, left: Int, hasPackage: Boolean, offline: Boolean) {
        if (message != null) {
            val content = message.content
            if (content is DMContent) {
                val dm: Int = if (message.directional == MessageDirectional.TRANSPORT) {
                    message.targetId?.toInt() ?: 0
                } else {
                    message.senderId?.toInt() ?: 0
                }
                content.apply {
                    setPeerId(dm)
                    setLeft(left)
                    setHasPackage(hasPackage)
                    setOffline(offline)
                    setMsgType(message.msgType)
                    setDirection(if (message.directional == MessageDirectional.TRANSPORT) {
                        MsgDirection.SEND.value
                    } else {
                        MsgDirection.RECEIVE.value
                    })
                }
                rxEventBus.post(DmMessageEvent(content))
            }
        }
    }

    override fun refreshJoinedRoom(roomId: String) {
        preferencesManager.liveJoinedRoom = roomId
    }

    override fun defaultMessageCount(): Int {
        // The remote value is read as a Long and narrowed to Int. It falls back to -1 when the key
        // lv_pull_message_count is missing.
        return remoteConfig.getLong("lv_pull_message_count", -1L).toInt()
    }

    override fun isVivi(): Boolean {
       return AppUtil.isVivi()
    }

    companion object {

    }
}
