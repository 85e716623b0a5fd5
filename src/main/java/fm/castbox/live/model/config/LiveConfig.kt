package fm.castbox.live.model.config

import android.os.HandlerThread
import android.os.Looper
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.JoinedRoom
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.MessageEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * The live session: the current user, the room the IM engine has joined, the IM state, and values
 * the room screens keep while the session lasts.
 */
object LiveConfig {

    @Volatile
    private var currentUser: LiveUserInfo? = null

    @Volatile
    private var joinedRoomValue: JoinedRoom? = null

    @Volatile
    private var imState: Int = 1

    private var enabled: Boolean = false

    private val values = ConcurrentHashMap<String, Any>()

    private val stateThread: HandlerThread by lazy { HandlerThread("LiveStateMachine").apply { start() } }

    fun setCurrentUser(user: LiveUserInfo?) {
        currentUser = user
    }

    fun getCurrentUser(): LiveUserInfo? = currentUser

    fun currentUser(): LiveUserInfo? = currentUser

    fun currentUserInfo(): LiveUserInfo? = currentUser

    fun getLiveUserInfo(): LiveUserInfo? = currentUser

    fun getUserInfo(): LiveUserInfo? = currentUser

    fun userInfo(): LiveUserInfo? = currentUser

    @get:JvmName("userInfoValue")
    val userInfo: LiveUserInfo?
        get() = currentUser

    fun getJoinedRoom(): JoinedRoom? = joinedRoomValue

    fun joinedRoom(): JoinedRoom? = joinedRoomValue

    @get:JvmName("joinedRoomValue")
    val joinedRoom: JoinedRoom?
        get() = joinedRoomValue

    fun setJoinedRoom(room: JoinedRoom?) {
        joinedRoomValue = room
    }

    fun clearJoinedRoom() {
        joinedRoomValue = null
    }

    /** Takes the new details of the joined room; another room is ignored. */
    fun updateRoom(room: Room?) {
        val joined = joinedRoomValue ?: return
        if (room != null && room.id == joined.room.id) {
            joinedRoomValue = JoinedRoom(room, joined.joinTime)
        }
    }

    /** The looper the IM state machine runs on. */
    fun getStateConfig(): Looper = stateThread.looper

    fun saveImState(state: Int) {
        imState = state
    }

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    fun getBoolean(key: String): Boolean? = values[key] as? Boolean

    /** Keeps value under key; null removes it. */
    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun set(key: String, value: Any?) = put(key, value)

    fun saveMessage(key: String, event: MessageEvent<*>) = put(key, event)
}
