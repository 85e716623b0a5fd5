/*
 * Holds a call-in payload read by Gson, with ContentType.CALL and the name CB:Chatroom:Call passed
 * to MessageContent. Only status and roomId are needed when building it in Kotlin; timeout
 * defaults to 60_000. The secondary constructor turns nulls into defaults: (2, null, 500L, "c1",
 * null) gives callType 2, roomId "", duration 500, callId "c1" and status 0. As a data class, its
 * equals, hashCode and copy cover only the eleven primary-constructor properties.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A call-in request and its progress (status 1 requested ... 6), in the room roomId.
 */
data class CallContent(
        @SerializedName("status")
        val status: Int,

        @SerializedName("room_id")
        val roomId: String,

        @SerializedName("call_id")
        val callId: String? = null,

        @SerializedName("target_index")
        val targetIndex: Int? = null,

        @SerializedName("position")
        val position: Int? = null,

        @SerializedName("call_type")
        val callType: Int? = null,

        @SerializedName("duration")
        val duration: Long? = null,

        @SerializedName("timeout")
        val timeout: Long = 60_000,

        @SerializedName("user")
        val user: UserInfo? = null,

        @SerializedName("target_user")
        val targetUser: UserInfo? = null,

        @SerializedName("uid")
        val uid: String? = null,
) : MessageContent(ContentType.CALL, null, "CB:Chatroom:Call") {

    /** The form a received call is read back from a parcel in. */
    constructor(callType: Int?, roomId: String?, duration: Long?, callId: String?, status: Int?) :
            this(status ?: 0, roomId ?: "", callId, callType = callType, duration = duration)

    /**
     * Another name for status.
     */
    val callStatus: Int
        get() = status

    /**
     * Another name for timeout, returning the same number.
     */
    val timeoutMillis: Long
        get() = timeout
}
