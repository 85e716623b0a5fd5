/*
 * Shows each LiveRoom as a room card in a multi-type list, sends clicks into the room after age
 * checks for explicit rooms, and logs impressions for cards seen on screen. convert hands every
 * item to bindLiveRoom, which binds the card for type 2 and queues the item's view for impression
 * logging. A later call to reportImpressions logs the rooms whose views are visible and marks them
 * reported, and clearImpressions empties the queue. mReportCategory has to be set before any card
 * is clicked or any impression is logged.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.LiveRoom
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog
import live.stream.audio.voice.chat.cuddle.util.theme.ThemeAttrUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

/**
 * The adapter starts with no data list, and its item types are registered in init.
 */
class DiscoverAdapter @Inject constructor() : BaseMultiItemQuickAdapter<LiveRoom, BaseViewHolder>(null) {

  @Inject
  lateinit var mRootStore: RootStore

  @Inject
  lateinit var mGlideLoadCoverUtils: GlideLoadCoverUtils

  @Inject
  lateinit var mPreferencesManager: PreferencesManager

  @Inject
  lateinit var mEventLogger: CastBoxEventLogger

  @Inject
  lateinit var schemePathFilter: SchemePathFilter

  @Inject
  lateinit var mClickUtil: SingleClickUtil

  /**
   * This is lateinit, so a click or impression before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mReportCategory: String
  /**
   * A set, so a recycled view that is bound again is held once; its tag then holds the room it was
   * bound to last.
   */
  private val mSetView = HashSet<View>()

  init {
    // item type 2 is the room card
    addItemType(2, R.layout.item_live_rooms)
  }

  override fun convert(holder: BaseViewHolder, item: LiveRoom?) {
    // The item is asserted non-null, so a null item throws.
    bindLiveRoom(holder, item!!)
  }

  protected fun bindLiveRoom(helper: BaseViewHolder, item: LiveRoom) {
    val itemViewType = helper.itemViewType
    // Type 0 items get no binding and no impression; any other type is queued for impressions, but
    // only type 2 binds a card.
    if (itemViewType != 0) {
      if (itemViewType == 2) {
        // A type 2 item must carry a room, or the assertion throws.
        bindRoomCard(helper, item.room!!)
      }
      reportImpression(helper.itemView, item)
    }
  }

  /**
   * Binds a room card.
   * @param holder
   * @param room
   */
  private fun bindRoomCard(holder: BaseViewHolder, room: Room) {


    val itemView = holder.itemView
    val placeholder = ThemeAttrUtils.getAttrResource(itemView.context, R.attr.ic_cover_default)

    itemView.findViewById<TextView>(R.id.text_view_title).text = room.name
    itemView.findViewById<TextView>(R.id.text_view_name).text = room.userInfo?.name
    // darkTheme is asserted non-null and picks the online-count icon variant.
    itemView.findViewById<ImageView>(R.id.text_view_count_image).setImageResource(
        if (mPreferencesManager.darkTheme!!) R.drawable.live_online_logo_dark else R.drawable.live_online_logo
    )
    itemView.findViewById<TextView>(R.id.text_view_count).text = room.onlineCount.toString()
    mGlideLoadCoverUtils.loadCoverWithDefault(itemView.context, room.coverUrl, placeholder,
        itemView.findViewById(R.id.image_view_cover))

    // hidden only when a known host name is empty
    itemView.findViewById<LinearLayout>(R.id.text_view_name_layout).visibility = if (room.userInfo?.name?.isNullOrEmpty() == true) View.GONE else View.VISIBLE
    // A count of zero or less hides the count row, so onlineCount 0 shows no count.
    itemView.findViewById<LinearLayout>(R.id.text_view_count_layout).visibility = if (room.onlineCount <= 0) View.GONE else View.VISIBLE

    itemView.findViewById<CardView>(R.id.explicitCardView).visibility = if (room.explicit) View.VISIBLE else View.GONE
    itemView.findViewById<ImageView>(R.id.multi_host).visibility = if (room.isMultiHost) View.VISIBLE else View.GONE
    itemView.findViewById<ImageView>(R.id.lucky_wheel).visibility = if (room.isLuckyWheelOpen) View.VISIBLE else View.GONE

    // Status 1 shows the live badge with the room's tag, or the headline string when the tag is
    // empty; the duration badge is hidden on every path.
    if (room.status == 1) {
      itemView.findViewById<CardView>( R.id.liveCardView).visibility = View.VISIBLE
      itemView.findViewById<TextView>(R.id.tagView).text =
          if (room.tag.isNullOrEmpty()) itemView.resources.getString(R.string.live_headline) else room.tag

      itemView.findViewById<CardView>(R.id.durationCardView).visibility = View.GONE
    } else if (room.liveFrom > 0) {
      itemView.findViewById<CardView>(R.id.liveCardView).visibility = View.GONE
      itemView.findViewById<CardView>(R.id.durationCardView).visibility = View.GONE
    } else {
      itemView.findViewById<CardView>(R.id.liveCardView).visibility = View.GONE
      itemView.findViewById<CardView>(R.id.durationCardView).visibility = View.GONE
    }

    // The listener is set again on each bind, so it captures the room bound to this view.
    itemView.setOnClickListener { v ->
      if (!mClickUtil.canClick()) {
        return@setOnClickListener
      }
      // This click event is logged for every click that passes the throttle, even when a dialog
      // then blocks entry.
      mEventLogger.logEvent("lv_rm_clk", mReportCategory, room.id)
      // For explicit rooms, a missing birthday opens AdultDialogs, and a birthday that fails
      // isExplicitAdultMode opens AdultsOnlyDialog; the view's context must be an Activity for
      // these casts.
      if (room.explicit && mRootStore.account.birthday == null) {
        AdultDialogs.show(v.context as Activity)
      } else if (room.explicit && !Account.isExplicitAdultMode(mRootStore.account.birthday)) {
        AdultsOnlyDialog.show(v.context as Activity)
      } else {
        mEventLogger.logEvent("lv_rm_entry_clk", mReportCategory, room.id)
        AppRouter.openLiveRoomWithRoom(room, mReportCategory)
      }

    }
  }

  private fun reportImpression(view: View, room: LiveRoom) {
    // Rooms already reported are not queued again.
    if (!room.isReported) {
      // The room is kept in the view's tag so reportImpressions can read it back.
      view.tag = room
      mSetView.add(view)
    }
  }

  fun reportImpressions() {
    val it = mSetView.iterator()
    while (it.hasNext()) {
      val view = it.next()
      // Views that are off screen stay queued for later calls.
      if (UiUtils.isShownOnScreen(view)) {
        (view.tag as? LiveRoom)?.room?.let { room ->
          mEventLogger.logEvent("lv_rm_entry_imp", mReportCategory, room.id)
        }
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        it.remove()
        (view.tag as? LiveRoom)?.isReported = true
      }
    }
  }

  /**
   * The isReported flags stay as they are, so rooms already reported are not queued again.
   */
  fun clearImpressions() {
    mSetView.clear()
  }

}
