/*
 * Lists soundbites in a RecyclerView and plays one at a time through a single AudioPlayer. init
 * must run before any row is clicked or releasePlayer is called, because it creates the lateinit
 * player. mPlayingIndex and mPlayingProgress mark the playing row. The player's progress callback
 * writes elapsed time straight into that visible row, while starting, stopping and completing
 * playback reset state and rebind every row. Delete clicks are passed out through
 * mDeleteBtnCallback.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import fm.castbox.live.model.data.soundcard.Soundbite

import javax.inject.Inject

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.audio.AudioPlayer
import live.stream.audio.voice.chat.cuddle.engine.audio.AudioPlayerListener
import live.stream.audio.voice.chat.cuddle.util.TimeFormatter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

class SoundBiteAdapter @Inject constructor() :
    BaseQuickAdapter<Soundbite, BaseViewHolder>(R.layout.item_sound_bite) {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    private lateinit var mAudioPlayer: AudioPlayer

    /**
     * -1 means nothing is playing; otherwise this is the item's position in data, found by
     * indexOf, so with equal items the first one matches.
     */
    var mPlayingIndex = -1
    var mPlayingProgress = 0L
    var mDeleteBtnCallback: ((item: Soundbite) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Soundbite) {
        bindSoundBite(holder, item)
    }

    fun init(context: Context, list: RecyclerView) {
        mAudioPlayer = AudioPlayer(context, object : AudioPlayerListener {
            override fun onProgress(position: Long, duration: Long, buffered: Long) {
                // Stored so that a row rebound during playback shows the same elapsed time instead
                // of restarting at zero.
                mPlayingProgress = position
                // Update only the visible row of the item that is playing
                (list.findViewHolderForAdapterPosition(mPlayingIndex)?.itemView?.findViewById<TextView>(
                    R.id.duration
                ))?.text = TimeFormatter.formatDuration(mPlayingProgress)
            }

            override fun onCompletion() {
                // Clears the playing state so the finished row returns to the play icon and its
                // full length.
                resetPlayer()
            }
        })
    }

    protected fun bindSoundBite(holder: BaseViewHolder, bite: Soundbite) {
        if (mPlayingIndex == data.indexOf(bite)) {
            holder.itemView.findViewById<ImageView>(R.id.play_status)
                .setImageResource(R.drawable.ic_playing)
            holder.itemView.findViewById<TextView>(R.id.duration).text =
                TimeFormatter.formatDuration(mPlayingProgress)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.play_status)
                .setImageResource(R.drawable.ic_play)
            // Idle rows show the stored duration divided by 1000 with an "s" suffix.
            holder.itemView.findViewById<TextView>(R.id.duration).text = "${bite.duration / 1000}s"
        }

        // The delete button appears only when the signed-in account's uid equals the soundbite's
        // uid.
        holder.itemView.findViewById<ImageView>(R.id.delete_btn).visibility =
            if (mRootStore.getAccount().uid == bite.uid) View.VISIBLE else View.GONE

        holder.itemView.findViewById<LinearLayout>(R.id.root_layout).setOnClickListener {
            if (mPlayingIndex == data.indexOf(bite)) {
                // Clicking the playing row stops it: state is cleared and rows rebound, then the
                // player is paused.
                resetPlayer()
                mAudioPlayer.setPlayPause(false)
            } else {
                playUrl(bite)
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.delete_btn).setOnClickListener {
            mDeleteBtnCallback?.invoke(bite)
        }
    }

    fun releasePlayer() {
        mAudioPlayer.release()
    }

    private fun resetPlayer() {
        mPlayingIndex = -1
        mPlayingProgress = 0L
        notifyDataSetChanged()
    }

    private fun playUrl(soundbite: Soundbite) {
        mPlayingIndex = data.indexOf(soundbite)
        mPlayingProgress = 0L
        // Rebinding before playback starts turns the previous row back to idle and shows the new
        // row as playing from zero.
        notifyDataSetChanged()
        mAudioPlayer.prepareAndPlay(Uri.parse(soundbite.soundUrl))
    }
}
