/*
 * Shows a bottom-sheet dialog where a listener picks a free emoji and sends it into the live room.
 * onCreate reads the room and the enabled flag from the arguments. onCreateDialog builds the sheet
 * and calls bindView, which styles the multi-state view and then runs initData. initData keeps
 * only price-0 emojis and splits them into pager pages of ten, each a five-column grid whose
 * adapter is stored in adapterList. Grid taps come back through the SelectedCallBack methods: a
 * pick sends the message, logs it and closes the dialog, while setEmojiEnable pushes the enabled
 * flag into every page's items.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_live_emoji.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.Emoji
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.gift.SelectedCallBack
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class EmojiDialogFragment : BaseBottomSheetDialogFragment(), SelectedCallBack<Emoji> {

    companion object {
        /**
         * Stores the room and the flag in the arguments under "room" and "isEnable", the keys
         * onCreate reads back.
         */
        fun newInstance(room: Room, isEnable: Boolean): EmojiDialogFragment {
            val fragment = EmojiDialogFragment()
            val args = Bundle()
            args.putParcelable("room", room)
            args.putBoolean("isEnable", isEnable)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveManager: LiveManager
    /**
     * Last emoji picked, returned by getSelectedItem; it is null until the first pick.
     */
    private var mSelectedItem: Emoji? = null
    private lateinit var mRootView: View
    private lateinit var mRoom: Room
    /**
     * Flag copied onto every shown emoji; initData applies it, and setEmojiEnable compares against
     * it to skip unchanged updates.
     */
    private var isEmojiEnable = true
    /**
     * Holds one grid adapter per pager page, in page order; initData rebuilds it and
     * setEmojiEnable walks it.
     */
    private val adapterList: MutableList<EmojiGridAdapter> = mutableListOf()

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads use !!, so a fragment created without these arguments, or without a Room
        // under "room", throws here.
        mRoom = arguments!!.getParcelable<Room>("room")!!
        isEmojiEnable = arguments!!.getBoolean("isEnable")

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        val dialog = BottomSheetDialog(context, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val view = View.inflate(context, layoutResId(), null)
        dialog.setContentView(view)
        // setContentView must run first so the content view has a parent; the sheet behavior is
        // taken from that parent container.
        val parsedView = view.parent as View
        bottomSheet = BottomSheetBehavior.from(parsedView)
        // bindView is called here, so mRootView is set and the emoji data is loaded while the
        // dialog is being created.
        bindView(view)
        return dialog
    }

    override fun bindView(view: View) {
        mRootView = view
        mRootView.findViewById<MultiStateView>(R.id.dialog_emoji_msv).run {
            // The view starts in state 3, and only initData switches it to 0, once there is at
            // least one free emoji.
            viewState = 3
            // The views for states 1 and 2 get identical styling: no padding, a drawable above a
            // white title, the bag-empty text, and a hidden message line.
            getView(1)!!.run {
                setPadding(0, 0, 0, 0)
                findViewById<TextView>(R.id.errorTitle).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_bag_gift_empty,
                    0,
                    0
                )
                findViewById<TextView>(R.id.errorTitle).text =
                    getString(R.string.live_bag_empty)
                findViewById<TextView>(R.id.errorTitle).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.errorTitle).compoundDrawablePadding =
                    UiUtils.dpToPx(4)
                findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
            }
            getView(2)!!.run {
                setPadding(0, 0, 0, 0)
                findViewById<TextView>(R.id.errorTitle).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_bag_gift_empty,
                    0,
                    0
                )
                findViewById<TextView>(R.id.errorTitle).text =
                    getString(R.string.live_bag_empty)
                findViewById<TextView>(R.id.errorTitle).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.errorTitle).compoundDrawablePadding =
                    UiUtils.dpToPx(4)
                findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
            }
        }
        initData()
    }

    private fun initData() {
        val firestoreSettingsEmojis = mRootStore.firestoreSettings.emojis

        // The filter keeps only emojis whose price is 0. If none remain, the method returns early,
        // leaving state 3 and no pager adapter. filter copies references, so isEnable is written
        // onto the same Emoji objects held in the settings.
        val emojis = firestoreSettingsEmojis.filter { 0 == it.price }.apply {
            if (this.isEmpty()) return
            forEach { it ->
                it.isEnable = isEmojiEnable
            }
        }
        val multiView = mRootView.dialog_emoji_msv
        multiView.viewState = 0

        val emojiViewPagerAdapter = EmojiViewPagerAdapter()
        adapterList.clear()
        val size = emojis.size

        // One pager page per 10 emojis
        val totalPage = Math.ceil(size.toDouble() / 10).toInt()
        for (i in 0 until totalPage) {
            // Example: 23 emojis give totalPage 3, with slices 0–10, 10–20 and 20–23; clamping end
            // to size keeps the last subList in range.
            val start = 10 * i
            var end = start + 10
            end = if (end > size) size else end

            generalViewPagerView(
                emojis.subList(start, end),
                emojiViewPagerAdapter,
                this@EmojiDialogFragment.adapterList
            )
        }

        mRootView.dialog_emoji_vp.adapter = emojiViewPagerAdapter
        emojiViewPagerAdapter.notifyDataSetChanged()
        mRootView.dialog_emoji_cpi.setViewPager(mRootView.dialog_emoji_vp)
        // The page indicator shows only when there are more than ten emojis, that is, more than
        // one page.
        mRootView.dialog_emoji_cpi.visibility = if (size <= 10) View.GONE else View.VISIBLE
    }

    /**
     * Builds one page: a RecyclerView with a five-column grid and an adapter wired to the injected
     * helpers and to this fragment as the selection callback. The view goes to the pager adapter
     * and the grid adapter to listAdapter. Without a context nothing is added to either, so pages
     * and adapterList stay aligned.
     */
    private fun generalViewPagerView(
        pagerDate: List<Emoji>,
        adapter: EmojiViewPagerAdapter,
        listAdapter: MutableList<EmojiGridAdapter>
    ) {
        context?.also {
            val recyclerView =
            LayoutInflater.from(it).inflate(R.layout.fragment_live_emoji_pager, null) as RecyclerView
            val layoutManager = WrapGridLayoutManager(it, 5)
            val gridAdapter = EmojiGridAdapter(it)
            gridAdapter.glideLoadCoverUtils = mGlideLoadCoverUtils
            gridAdapter.mClickUtil = mClickUtil
            gridAdapter.mSelectedCallback = this
            // toMutableList copies the slice, so each page owns its list instead of a subList view
            // of the filtered list.
            gridAdapter.setNewData(pagerDate.toMutableList())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = gridAdapter
            gridAdapter.notifyDataSetChanged()
            adapter.addView(recyclerView)
            listAdapter.add(gridAdapter)
        }
    }

    override fun getSelectedItem(): Emoji? {
        return mSelectedItem
    }

    /**
     * When the emoji has several resources, one is chosen at random; for example, three resources
     * give an index from 0 to 2. The message is sent only if the chosen string is non-empty, but
     * logging and dismiss run either way.
     */
    override fun onSelectedChange(item: Emoji) {
        mSelectedItem = item

        item.resources.also {
            if (it.isNotEmpty()) {
                val size = it.size
                val resource = if (size > 1) item.resources[(0 until size).random()] else item.resources[0]
                if (resource.isNotEmpty()) {
                    val content = EmojiContent(resource, item.duration, item.hideDelaySec, item.type)
                    mLiveManager.sendEmojiMessage(content)
                }
            }
        }

        // The event records the account uid and the emoji id as strings.
        mEventLogger.log("emoji_send", mRootStore.account.uid.toString(), item.id.toString())
        dismiss()
    }

    /**
     * Returns early when the flag is unchanged; otherwise it rewrites isEnable on every item on
     * every page and refreshes each grid.
     */
    override fun setEmojiEnable(isEnable: Boolean) {
        if (isEnable == isEmojiEnable) return
        isEmojiEnable = isEnable
        adapterList.forEach {
            it.data.forEach { item ->
                item.isEnable = isEnable
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Long presses on an emoji do nothing.
     */
    override fun onLongSelectedChange(item: Emoji) {

    }

    /**
     * This is the layout that onCreateDialog inflates as the sheet content.
     */
    override fun layoutResId(): Int {
        return R.layout.dialog_live_emoji
    }
}
