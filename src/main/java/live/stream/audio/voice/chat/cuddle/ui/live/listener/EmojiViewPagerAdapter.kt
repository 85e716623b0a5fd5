/*
 * Holds prebuilt page views and hands them to the ViewPager by position. Each page's object is its
 * own view, so isViewFromObject compares identity. destroyItem only detaches the view from the
 * container, and the view stays in the list to be attached again later.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The emoji pages, one view each, in the order they were added. */
class EmojiViewPagerAdapter : PagerAdapter() {

    private val views = mutableListOf<View>()

    fun addView(view: View) {
        views.add(view)
    }

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
