/*
 * Builds the top fans screen. It creates one TopFansListFragment for each period code in TYPES,
 * gives each fragment its period and the room id, and adds it to a FragmentViewPagerAdapter under
 * the title at the same index. It then binds the tab strip to the pager and picks the first tab
 * shown from the intent.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter

/**
 * The top fans of a room (extra "roomId"), one tab per period: today, this week and all time;
 * extra "tabIndex" picks the tab shown first.
 */
class TopFansActivity : BaseActivity() {

    @Inject
    lateinit var liveDataManager: LiveDataManager

    @Inject
    lateinit var schemePathFilter: SchemePathFilter

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_top_fans

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "roomId" extra becomes an empty string, which is still handed to every
        // fragment.
        val roomId = intent.getStringExtra("roomId") ?: ""
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, viewPager)
        // TYPES and TITLES are matched by index, so both arrays need the same length, or getting a
        // title fails with an out-of-bounds error.
        TYPES.forEachIndexed { index, type ->
            adapter.addFragment(TopFansListFragment().also {
                it.type = type
                it.roomId = roomId
            }, getString(TITLES[index]))
        }
        viewPager.adapter = adapter
        findViewById<SmartTabLayout>(R.id.tabs).setViewPager(viewPager)
        // coerceIn keeps the tab in range. A missing extra gives 0, a tabIndex of 5 becomes 2 and
        // a tabIndex of -1 becomes 0.
        viewPager.currentItem = intent.getIntExtra("tabIndex", 0).coerceIn(0, TYPES.size - 1)
    }

    companion object {
        /**
         * The order of these codes is the order of the tabs and must match TITLES.
         */
        private val TYPES = arrayOf("daily", "weekly", "total")
        private val TITLES = intArrayOf(R.string.live_top_fans_daily, R.string.live_top_fans_weekly, R.string.live_top_fans_total)
    }
}
