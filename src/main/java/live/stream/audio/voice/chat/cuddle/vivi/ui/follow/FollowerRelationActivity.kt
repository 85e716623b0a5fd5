/*
 * Hosts two FollowFragment pages in a view pager with tabs, one for the accounts the user follows
 * and one for the followers. Both pages use the same uid from the intent. onCreate adds the
 * following page first and the fans page second, so the isFollowingPage extra maps to page 0 or 1.
 * The uid is passed on as a string, and each fragment parses it.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow

import android.os.Bundle
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_follower_relation.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter

/**
 * A vivi user's social list (route /vivi/profile/social_list, extras uid and isFollowingPage):
 * a following tab and a fans tab, opened on the one asked for.
 */
class FollowerRelationActivity : BaseSwipeActivity() {

    @Inject
    lateinit var liveDataManager: LiveDataManager

    /**
     * The uid is read from the launching intent on first use. A missing extra gives null, which
     * each fragment turns into uid 0.
     */
    val uid: String? by lazy { intent.getStringExtra("uid") }
    val isFollowingPage: Boolean by lazy { intent.getBooleanExtra("isFollowingPage", false) }

    override fun injectActivity(component: ActivityComponent?) {
        component!!.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_follower_relation

    /**
     * The suffix records which tab the screen opened on, not the tab shown later.
     */
    override fun getLogScreenName(): String =
        FollowerRelationActivity::class.java.name + if (isFollowingPage) ":following" else ":fans"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, viewPager).apply {
            addFragment(FollowFragment.newInstance(uid, true), getString(R.string.live_userinfo_following))
            addFragment(FollowFragment.newInstance(uid, false), getString(R.string.live_userinfo_fans))
        }
        viewPager.adapter = adapter
        tabView.setViewPager(viewPager)
        // Index 0 is the following page and index 1 the fans page, matching the order in which the
        // pages were added above.
        viewPager.currentItem = if (isFollowingPage) 0 else 1
    }
}
