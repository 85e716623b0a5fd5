/*
 * Treats the child views of datingGameView as seats in a multi-host dating game, in an
 * adapter-like style. Every operation goes through forEachIndex, which walks the container's
 * children and acts only on DatingGameUserView children, using the child position as the seat
 * index. initData must run after datingGameView is assigned: it tags and binds each seat with an
 * empty MultiHostItem and sends clicks to onItemClick. Seat data lives in the views, so data is
 * rebuilt from them on each read, and the notify methods reset views rather than rebinding.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.ClickItemCallback
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostItem
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.showInviteFriendsDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class BroadcasterDatingGameAdapter @Inject constructor(
   val context: Context,
   val mRootStore: RootStore,
   val glideLoadCoverUtils: GlideLoadCoverUtils,
   val mClickUtil: SingleClickUtil,
   val mLiveManager: LiveManager,
   val rxEventBus: RxBus,
   val mSvgaHelper: SvgaHelper,
   val mEventLogger: CastBoxEventLogger,
) {
   var datingGameView: ViewGroup? = null
   var mRoom: Room = Room()
   var mClickItemCallback: ClickItemCallback? = null

   // Collects the items currently bound to the child views
   var data: List<MultiHostItem> = ArrayList()
      get() {
         val list: MutableList<MultiHostItem> = ArrayList()
         forEachIndex { _, userView ->
            list.add(userView.data)
         }
         return list
      }

   fun initData() {
      forEachIndex { i, indexUserView ->
         indexUserView.tag = i
         // Each seat starts with an empty MultiHostItem; no view has item data until it is bound
         // again elsewhere.
         indexUserView.bind(MultiHostItem(), mRootStore, glideLoadCoverUtils, mSvgaHelper)
         indexUserView.setItemClickListener { data, i ->
            onItemClick(data, i)
         }
      }
   }

   fun onItemClick(item: MultiHostItem, position: Int) {
      if (item.isLocked) {
         return
      }
      if (item.liveUserInfo != null) {
         // The cast assumes context is a FragmentActivity, so any other context throws here.
         LiveUserInfoDialog.newInstance(item.liveUserInfo!!.userInfo, mRoom, isHost = false, isEnable = true)
            .show((context as FragmentActivity).supportFragmentManager, "user info")
      } else {
         // An empty seat opens the invite dialog; only a share choice reaches the callback, but
         // both outcomes are logged with the room id.
         showInviteFriendsDialog(context) { isShare: Boolean ->
            if (isShare) {
               mClickItemCallback?.onShare(item)
               mEventLogger.logEvent("plus_share", "yes", mRoom.id)
            } else {
               mEventLogger.logEvent("plus_share", "no", mRoom.id)
            }
         }
      }
   }

   fun showItemEmoji(
      position: Int,
      content: EmojiContent?,
   ) {
      forEachIndex { index, userView ->
         if (position == index) {
            userView.showEmoji(content)
         }
      }
   }

   fun notifyDataSetChanged() {
      forEachIndex { _, userView -> userView.reset() }
   }

   fun notifyItemChanged(position: Int) {
      forEachIndex { index, userView ->
         if (position == index) {
            userView.reset()
         }
      }
   }

   var itemCount: Int = 0
      get() = datingGameView?.childCount ?: 0

   fun forEachIndex(action: (index: Int, userView: DatingGameUserView) -> Unit) {
      val count = itemCount
      for (i in 0..count) {
         val childAt = datingGameView?.getChildAt(i)
         // Null results and non-DatingGameUserView children are skipped, so the index passed on is
         // the raw child position, not a count of seats.
         if (childAt is DatingGameUserView) {
            action.invoke(i, childAt)
         }
      }
   }
}
