/*
 * A grid layout manager whose layout pass catches an IndexOutOfBoundsException from the base
 * class, logs it and leaves that pass unfinished.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A GridLayoutManager that survives RecyclerView's "Inconsistency detected" error, like
 * [WrapLinearLayoutManager].
 */
class WrapGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.w(e, "onLayoutChildren")
        }
    }
}
