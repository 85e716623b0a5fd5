/*
 * Runs a follow-suggestion onboarding screen: users from getRecommendUsers fill a three-column
 * grid, all are preselected, and tapping start sends the followed users' uids to followMulti. The
 * followed flag on each adapter item is the shared state; the adapter callback, selectedAll and
 * followUsers all read or write it and keep the start and select-all buttons in step. Every way
 * out (skip, a non-zero result code, a load error, and either outcome of the follow request) goes
 * through openMainActivity, which opens the main tab and finishes this activity.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.view.View
import com.kennyc.view.MultiStateView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_guide_follow.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AccountSession
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribeBy
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import timber.log.Timber

class GuideFollowActivity : BaseSwipeActivity(), View.OnClickListener {

    override fun layoutResId(): Int {
        return R.layout.activity_guide_follow
    }

    override fun getMainScrollableView(): Nothing? = null

    @Inject lateinit var mClickUtil: SingleClickUtil
    @Inject lateinit var mEventLogger: CastBoxEventLogger
    @Inject lateinit var mLiveDataManager: LiveDataManager
    @Inject lateinit var guideFollowAdapter: GuideFollowAdapter

    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this) as Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mEventLogger.logEvent("tutorial_begin", "", "")
        initUi()
        initData()
    }

    private fun initUi() {
        guild_follow_rv.layoutManager = WrapGridLayoutManager(this, 3)
        guild_follow_rv.adapter = guideFollowAdapter

        guide_follow_tv_skip.setOnClickListener(this)
        guide_follow_tv_select_all.setOnClickListener(this)
        guide_follow_tv_start.setOnClickListener(this)

        // Only the success branch of initData switches to content; on a non-zero code or an error
        // the screen closes instead.
        guild_follow_msv.setViewState(MultiStateView.VIEW_STATE_LOADING)

        // Refresh the start and select-all buttons whenever a follow state changes
        guideFollowAdapter.guideFollowCallback = {
            var isSelect = false
            var isAll = true
            for (user in guideFollowAdapter.data) {
                // This is isSelect || user.followed, so it turns true at the first followed user
                // and stays true. With followed = [false, true, false], isSelect ends true and
                // isAll ends false, leaving start enabled and select-all cleared.
                isSelect = !(!isSelect && !user.followed)
                // isAll stays true only while every user seen so far is followed. An empty list
                // leaves isAll true and isSelect false.
                if (isAll && user.followed) {
                    continue
                }
                else {
                    isAll = false
                }
            }

            with(guide_follow_tv_start) { isEnabled = isSelect }
            with(guide_follow_tv_select_all) { isSelected = isAll }
        }
    }

    private fun initData() {
        lifecycleSubscribeBy(
            mLiveDataManager.getRecommendUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                onNext = { result ->
                    if (result.code != 0) {
                        // A non-zero code skips the guide entirely rather than showing an empty
                        // grid.
                        openMainActivity()

                        Timber.d("guide follow init data result code = %s", result.code)
                    }
                    else {
                        guild_follow_msv.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                        guideFollowAdapter.setNewData(result.data)

                        // selectedAll toggles the button rather than setting it, so this
                        // preselects every user only if select-all is not already selected at this
                        // point.
                        selectedAll()

                        Timber.d("guide follow init data")
                    }
                },
                onError = {
                    it.printStackTrace()
                    openMainActivity()

                    Timber.d("guide follow init data error message = %s", it.message)
                }
            )

        // The new-guide flag is cleared when data loading starts, before the user acts, so it is
        // cleared whether they follow, skip or the request fails. The dispatch result is not
        // observed.
        val account = AccountSession.currentAccount()
        if (account != null) {
            mRootStore.getAccount().setNewGuide(false)
            mRootStore.dispatch(AccountActions.SetAccount(mRootStore.getAccount())).subscribe()
        }
    }

    override fun onClick(view: View?) {
        // Clicks that mClickUtil reports as not clickable are dropped before any id is checked.
        if (!mClickUtil.isClickable())
            return

        val id = view?.id
        when(id) {
            R.id.guide_follow_tv_skip -> {
                openMainActivity()

                mEventLogger.logEvent("tutorial_follow", "skip_clk", "")
            }
            R.id.guide_follow_tv_select_all -> {
                selectedAll()
            }
            R.id.guide_follow_tv_start -> {
                followUsers()
            }
        }
    }

    private fun selectedAll() {
        // The toggled state is then written to every user, so this button works as check-all or
        // uncheck-all. It sets the start button directly because guideFollowCallback is not run
        // here.
        with(guide_follow_tv_select_all) { isSelected = !isSelected }

        for (user in guideFollowAdapter.data)
        {
            user.followed = guide_follow_tv_select_all.isSelected
        }

        guideFollowAdapter.notifyDataSetChanged()

        with(guide_follow_tv_start) { isEnabled = guide_follow_tv_select_all.isSelected }
    }

    private fun followUsers() {
        // Followed uids are joined with commas; with uids 5 and 9 followed, ids is "5,9". If none
        // are followed, the string stays empty, which is the case where the callback has disabled
        // start.
        val ids = StringBuilder()

        var isAll = true
        for (user in guideFollowAdapter.data)
        {
            if (user.followed) {
                if (ids.isNotEmpty())
                    ids.append(",")

                ids.append(user.uid)
            }
            else {
                isAll = false
            }
        }

        // "all" is logged only when no user is unfollowed, which also holds for an empty list.
        mEventLogger.logEvent("tutorial_follow", "enter_clk", if (isAll) "all" else "some")

        // The response body is never inspected. Success and error both leave the screen, but
        // tutorial_complete is logged only on success.
        lifecycleSubscribeBy(
            mLiveDataManager.followMulti(ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                onNext = {
                    openMainActivity()

                    mEventLogger.logEvent("tutorial_complete", "", "")

                    Timber.d("guide follow follow multi")
                },
                onError = {
                    it.printStackTrace()
                    openMainActivity()

                    Timber.d("guide follow follow multi error message = %s", it.message)
                }
            )
    }

    private fun openMainActivity() {
        // The "discover" tab is opened first; finish then removes this screen from the back stack.
        AppRouter.openMainTab("discover")
        finish()
    }
}
