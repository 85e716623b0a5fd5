/*
 * Shows a PK start dialog built from the PkData that newInstance parcels into its arguments. When
 * the view is created it logs a start event with the PK's id and writes the length in whole
 * minutes. It then starts a two-second timer, subscribed through the base class's
 * subscribeObservable, whose emission on the main thread closes the dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.os.Bundle
import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.PkData
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.base.subscribeObservable

/** The PK's start screen over the room: the battle and its length; it closes itself after a moment. */
class LivePkScreen : BaseRxDialogFragment() {

    @JvmField
    var eventLogger: EventLogger? = null

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_pk_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! means the dialog must be made through newInstance; an instance without the "pk"
        // argument throws here.
        val pk = requireArguments().getParcelable<PkData>("pk")!!
        eventLogger?.logEvent("lv_rm_pk", "pk_start", pk.pkId)
        // Integer division truncates: 300 seconds shows 5, 90 seconds shows 1, and anything under
        // 60 shows 0.
        view.findViewById<TextView>(R.id.pk_screen_tv_time).text = String.format(getString(R.string.live_pk_time_minutes), pk.pkSeconds / 60)
        // dismissAllowingStateLoss lets the close go through even if the activity has already
        // saved its state when the timer fires.
        subscribeObservable(Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()),
                { dismissAllowingStateLoss() }, PkErrorPrinter13)
    }

    companion object {
        fun newInstance(pk: PkData): LivePkScreen = LivePkScreen().apply {
            arguments = Bundle().apply { putParcelable("pk", pk) }
        }
    }
}
