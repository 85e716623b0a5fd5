/*
 * Shows a bottom-anchored dialog listing web games in a two-column grid. The injected adapter and
 * root store are wired in onViewCreated, which styles the window, installs the grid and a click
 * handler, then subscribes to the store's web-game stream so each emission replaces the adapter's
 * data. A click checks login, passes the game to the callback given by setItemClickCallback,
 * dismisses, and marks a not-yet-checked game as checked in the store through GameDataReducer. The
 * subscription is disposed in onDestroyView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_game_entrance.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameData
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class GameEntranceDialog : BaseDialogFragment() {

    @Inject
    lateinit var mAdapter: GameEntranceAdapter

    @Inject
    lateinit var mRootStore: RootStore


    private var gameDataDisposable: Disposable? = null
    /**
     * A plain field that is not saved in the arguments, so it is null unless set after creation; a
     * click then only dismisses.
     */
    private var itemClickCallback: ((GameData) -> Unit)? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.dialog_game_entrance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_CastBox_Live_AlertDialog_Light)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            val window = dialog.window
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setWindowAnimations(R.style.bottom_animation)
                val wlp = it.attributes
                wlp?.gravity = Gravity.BOTTOM or Gravity.FILL_HORIZONTAL
            }
        }
        rvGameEntrance.layoutManager = WrapGridLayoutManager(context, 2)
        rvGameEntrance.addItemDecoration(SpacesItemDecoration())
        rvGameEntrance.adapter = mAdapter
        mAdapter.onItemClickCallback = onItemClickCallback@{
            // When tryRequireLogin returns true the click ends here, with no callback, no dismiss
            // and no store update.
            if (tryRequireLogin("game")) {
                return@onItemClickCallback
            }
            itemClickCallback?.invoke(it)
            dismiss()

            // Already checked games need no store write, so the handler stops after dismissing.
            val isChecked = it.isAlreadyChecked()
            if (isChecked) return@onItemClickCallback
            // mark the game in the store as already clicked
            val gameDataList =
                mRootStore.getWebGame()?.gameDataList?.games ?: return@onItemClickCallback
            // The store's own entry is found by id and changed, so the reducer gets the object
            // held in the store; if no entry matches, nothing is marked.
            val currentGame = gameDataList.firstOrNull { game -> game.id == it.id }
            currentGame?.let { game ->
                game.isChecked = true
                GameDataReducer.create(mRootStore).updateGameDataItem(game)
            }


        }
        // Subscribing after the adapter is attached means the first emission fills the grid
        // directly.
        subscribeGameData()

    }

    fun setItemClickCallback(callback: (GameData) -> Unit) {
        this.itemClickCallback = callback
    }

    override fun onStart() {
        super.onStart()
        // Full width with wrapped height, together with the bottom gravity set in onViewCreated,
        // makes the dialog sit across the bottom of the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        fun newInstance(room: Room): GameEntranceDialog =
            GameEntranceDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("room", room)
                }
            }
    }


    private fun subscribeGameData() {
        gameDataDisposable = mRootStore.observeWebGame()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mAdapter.setNewData(it.gameDataList?.games)
            }, {
                Logger.error(it, "observeGameDataState error!")
            })
    }


    override fun onDestroyView() {
        // Disposes only a live subscription, so list updates stop once the view is gone.
        gameDataDisposable.takeIf {
            it != null && !it.isDisposed
        }?.dispose()
        super.onDestroyView()
    }


    /**
     * Inner so it can read the adapter's item count.
     */
    inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // Holds an adapter position, not a count. The first index of the last row is (size -
            // 1) / 2 * 2: with 5 items that is 4, so only position 4 gets 20dp; with 6 items it is
            // 4, so positions 4 and 5 do. A view with no position (-1) gets no margin.
            val itemCount = parent.getChildAdapterPosition(view)
            // only the last row gets a bottom margin
            outRect.bottom = UiUtils.dpToPx(if (itemCount >= (mAdapter.data.size - 1) / 2 * 2) {
                20
            } else {
                0
            })
        }

    }

}
