/*
 * Handles a Result with no payload on behalf of a LiveFragment, running inside that fragment's
 * scope. It does nothing once the fragment has no activity or the activity is finishing. Code -1
 * only records the reward as coined in preferences, and other codes except 0 are ignored. Code 0
 * also records it and shows a reward coin dialog. That dialog's callback refreshes the live
 * balance through the root store and then points a tooltip at the gift view.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.tooltip.AnchorTooltip

class RewardResultHandler(
    val fragment : LiveFragment
) : Function1<Result<Void?>, Unit> {
    override fun invoke(result: Result<Void?>) {
        fragment.run {
            // Exits before any preference write or dialog, since showing the dialog needs a live
            // activity's fragment manager.
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            when(result.code) {
                -1 -> {
                    // For -1, only marks the reward as claimed and shows no dialog.
                    preferencesManager.liveRewardCoined = true
                }
                0 -> {
                    preferencesManager.liveRewardCoined = true
                    val dialog =
                        RewardCoinDialog.newInstance(3)
                    // The callback runs later, so it re-checks the context before
                    // requireContext(), which throws once the fragment is detached.
                    dialog.setCallback {
                        rootStore.dispatch(
                            LiveBalanceStateReducer.RefreshAction(
                                liveDataManager
                            )
                        ).subscribe()
                        if (context != null) {
                            val anchorTooltip =
                                AnchorTooltip(requireContext())
                            anchorTooltip.setPosition(1)
                                .setText(R.string.live_reward_coin_dialog_tip)
                                .setOnClickListener(View.OnClickListener { anchorTooltip.dismiss() })
                                .showAt(view?.findViewById<CardView>(R.id.gift))
                        }
                    }
                    // Requires the fragment's context to be a FragmentActivity.
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "reward coin"
                    )
                }
                else -> {
                    // do nothing
                }
            }

        }
    }

}
