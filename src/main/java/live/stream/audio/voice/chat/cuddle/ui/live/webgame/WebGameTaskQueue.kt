/*
 * Keeps one app-wide first-in-first-out queue of Program items for web games, shared through
 * injection as a singleton and backed by a thread-safe ConcurrentLinkedQueue. Callers offer at the
 * tail and peek at the head. poll drops the head without returning it, so call peek first to read
 * the head.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.Program

@Singleton
class WebGameTaskQueue @Inject constructor() {
    val gameTask: ConcurrentLinkedQueue<Program> = ConcurrentLinkedQueue()
    fun isEmpty(): Boolean {
        return gameTask.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return gameTask.isNotEmpty()
    }

    fun offer(program: Program) {
        gameTask.offer(program)
    }

    fun peek(): Program? {
        return gameTask.peek()
    }


    fun poll() {
        gameTask.poll()
    }

    fun clear() {
        gameTask.clear()
    }

    fun remove(program: Program) {
        gameTask.remove(program)
    }

    /**
     * ConcurrentLinkedQueue counts by walking the queue, so the result may be stale while other
     * threads change it.
     */
    fun size(): Int {
        return gameTask.size
    }

    /**
     * True if the gift product of any queued item is a voice game; false for an empty queue.
     */
    fun hasVoiceGame(): Boolean {
        return gameTask.any { it.giftProduct.isVoiceGame() }
    }


}
