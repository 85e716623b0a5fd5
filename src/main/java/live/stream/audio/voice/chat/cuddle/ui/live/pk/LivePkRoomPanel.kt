/*
 * Lets the host choose a PK opponent, a duration and the audio option, then send the invite. The
 * search, random, time and invite controls all report to onClick, which the click gate can drop.
 * Search and random results go through pick into opponent and the user card, and the time dialog
 * answers through onSelectTime into pkSeconds. invite reads both values together with the
 * checkbox. Server calls are bound to the fragment's lifecycle and answered on the main thread,
 * and a non-zero code shows the server message as a toast.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import fm.castbox.live.model.data.room.Room
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.pk.PkUser
import live.stream.audio.voice.chat.cuddle.data.model.pk.SelectTime
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.subscribeObservable
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * The "start PK" tab of LivePkDialog: the host finds an opponent by uid or at random, picks the
 * duration and whether the two rooms' audio is connected, and sends the invite.
 */
class LivePkRoomPanel : BaseFragment(), View.OnClickListener, SelectTimeCallBack<SelectTime> {

    companion object {
        /**
         * The room is passed in the arguments, which onCreate requires.
         */
        fun newInstance(room: Room): LivePkRoomPanel {
            val fragment = LivePkRoomPanel()
            fragment.arguments = Bundle().apply { putParcelable("room", room) }
            return fragment
        }
    }

    /**
     * These stay null until injection. onClick dereferences liveDataManager with !!, so a search,
     * random or invite click before then throws.
     */
    @JvmField var liveDataManager: LiveDataManager? = null
    @JvmField var dataManager: DataManager? = null
    @JvmField var cuddleStore: CuddleStore? = null
    @JvmField var clickUtil: SingleClickUtil? = null
    @JvmField var eventLogger: EventLogger? = null
    @JvmField var preferencesManager: PreferencesManager? = null
    @JvmField var remoteConfig: RemoteConfig? = null
    @JvmField var glideLoadCoverUtils: GlideLoadCoverUtils? = null
    @JvmField var rxBus: RxBus? = null

    private lateinit var mRoom: Room
    /**
     * Set only by a successful pick. invite does nothing while it is null.
     */
    private var opponent: PkUser? = null
    /**
     * The default is 300 seconds, shown as 5 minutes.
     */
    private var pkSeconds = 5 * 60
    /** Uids already offered at random, so the next pick is someone else. */
    private val offered = mutableListOf<Int>()

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_pk_room_panel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRoom = arguments!!.getParcelable("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four controls share this fragment as their listener, and onClick tells them apart by
        // id.
        for (id in intArrayOf(R.id.pk_room_tv_search, R.id.pk_room_tv_random, R.id.pk_room_tv_time, R.id.pk_room_tv_invite)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        // Shows the current duration and hides the user card while no opponent is picked.
        showTime()
        showOpponent()
    }

    override fun onClick(v: View?) {
        // Only an explicit false from the click gate drops the click, so a missing clickUtil lets
        // every click through.
        if (clickUtil?.canClick() == false) return
        when (v?.id) {
            R.id.pk_room_tv_search -> {
                // Blank or whitespace-only input sends nothing.
                val uid = view!!.findViewById<EditText>(R.id.pk_room_et_uid).text.toString().trim()
                if (uid.isNotEmpty()) pick(liveDataManager!!.searchPkUid(uid))
            }
            // All uids offered so far, whether searched or random, are sent comma-joined. For
            // example, after 12 and 34 the string is "12,34".
            R.id.pk_room_tv_random -> pick(liveDataManager!!.randomPkUid(offered.joinToString(",")))
            // The dialog gets the current duration and reports the choice back through
            // onSelectTime.
            R.id.pk_room_tv_time -> activity?.let { LivePkSelectTimeDialog.show(it, this, pkSeconds) }
            R.id.pk_room_tv_invite -> invite()
        }
    }

    private fun pick(observable: Observable<Result<PkUser>>) {
        subscribeObservable(observable.compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), {
            // A success code without data counts as a failure and shows the message.
            if (it.code == 0 && it.data != null) {
                opponent = it.data
                // Searched users go into the same list that the random request sends.
                offered.add(it.data.uid)
                showOpponent()
            } else {
                ToastUtil.show(it.msg)
            }
        }, { it.printStackTrace() })
    }

    private fun invite() {
        // Nothing is sent until an opponent is picked.
        val user = opponent ?: return
        val audio = view!!.findViewById<CheckBox>(R.id.pk_room_cb_audio).isChecked
        eventLogger?.logEvent("lv_rm_pk", "pk_invite", user.uid.toString())
        subscribeObservable(liveDataManager!!.invitePk(user.uid, pkSeconds, audio)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), {
            if (it.code == 0) {
                // Success only marks the card. The opponent is kept, so inviting again resends to
                // the same user.
                view?.findViewById<TextView>(R.id.pk_room_tv_state)?.setText(R.string.live_pk_invite_sent)
            } else {
                ToastUtil.show(it.msg)
            }
        }, { it.printStackTrace() })
    }

    override fun onSelectTime(item: SelectTime?) {
        // A null choice leaves the duration unchanged.
        item ?: return
        pkSeconds = item.seconds
        showTime()
    }

    private fun showTime() {
        // Integer division: 90 seconds shows as 1 minute, and 300 shows as 5.
        view?.findViewById<TextView>(R.id.pk_room_tv_time)?.text =
            String.format(getString(R.string.live_pk_time_minutes), pkSeconds / 60)
    }

    private fun showOpponent() {
        // Does nothing once the view is gone.
        val view = view ?: return
        val user = opponent
        view.findViewById<View>(R.id.pk_room_ll_user).visibility = if (user == null) View.GONE else View.VISIBLE
        if (user == null) return
        view.findViewById<TextView>(R.id.pk_room_tv_name).text = user.name
        // Clears the state line so an earlier invite's sent mark does not stay on a newly picked
        // user.
        view.findViewById<TextView>(R.id.pk_room_tv_state).text = ""
        glideLoadCoverUtils?.loadCircleCover(view.context, user.pictureUrl, R.drawable.ic_account_pic_default,
            view.findViewById<ImageView>(R.id.pk_room_iv_photo), true, null)
    }
}
