/*
 * Shows live rooms as pages in a ViewPager. The page for the room passed in the arguments comes
 * first, and a server room list then fills in the rest. loadData either refreshes, replacing the
 * list but keeping the watched room, or appends rooms when the last page is selected.
 * mLoadedOffset and mIsLoadMoreEnd carry the paging state between those calls. The inner adapter
 * caches one LiveFragment per room id and tells the old and new page when the shown page changes
 * once a pager update settles.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.fragment_live_viewpager.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.LiveRoomList
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

class LiveViewPagerFragment : BackFragment() {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mLiveManager: LiveManager
    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mPreferencesHelper: LocalPreferences
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    @JvmField
    @field:Named("debug")
    var mDebug: Boolean = false

    /**
     * Read in onCreate from the "room" argument; the !! there throws if it is absent, and
     * onViewCreated needs it to seed the first page.
     */
    private lateinit var mRoom: Room
    /**
     * Set when a response has fewer raw items than the limit; load-more calls return at once until
     * a refresh recomputes it.
     */
    private var mIsLoadMoreEnd = false
    /**
     * Counts raw server items, including ones filtered out, so the next page starts after them; a
     * refresh of 50 items keeping 40 still sets it to 50.
     */
    private var mLoadedOffset = 0
    private lateinit var mViewPagerAdapter: LiveViewPagerAdapter
    /**
     * Given to every LiveFragment the adapter creates; empty when the argument is missing.
     */
    private lateinit var mEventSource: String

    companion object {}

    override fun getMainScrollableView(): Nothing? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_viewpager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments!!
        mRoom = arguments.getParcelable<Room>("room")!!
        mEventSource = arguments.getString("event_source") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        swipeRefreshLayout.isRefreshing = false
        // Seeding with mRoom lets the first page show before the network answers, and it keeps
        // data non-empty for the refresh path's currentItem lookup.
        mViewPagerAdapter = LiveViewPagerAdapter(fragmentManager!!)
        mViewPagerAdapter.data.add(mRoom)
        viewPager.adapter = mViewPagerAdapter
        viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting the last page starts a load-more, which returns early once the end is
                // reached.
                if (position == mViewPagerAdapter.count - 1) {
                    loadData(true)
                }
                // Pull-to-refresh is enabled only on the first page.
                swipeRefreshLayout?.isEnabled = viewPager.currentItem == 0
                // Arms finishUpdate to swap the current fragment after this selection settles.
                mViewPagerAdapter.setMCurrentPositionChanged(true)
            }
        })
        // Armed before the first layout so the initial page becomes current and gets
        // onFragmentShown.
        mViewPagerAdapter.setMCurrentPositionChanged(true)
        loadData()
    }



    override fun onBackPressed(): Boolean {
        // The page being shown handles back; false when there is none yet.
        return mViewPagerAdapter.mCurrentFragment?.onBackPressed()?:false
    }

    private fun loadData(isLoadMore: Boolean = false) {
        // When loading more, the offset is the number of rooms the server has returned so far. A
        // refresh starts from 0.
        val lastRoomId = if (isLoadMore) {
            mLoadedOffset
        } else {
            0
        }

        // The page size comes from remote config, 50 by default.
        val limit = mRemoteConfig.getLong("room_page_limit", 50L).toInt()
        if (isLoadMore) {
            if (mIsLoadMoreEnd) {
                return
            }
            load_more_layout.visibility = View.VISIBLE
            more_end_layout.visibility = View.INVISIBLE

            lifecycleSubscribe(mLiveDataManager.liveRoomList(lastRoomId, "", limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                { roomList: LiveRoomList ->
                    val isCanWatchNSFW = Account.isExplicitAdultMode(mRootStore.account.birthday)

                    // Keeps items whose itemType is not 0 that are not the user's own room, not
                    // already paged, not private, and not explicit unless adult mode is allowed. A
                    // null explicit flag counts as explicit.
                    val list = roomList.list.filter { liveRoom ->
                        val room = liveRoom.room
                        liveRoom.itemType != 0
                        && liveRoom.room?.userInfo?.uid != mRootStore.account.uid
                        && !mViewPagerAdapter.data.any { room?.id == it.id }
                                && room?.isPrivate != true
                                && !(!isCanWatchNSFW && room?.explicit != false)
                    }.mapNotNull { it.room }

                    // Advanced by the raw count, not the filtered count, so filtered rooms are not
                    // fetched again.
                    mLoadedOffset += roomList.list.size
                    mViewPagerAdapter.data.addAll(list)
                    mViewPagerAdapter.notifyDataSetChanged()
                    // With limit 50, a reply of 37 items marks the end and shows the end marker
                    // instead of the spinner.
                    mIsLoadMoreEnd = roomList.list.size < limit
                    load_more_layout.visibility = if (mIsLoadMoreEnd) View.INVISIBLE else View.VISIBLE
                    more_end_layout.visibility = if (mIsLoadMoreEnd) View.VISIBLE else View.INVISIBLE
                },
                {
                    it.printStackTrace()
                })
        } else {
            // The spinner is cleared after two seconds whether or not the request has finished;
            // the safe call covers a view that is already gone.
            swipeRefreshLayout.postDelayed({
                swipeRefreshLayout?.isRefreshing = false
            }, 2000)

            lifecycleSubscribe(mLiveDataManager.liveRoomList(lastRoomId, "", limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                { roomList: LiveRoomList ->
                    val isCanWatchNSFW = Account.isExplicitAdultMode(mRootStore.account.birthday)

                    // Same filter as load-more but without the duplicate check, because the list
                    // is cleared below.
                    val list = roomList.list.filter { liveRoom ->
                        val room = liveRoom.room
                        liveRoom.itemType != 0
                                && liveRoom.room?.userInfo?.uid != mRootStore.account.uid
                                && room?.isPrivate != true
                                && !(!isCanWatchNSFW && room?.explicit != false)
                    }.mapNotNull { it.room }

                    val data = mViewPagerAdapter.data
                    // Captured before clear so the watched room survives the refresh.
                    val currentRoom = data[viewPager.currentItem]
                    mViewPagerAdapter.data.clear()
                    mLoadedOffset = roomList.list.size
                    mViewPagerAdapter.data.addAll(list)

                    // Keep the room being watched in the refreshed list
                    var index = mViewPagerAdapter.data.indexOfFirst { currentRoom.id == it.id }
                    // If the server list lacks the watched room, it is appended; with 10 kept
                    // rooms it lands at index 10.
                    if(index == -1) {
                        mViewPagerAdapter.data.add(currentRoom)
                        index = mViewPagerAdapter.data.indexOfFirst { currentRoom.id == it.id }
                    }
                    mViewPagerAdapter.notifyDataSetChanged()
                    // Arming the flag before the jump lets finishUpdate make the room's page
                    // current again at its new index.
                    mViewPagerAdapter.setMCurrentPositionChanged(true)
                    // The jump has no animation and moves to the watched room's new position.
                    viewPager.setCurrentItem(index, false)


                    mIsLoadMoreEnd = roomList.list.size < limit
                    load_more_layout.visibility = if (mIsLoadMoreEnd) View.INVISIBLE else View.VISIBLE
                    more_end_layout.visibility = if (mIsLoadMoreEnd) View.VISIBLE else View.INVISIBLE
                },
                {
                    it.printStackTrace()
                })
        }

    }


    inner class LiveViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * The page that last received onFragmentShown; back presses go to it.
         */
        var mCurrentFragment: LiveFragment? = null
        /**
         * The latest primary item from setPrimaryItem; finishUpdate promotes it.
         */
        private var mNextCurrentFragment: LiveFragment? = null
        /**
         * Stops finishUpdate from swapping pages except after a selection, the first layout or a
         * refresh.
         */
        private var mCurrentPositionChanged = false
        val data = mutableListOf<Room>()
        /**
         * Both maps are keyed by room id; positionMap holds the position each fragment was last
         * handed out for.
         */
        private val fragmentMap = mutableMapOf<String, LiveFragment>()
        private val positionMap = mutableMapOf<String, Int>()



        override fun getItem(position: Int): Fragment {
            return getOrCreateFragment(position)
        }


        fun setMCurrentPositionChanged(changed: Boolean) {
            mCurrentPositionChanged = changed
        }

        /**
         * Reuses the cached fragment for the room and only updates its recorded position, so a
         * room keeps one LiveFragment while it stays cached.
         */
        fun getOrCreateFragment(position: Int): LiveFragment {
            val room = data[position]
            if (fragmentMap[room.id] == null) {
                fragmentMap[room.id] = LiveFragment.newInstance(room.id, room, mEventSource)
                positionMap[room.id] = position
            } else {
                positionMap[room.id] = position
            }
            return fragmentMap[room.id]!!
        }


        override fun getItemId(position: Int): Long {
            // The id is the host's uid, not the room id; FragmentPagerAdapter finds already-added
            // fragments by a tag built from this id.
            return data[position].userInfo.uid.toLong()
        }


        override fun getCount(): Int {
            return data.size
        }


        override fun getItemPosition(objectValue: Any): Int {
            // A page stays only while its room is still at the position it was created for
            val roomId = getRoomId(objectValue as LiveFragment)!!
            // A fragment with no recorded position is checked against position 0. One created at 3
            // whose room has moved to 0 gets POSITION_NONE, and the pager rebuilds that slot.
            val position = positionMap[roomId]?:0
            return if(TextUtils.equals(data.getOrNull(position)?.id, roomId)) {
                PagerAdapter.POSITION_UNCHANGED
            } else {
                PagerAdapter.POSITION_NONE
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, objectValue: Any) {
            val fragment = objectValue as LiveFragment
            val roomId = getRoomId(fragment)!!
            // The current fragment is never torn down, so the watched room keeps running through
            // refreshes and reordering.
            if (fragment == mCurrentFragment) {
                return
            }
            super.destroyItem(container, position, objectValue)
            // Dropping the cache entries makes getOrCreateFragment build a fresh fragment if the
            // room comes back.
            fragmentMap.remove(roomId)
            positionMap.remove(roomId)
        }

        override fun finishUpdate(container: ViewGroup) {
            super.finishUpdate(container)
            // The old page is hidden before the new one is shown, and only when a change was armed
            // and the primary item actually differs.
            if (mNextCurrentFragment != mCurrentFragment && mCurrentPositionChanged) {
                mCurrentFragment?.onFragmentHidden()
                mCurrentFragment = mNextCurrentFragment
                mCurrentFragment?.onFragmentShown()
                mCurrentPositionChanged = false
            }
        }


        override fun setPrimaryItem(container: ViewGroup, position: Int, objectValue: Any) {
            super.setPrimaryItem(container, position, objectValue)
            // The cast is nullable because the pager may report no primary item.
            mNextCurrentFragment = objectValue as LiveFragment?
        }

        private fun getRoomId(fragment: LiveFragment?): String? {
            // getItemPosition and destroyItem apply !! to this result, so each page's arguments
            // must carry "roomId".
            return fragment?.arguments?.getString("roomId")
        }
    }
}
