/*
 * Keeps a bounded, lock-guarded buffer of recent message events for the room the user has
 * currently joined. Both addMessage and getHistoryMessage compare the joined room id with
 * currentRoom and drop stale history when they differ. getHistoryMessage hands out a copy, so
 * callers never touch the shared list.
 */
package fm.castbox.live.history

import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.MessageEvent
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object MessageHistory {

    private val lock = ReentrantLock()

    private val history = LinkedList<MessageEvent<*>>()

    private var currentRoom: Room? = null

    /**
     * Drops the event when no room is joined; the cap of 50 evicts the oldest entry, so adding a
     * 51st event removes the first.
     */
    fun addMessage(event: MessageEvent<*>) {
        lock.withLock {
            val joinedRoom =
                LiveConfig.getJoinedRoom() ?: return
            val roomId = joinedRoom.room.id
            if (roomId != currentRoom?.id) {
                history.clear()
                currentRoom = joinedRoom.room
            }
            history.addLast(event)
            if (history.size > 50) {
                history.removeFirst()
            }
        }
    }

    fun clearMessage() {
        lock.withLock {
            history.clear()
        }
    }

    fun getHistoryMessage(): List<MessageEvent<*>> {
        lock.withLock {
            val joinedRoom =
                LiveConfig.getJoinedRoom() ?: return ArrayList()
            val roomId =
                joinedRoom.room.id
            // currentRoom is left unchanged here, and the next addMessage records the new room.
            if (roomId != currentRoom?.id) {
                history.clear()
            }
            return ArrayList(history)
        }
    }

}
