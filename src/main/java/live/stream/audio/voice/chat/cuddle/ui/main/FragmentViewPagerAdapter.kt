package live.stream.audio.voice.chat.cuddle.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages of fragments with their tab titles, in the order they are added. A page added while the
 * adapter already serves the pager shows at once.
 */
class FragmentViewPagerAdapter(fm: FragmentManager, private val viewPager: ViewPager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        if (viewPager.adapter === this) {
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
