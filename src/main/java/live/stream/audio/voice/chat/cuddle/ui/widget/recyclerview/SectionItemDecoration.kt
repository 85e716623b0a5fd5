package live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a title bar above the first row of each section of a list: rows whose titles (from the
 * title provider) are equal and adjacent form one section, e.g. the transactions of one day.
 * headerOffset is the number of adapter rows before the data (header rows), which get no title.
 */
class SectionItemDecoration<T> private constructor(builder: Builder<T>) : RecyclerView.ItemDecoration() {

    fun interface SectionTitleProvider<T> {
        fun getTitle(item: T): String
    }

    private val titleProvider = builder.titleProvider!!
    private val height = builder.height
    private val textPaddingStart = builder.textPaddingStart
    private val backgroundPaint = Paint().apply { color = builder.backgroundColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textSize = builder.textSize.toFloat()
    }
    private var data: List<T> = emptyList()

    var headerOffset = 0

    /** The list the adapter shows; it is read at each layout, so later changes to it count. */
    fun setData(data: List<T>) {
        this.data = data
    }

    /** The title above the row at this adapter position, or null when the row continues a section. */
    private fun titleAt(position: Int): String? {
        val index = position - headerOffset
        if (index < 0 || index >= data.size) return null
        val title = titleProvider.getTitle(data[index])
        return if (index == 0 || titleProvider.getTitle(data[index - 1]) != title) title else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position != RecyclerView.NO_POSITION && titleAt(position) != null) height else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = titleAt(position) ?: continue
            val bottom = child.top.toFloat()
            val top = bottom - height
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            val baseline = top + (height - textPaint.descent() - textPaint.ascent()) / 2
            c.drawText(title, (parent.paddingLeft + textPaddingStart).toFloat(), baseline, textPaint)
        }
    }

    class Builder<T> {
        internal var titleProvider: SectionTitleProvider<T>? = null
        internal var backgroundColor = 0
        internal var height = 0
        internal var textColor = 0
        internal var textSize = 0
        internal var textPaddingStart = 0

        fun setTitleProvider(provider: SectionTitleProvider<T>) = apply { titleProvider = provider }

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun setHeight(height: Int) = apply { this.height = height }

        fun setTextColor(color: Int) = apply { textColor = color }

        fun setTextSize(size: Int) = apply { textSize = size }

        fun setTextPaddingStart(padding: Int) = apply { textPaddingStart = padding }

        fun build() = SectionItemDecoration(this)
    }
}
