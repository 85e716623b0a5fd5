/*
 * Shows the users listening in a room as a bottom sheet list, split into sections. newInstance
 * puts the room, the user list and optional social data into the arguments. onCreate reads them
 * back, gives the room and social data to the injected adapter, and subscribes to the store's
 * products so badge and avatar products refresh on the main thread. onCreateDialog builds the
 * sheet and calls bindView, which builds the sectioned list and picks the empty or content state;
 * it runs after onCreate, so mData is already filled when bindView reads it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.topfans.LiveUser
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class ListeningUsersDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var mAdapter: ListeningUsersAdapter

    private lateinit var mRootView: View
    private lateinit var mData: ArrayList<LiveUser>
    private lateinit var mRoom: Room
    /**
     * Nullable because newInstance accepts a null social data and the adapter is given it as is.
     */
    private var mSocialDate: SocialData? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The room is required, and missing arguments or a missing room throw here; a missing user
        // list falls back to an empty list instead.
        mRoom = arguments!!.getParcelable("room")!!
        mData = arguments!!.getParcelableArrayList("userList") ?: ArrayList()
        mSocialDate = arguments!!.getParcelable("socialData")

        mAdapter.setRoom(mRoom)
        mAdapter.setSocialData(mSocialDate)
        // Each emission replaces both product sets and redraws the whole list; errors are ignored
        // by the empty handler.
        lifecycleSubscribe(mRootStore.observeProducts()
                .observeOn(AndroidSchedulers.mainThread()), { data ->
            mAdapter.setBadgeProducts(data.getProducts(BadgeProduct::class.java))
            mAdapter.setAvatarProducts(data.getProducts(AvatarProduct::class.java))
            mAdapter.notifyDataSetChanged()
        }, { })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val contentView = View.inflate(context, layoutResId(), null)
        dialog.setContentView(contentView)

        // After setContentView the content view's parent is the sheet container, so its behavior
        // is stored in the inherited bottomSheet field.
        bottomSheet = BottomSheetBehavior.from(contentView.parent as View)
        // Clears the default sheet background so only the inflated layout's own background shows.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

        bindView(contentView)

        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view
        val listData = mutableListOf<UserItem>()
        // A positive lordLevel puts a user under Aristocracy even if VIP, VIP counts only with
        // lordLevel at or below zero, and the rest are listeners, so each user lands in exactly
        // one group. Example: a VIP with lordLevel 2, a VIP with 0 and a non-VIP with 0 give
        // "Aristocracy(1)", user, "VIP(1)", user, "Listeners(1)", user.
        val leaderList = mData.filter { it.lordLevel > 0 }
        if (leaderList.isNotEmpty()) {
            listData.add(UserItem(title = "Aristocracy(${leaderList.size})"))
            listData += leaderList.map { UserItem(user = it) }
        }
        val vipList = mData.filter { it.isVip && it.lordLevel <= 0 }
        val userList = mData.filter { it.lordLevel <= 0 && !it.isVip }
        if (vipList.isNotEmpty()) {
            listData.add(UserItem(title = "VIP(${vipList.size})"))
            listData += vipList.map { UserItem(user = it) }
        }
        // The Listeners header is added only after an earlier section, so a room of plain
        // listeners shows no headers, while aristocrats or VIPs without listeners still get
        // "Listeners(0)".
        if (listData.isNotEmpty()) {
            listData.add(UserItem(title = "Listeners(${userList.size})"))
        }
        listData += userList.map { UserItem(user = it) }
        mAdapter.setNewData(listData)
        mRootView.findViewById<RecyclerView>(R.id.list).layoutManager = WrapLinearLayoutManager(context)
        mRootView.findViewById<RecyclerView>(R.id.list).adapter = mAdapter
        // The layout must define an empty state view, or this throws; its button and message are
        // hidden, leaving only the titled icon.
        val emptyView = mRootView.findViewById<MultiStateView>(R.id.multiStateView).getView(MultiStateView.VIEW_STATE_EMPTY)!!
        emptyView.background = null
        emptyView.findViewById<TextView>(R.id.button).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.errorTitle).setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.live_my_follow_empty, 0, 0)
        emptyView.findViewById<TextView>(R.id.errorTitle).setText(R.string.live_listening_empty)
        emptyView.setPadding(0, UiUtils.dpToPx(39), 0, 0)
        // The state is judged on the raw user list, so any user at all shows the content view.
        if (mData.isEmpty()) {
            mRootView.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_EMPTY
        } else {
            mRootView.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }

    override fun onClick(v: View) {
        // Repeated taps are throttled first; no id currently has a branch.
        if (!mClickUtil.canClick()) return
        val id = v.id
        when (id) {
            else -> {
            }
        }
    }

    override fun layoutResId(): Int = R.layout.fragment_bottom_live_listening_users

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The user list must be an ArrayList to be stored as a parcelable list; data may be null.
         */
        fun newInstance(room: Room, userList: ArrayList<LiveUser>, data: SocialData?): ListeningUsersDialogFragment {
            val fragment = ListeningUsersDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("room", room)
            bundle.putParcelableArrayList("userList", userList)
            bundle.putParcelable("socialData", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
