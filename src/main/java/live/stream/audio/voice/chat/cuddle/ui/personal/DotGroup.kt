package live.stream.audio.voice.chat.cuddle.ui.personal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.math.abs
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class DotGroup : LinearLayout {
  val unselectId = R.drawable.ic_featured_ads_dot_unselect
  val selectedId = R.drawable.ic_featured_ads_dot_select
  var selectedIndex = -1

  constructor(context: Context) : super(context) {
    orientation = HORIZONTAL
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    orientation = HORIZONTAL
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context, attrs,
    defStyleAttr
  ) {
    orientation = HORIZONTAL
  }

  /**
   * instantiating dot(_icons[index]) "ImageView Model" ; LayOutParams Model
   *
   */
  fun addDot() {
    val imageView = ImageView(context)
    val param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    UiUtils.dpToPx(5)
    param.leftMargin = DOT_MARGIN
    param.rightMargin = DOT_MARGIN
    imageView.layoutParams = param
    imageView.setBackgroundResource(unselectId)
    addView(imageView)
  }

  /**
   * a method for adding or removing dot_icons until their count matches
   *
   * @param size
   * dot_icons instantiated count
   */
  fun setDotSize(size: Int) {

    // Positive difference adds dots, negative removes them; with 5 dots and size 3, the difference
    // is -2.
    when (val index = size - childCount) {
      in Int.MIN_VALUE..-1 -> {
        // Removing at least every dot clears the group and drops the selection.
        if (abs(index) >= childCount) {
          removeAllViews()
          selectedIndex = -1
        } else {
          for (i in 0 until abs(index)) {
            // Dots come off the end, so the survivors keep their positions and the selection is
            // re-marked at the same index.
            removeViewAt(childCount - 1)
          }
          if (selectedIndex != -1 && selectedIndex < childCount) {
            val id = getChildAt(selectedIndex)
            id.setBackgroundResource(selectedId)
          }
        }
      }
      0 -> {
      }
      else -> for (i in 0 until index) {
        addDot()
      }
    }
  }

  /**
   * Marks the dot at [index] as selected and the previously selected one as unselected
   *
   * @param index
   */
  fun selectDot(index: Int) {
    if (selectedIndex != -1 && selectedIndex < childCount) {
      getChildAt(selectedIndex).setBackgroundResource(unselectId)
    }
    // Out-of-range index leaves selectedIndex unchanged.
    if (index < childCount) {
      getChildAt(index).setBackgroundResource(selectedId)
      selectedIndex = index
    }
  }

  companion object {
    /**
     * Lazy, so the dp conversion waits until the first dot is added.
     */
    val DOT_MARGIN: Int by lazy { UiUtils.dpToPx(5) }
  }
}
