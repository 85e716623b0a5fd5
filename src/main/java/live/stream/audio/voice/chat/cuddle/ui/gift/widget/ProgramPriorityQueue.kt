/*
 * Keeps one ascending list of programs per display behavior, keyed by the behavior's ordinal in a
 * SparseArray, so each behavior drains on its own. offer places a program by binary search using
 * Program.compare. The update methods copy a repeat count onto a matching gift that is already
 * queued, and poll removes index 0 of the requested behavior's list. Lists are created on first
 * insert and stay in the array when emptied.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.util.SparseArray

/**
 * Program Priority Queue
 */
class ProgramPriorityQueue {

    private val behaviorSet = SparseArray<ArrayList<Program>>()


    /**
     * @param program the program to be inserted
     * @return the insertion index of the program in the list
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private fun calculatePosition(list: ArrayList<Program>, program: Program): Int {
        // Binary search driven by compare: an element ordered before the new program moves the
        // search right, one ordered after moves it left, and a tie inserts just behind that
        // element. Example with non-user senders, prices [10, 50] and a new 30: mid 0 gives -1 so
        // low becomes 1, mid 1 gives 1 so high becomes 0, and the program is inserted at index 1.
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            val mid = (low + high).ushr(1)
            val midVal = list[mid]
            val cmp = midVal.compare(program)
            when {
                cmp < 0 -> {
                    low = mid + 1
                }
                cmp > 0 -> {
                    high = mid - 1
                }
                else -> return mid + 1
            }

        }
        return low
    }

    /**
     * add welcome program
     */
    fun addWelcomeProgram(welcomeProgram: Program) {
        var list: ArrayList<Program>? = behaviorSet[welcomeProgram.behavior.ordinal]
        if (list == null) {
            list = arrayListOf()
            behaviorSet.put(welcomeProgram.behavior.ordinal, list)
        }

        // Only one program is ever added here; each later call raises the repeat amount of
        // whatever program sits at the head instead of queuing another.
        if (list.isEmpty()) {
            list.add(0, welcomeProgram)
        } else {
            list[0].giftData.repeatAmount = list[0].giftData.repeatAmount + 1
        }
    }

    /**
     * @param program the program will be added
     */
    fun offer(program: Program) {
        var list: ArrayList<Program>? = behaviorSet[program.behavior.ordinal]
        if (list == null) {
            list = arrayListOf()
            behaviorSet.put(program.behavior.ordinal, list)
        }
        list.add(calculatePosition(list, program), program)
    }


    /**
     * update the corresponding program or offer a new one
     */
    fun updateOrOffer(program: Program) {
        val list = behaviorSet[program.behavior.ordinal]
        var originalProgram: Program? = null
        if (list != null) {
            // A match needs the incoming gift's effect marked finished, the same gift id and
            // sender uid, and a queued entry that is not a combo; only the first match takes the
            // new repeat amount, otherwise the program is offered as new.
            for (re in list) {
                if (program.giftData.effectFinished ?: false && re.giftData.giftId ==
                    program.giftData.giftId
                    && re.giftData.sentUser?.uid == program.uid && !re.isCombo
                ) {
                    originalProgram = re
                    break
                }
            }
        }

        if (originalProgram != null) {
            originalProgram.giftData.repeatAmount = program.giftData.repeatAmount
        } else {
            offer(program)
        }
    }

    /**
     * update the program repeat amount
     */
    fun update(program: Program) {
        val list = behaviorSet[program.behavior.ordinal]
        var originalProgram: Program? = null
        if (list != null) {
            for (re in list) {
                if (program.giftData.effectFinished ?: false && re.giftData.giftId ==
                    program.giftData.giftId
                    && re.giftData.sentUser?.uid == program.uid && !re.isCombo
                ) {
                    originalProgram = re
                    break
                }
            }
        }

        // Unlike updateOrOffer, a program with no match is not queued.
        if (originalProgram != null) {
            originalProgram.giftData.repeatAmount = program.giftData.repeatAmount
        }
    }

    /**
     * retrieves and removes the head of this BehaviorQueue
     * @param behavior what behavior
     */
    fun poll(behavior: DisplayBehavior): Program? {
        val list = behaviorSet[behavior.ordinal]
        return if (list != null && list.isNotEmpty()) {
            behaviorSet[behavior.ordinal].removeAt(0)
        } else {
            null
        }
    }

}
