/*
 * Builds a two-page pager of coin and diamond transaction lists with a tab strip above it. The
 * page opened first comes from the intent's "tabIndex" extra.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The coin and diamond transaction tabs; the route's tabIndex picks the one shown first. */
class MyLiveTransactionsActivity : BaseSwipeActivity() {

    lateinit var clickUtil: SingleClickUtil

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_live_my_transactions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_transactions_title)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, viewPager)
        // The order of addFragment fixes the page positions: coin is 0 and diamond is 1, which is
        // what tabIndex refers to.
        adapter.addFragment(MyLiveCoinTransactionsFragment(), getString(R.string.live_coin))
        adapter.addFragment(MyLiveDiamondTransactionsFragment(), getString(R.string.live_diamond))
        viewPager.adapter = adapter
        // Bound after the adapter is set, so the tab strip can build one tab per page from the
        // adapter's titles.
        findViewById<SmartTabLayout>(R.id.tabView).setViewPager(viewPager)
        // Without the extra it opens on coin (0). ViewPager clamps out-of-range values, so 5 opens
        // the diamond page and -1 the coin page.
        viewPager.currentItem = intent.getIntExtra("tabIndex", 0)
    }
}
