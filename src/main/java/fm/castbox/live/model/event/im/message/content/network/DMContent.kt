/*
 * Holds a direct message read by Gson. The constructor carries the body and its delivery fields,
 * and the class body adds the relation, message id, peer, direction, left, package and offline
 * fields, which Gson fills from their keys. The receiving side then adjusts them through the
 * setters. The sender and message type live in MessageContent and are changed through updateSender
 * and updateMsgType.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A direct message (CB:Private:Dm) with its delivery state. The receiving side fills in the peer,
 * the direction and how many are left to fetch before handing it to the DM list.
 */
class DMContent(
        @SerializedName("content")
        val dmMessageContent: DMMessageContent?,

        @SerializedName("send_type")
        val sendType: Int? = null,

        @SerializedName("is_self_sent")
        val isSelfSent: Boolean = false,

        @SerializedName("status")
        val status: Int? = null,

        @SerializedName("retry_count")
        val retryCount: Int? = null,

        @SerializedName("expire_time")
        val expireTime: Int? = null,

        @SerializedName("is_encrypted")
        val isEncrypted: Boolean = false,

        @SerializedName("is_recalled")
        val isRecalled: Boolean = false,

        @SerializedName("create_time")
        val createTime: Long? = null,

        @SerializedName("read_count")
        val readCount: Int? = null,
) : MessageContent(ContentType.DM, null, "CB:Private:Dm") {

    /**
     * Builds from the body alone, leaving every other constructor field at its default, then sets
     * relation: DMContent(body, 3) gives relation 3, isSelfSent false and sendType null.
     */
    constructor(dmMessageContent: DMMessageContent, relation: Int) : this(dmMessageContent) {
        this.relation = relation
    }

    /**
     * Private with no getter here; set by the secondary constructor or by Gson.
     */
    @SerializedName("relation")
    private var relation: Int = 0

    /**
     * Starts empty and has no setter.
     */
    @SerializedName("message_id")
    val messageId: String = ""

    @SerializedName("peer_id")
    private var peerId: Int = 0

    @SerializedName("direction")
    private var direction: Int = 0

    @SerializedName("left")
    private var left: Int = 0

    @SerializedName("has_package")
    private var hasPackage: Boolean = false

    @SerializedName("offline")
    private var offline: Boolean = false

    /**
     * The inherited sender property already has a JVM setter named setSender, so this function is
     * renamed to updateSender to avoid a clashing signature.
     */
    @JvmName("updateSender")
    fun setSender(sender: LiveUserInfo?) {
        this.sender = sender
    }

    /**
     * Renamed to updateMsgType for the same reason as updateSender: the inherited msgType
     * property's setter already uses setMsgType.
     */
    @JvmName("updateMsgType")
    fun setMsgType(msgType: String?) {
        this.msgType = msgType
    }

    /** The other side of the conversation. */
    fun getPeerId(): Int = peerId

    /**
     * Paired with getPeerId as plain Java-style accessors, because the field is private.
     */
    fun setPeerId(peerId: Int) {
        this.peerId = peerId
    }

    /**
     * direction, left, hasPackage and offline are written by Gson or by these setters.
     */
    fun setDirection(direction: Int) {
        this.direction = direction
    }

    fun setLeft(left: Int) {
        this.left = left
    }

    fun setHasPackage(hasPackage: Boolean) {
        this.hasPackage = hasPackage
    }

    fun setOffline(offline: Boolean) {
        this.offline = offline
    }

    /**
     * Shows the body, peerId, direction, status and createTime, leaving out the other fields.
     */
    override fun toString(): String =
            "DMContent(content=$dmMessageContent, peerId=$peerId, direction=$direction, status=$status, createTime=$createTime)"
}
