/*
 * Hosts a two-tab panel for one room: the first tab starts a PK and the second accepts PK
 * requests. newInstance packs the room and the starting tab into the arguments, onCreate reads
 * them back, and onViewCreated builds the pager and tab strip and selects that tab. Hiding and
 * showing the panel is handed to the parent BroadcasterFragment. refreshAcceptPkCount updates a
 * count badge on the accept tab.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import fm.castbox.live.model.data.room.Room
import kotlinx.android.synthetic.main.dialog_live_pk.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LivePkDialog : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil:SingleClickUtil
    @Inject
    lateinit var mEventLogger:CastBoxEventLogger

    @Inject
    lateinit var mPreferencesHelper: LocalPreferences
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    lateinit var mRoom:Room
    private lateinit var mAdapter: FragmentViewPagerAdapter
    private var defaultPosition:Int=0
    override fun layoutResId(): Int {
        return R.layout.dialog_live_pk
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both non-null asserts throw unless the arguments hold a Parcelable under "room", so the
        // fragment must be built through newInstance.
        mRoom = arguments!!.getParcelable("room")!!
        // getInt yields 0 when "position" is missing, so the first tab is shown by default.
        defaultPosition = arguments!!.getInt("position")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mRoom == null) {
            (context as Activity).finish()
        }
        mAdapter = FragmentViewPagerAdapter(childFragmentManager,dialog_pk_viewpager)
        // Tab order is fixed: index 0 is the start page and index 1 is the accept page.
        // defaultPosition and getTabAt(1) in refreshAcceptPkCount both rely on this order.
        mAdapter.addFragment(LivePkRoomPanel.newInstance(mRoom) as BaseFragment,getString(R.string.live_pk_start))
        mAdapter.addFragment(LivePkAcceptFragment.newInstance(mRoom) as BaseFragment,getString(R.string.live_pk_accept))
        dialog_pk_viewpager.adapter = mAdapter
        dialog_pk_tabs.setViewPager(dialog_pk_viewpager)
        // This is set after the adapter is attached, so the index selects one of the two pages
        // just added.
        dialog_pk_viewpager.currentItem = defaultPosition
        dialog_pk_iv_down.setOnClickListener(this)
        ll_root_view.setOnClickListener(this)
    }
    /**
     * The safe calls make this do nothing when the tab strip or its second tab does not exist.
     */
    fun refreshAcceptPkCount(count: Int) {
        dialog_pk_tabs?.getTabAt(1)?.apply {
            val tvNum:TextView = findViewById(R.id.tv_pk_tab_num)
            if (count > 0) {
                tvNum.visibility = View.VISIBLE
                // For example, 150 shows "99+", 7 shows "7", and 0 or a negative count hides the
                // badge. INVISIBLE keeps the badge's space in the layout.
                if (count > 99) {
                    tvNum.text = "99+"
                } else {
                    tvNum.text = count.toString()
                }
            } else {
                tvNum.visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // Taps refused by the single-click check are ignored, and both handled ids lead to
        // dismiss.
        if (!mClickUtil.canClick())
            return
        when(v?.id){
            R.id.dialog_pk_iv_down->{
                dismiss()
            }
            R.id.ll_root_view->{
                dismiss()
            }
        }
    }
    /**
     * Does not remove this fragment. It only asks a BroadcasterFragment parent to hide the panel
     * and does nothing under any other parent.
     */
    fun dismiss(){
        if (parentFragment is BroadcasterFragment) {
            (parentFragment as BroadcasterFragment).run {
                hidePkPanel()
            }
        }
    }
    /**
     * Uses the same parent check as dismiss, but asks the parent to show the panel.
     */
    fun showQualifyWaiting(){
        if (parentFragment is BroadcasterFragment) {
            (parentFragment as BroadcasterFragment).run {
                showPkPanel()
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones read back in onCreate.
         */
        fun newInstance(roomInfo:Room,position:Int): LivePkDialog {
            val fragment = LivePkDialog()
            val args = Bundle()
            args.putParcelable("room",roomInfo)
            args.putInt("position",position)
            fragment.arguments = args
            return fragment
        }
    }

}
