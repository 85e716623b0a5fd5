/*
 * Shows a keep-or-exit choice for a live room, reading the room and event source from the
 * arguments that newInstance writes. A tap on the background goes back. Keep logs the click,
 * records play time and finishes the activity; when the current account owns the room, a
 * confirmation dialog comes first. Exit always leaves the room through the live manager. The owner
 * then closes the lucky wheel and swaps in a closed-broadcast screen, while a listener records
 * play time and finishes the activity.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory

class LiveKeepFragment : BaseFragment(), View.OnClickListener {
    @Inject
    lateinit var mRootStore: RootStore


    @Inject
    lateinit var mLiveManager: LiveManager

    @Inject
    lateinit var appRater: AppRaterHelper

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    private lateinit var mRoom: Room
    private var mEventSource: String = ""

    override fun layoutResId(): Int = R.layout.fragment_live_keep

    override fun injectFragment(component: FragmentComponent) {
       component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys match the ones newInstance writes, and the assertions make creation without
        // them throw here rather than later in onClick.
        mRoom = arguments!!.getParcelable("room")!!
        // Falls back to an empty string when the event_source argument is missing.
        mEventSource = arguments!!.getString("event_source") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root, keep and exit views all send clicks to onClick, which tells them apart by view
        // id.
        requireView().findViewById<CoordinatorLayout>(R.id.root_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.keep).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.exit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.root_view -> {
                activity?.onBackPressed()
            }
            R.id.keep -> {
                // Comparing the room owner's uid with the signed-in account decides whether a
                // confirmation dialog is shown first.
                if(mRoom.userInfo.uid == mRootStore.account.uid) {
                    showKeepLiveDialog()
                } else {
                    keepLive()
                }
            }
            R.id.exit -> {
                mEventLogger.logEvent("lv_rm_listener","quit_clk", "")
                // Leaving comes before the owner check, so owners and listeners both leave the
                // room before any screen change.
                mLiveManager.leaveRoom(mRoom)
                if(mRoom.userInfo.uid == mRootStore.account.uid) {
                    // The wheel is looked up in the parent fragment's child manager, and the type
                    // check skips closing when nothing of that type is found.
                    val wheelFragment = this.parentFragment?.childFragmentManager?.findFragmentById(R.id.lucky_wheel_layout)
                    if(wheelFragment is LuckyWheelFragment) {
                        wheelFragment.closeWheel()
                    }
                    // Passes this fragment's own arguments, so the closed screen gets the same
                    // room and event_source keys.
                    val fragment = Fragment.instantiate(requireContext(), BroadcasterClosedFragment::class.java.name,arguments)
                    this.parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.top_layout, fragment)?.show(fragment)?.commit()
                } else {
                    // A listener's exit reports cancel only when the host activity is a
                    // LiveActivity, and does so after finish has been requested.
                    appRater.recordEndPlayTime(AppRaterHelper.UserType.AUDIENCE, context)
                    activity?.finish()
                    (activity as? LiveActivity)?.reportExit("cancel")
                }
            }
        }
    }

    private fun showKeepLiveDialog() {
        DialogFactory.Builder(requireContext())
            .title(R.string.live_keep)
            .positiveText(R.string.live_dialog_multi_host_cancel_ok)
            .negativeText(R.string.cancel)
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before keepLive runs, so it is gone before the activity
                // finishes.
                keepLive()
            })
            .onNegative(DismissClickListener)
            .build().show()
    }

    /**
     * Finishes the activity without calling leaveRoom, unlike the exit branch.
     */
    private fun keepLive() {
        mEventLogger.logEvent("lv_rm_listener","keep_clk", "")
        appRater.recordEndPlayTime(AppRaterHelper.UserType.AUDIENCE, context)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(room: Room, mEventSource: String): LiveKeepFragment {
            val fragment = LiveKeepFragment()
            val args = Bundle()
            args.putParcelable("room", room)
            args.putString("event_source", mEventSource)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A stateless, shared callback that only dismisses the dialog, used for the negative button.
     */
    object DismissClickListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

}
