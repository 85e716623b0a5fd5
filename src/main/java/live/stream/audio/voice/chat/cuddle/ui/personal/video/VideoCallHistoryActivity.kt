/*
 * A screen showing call history in three VideoCallHistoryFragment tabs (all, missed, matches)
 * inside a ViewPager linked to a tab strip. onCreate builds the adapter, then a page-change
 * listener recolors the tab labels to mark the selected page. Injected managers and the
 * disposables are held for the activity's lifetime, and the disposables are released in onDestroy.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_video_call_history.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter

class VideoCallHistoryActivity : BaseSwipeActivity() {

    private var fragmentAdapter: FragmentViewPagerAdapter? = null

    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var stateCache: StateCache
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    /**
     * Disposed and cleared in onDestroy, together with the composite below.
     */
    private var loadDataDisposable: Disposable? = null

    private val disposable = CompositeDisposable()

    override fun injectActivity(component: ActivityComponent?) {
        component!!.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_video_call_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // The order of addFragment calls fixes the tab positions: all is 0, missed is 1, matches
        // is 2.
        fragmentAdapter = FragmentViewPagerAdapter(supportFragmentManager, viewPager).apply {
            addFragment(VideoCallHistoryFragment.newInstance(HistoryType.HISTORY_ALL), getString(R.string.tab_all))
            addFragment(VideoCallHistoryFragment.newInstance(HistoryType.HISTORY_MISSED), getString(R.string.tab_missed))
            addFragment(VideoCallHistoryFragment.newInstance(HistoryType.HISTORY_MATCHES), getString(R.string.tab_matches))
        }
        viewPager.adapter = fragmentAdapter

        tabView.setViewPager(viewPager)
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none of the
        // fragments is torn down while swiping.
        viewPager.offscreenPageLimit = 2

        // Only page changes trigger recoloring; the tab selected at start is not recolored by this
        // listener.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                refreshTabItemUI(pos)
            }
        })
    }

    /**
     * Returns early if the adapter is not built yet. For pos 1, tab 1 gets the theme color and
     * tabs 0 and 2 the default color; any tab that is not a TextView is skipped.
     */
    private fun refreshTabItemUI(pos: Int) {
        val adapter = fragmentAdapter ?: return

        for (index in 0 until adapter.count) {
            val tv = tabView?.getTabAt(index) as? TextView ?: continue
            if (index == pos) {
                tv.setTextColor(tv.resources.getColor(R.color.theme_app_color))
            } else {
                tv.setTextColor(tv.resources.getColor(R.color.color_tab_default))
            }
        }
    }

    /**
     * Both disposables are released after the base teardown, and the single reference is nulled so
     * it is not disposed twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadDataDisposable?.dispose()
        disposable.dispose()
        loadDataDisposable = null
    }

}
