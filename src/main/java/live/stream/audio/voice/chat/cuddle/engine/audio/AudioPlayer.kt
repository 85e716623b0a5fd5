/*
 * Plays one progressive media URI at a time through an ExoPlayer and turns its state changes into
 * PlayerStatusCallback calls. The constructor builds the player and the source factories,
 * registers this object as the player's listener and starts a one-second main-thread timer that
 * polls position. prepareAndPlay starts playback, setPlayPause toggles it, and release must be
 * called last to stop the timer and free the player.
 */
package live.stream.audio.voice.chat.cuddle.engine.audio

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AudioPlayer(private val context: Context, private val playerStatusCb: PlayerStatusCallback) : Player.EventListener {
    private var exoPlayer: SimpleExoPlayer
    private var dataSourceFactory: DefaultDataSourceFactory
    private var extractorsFactory: DefaultExtractorsFactory

    private var progressDisposable: Disposable

    init {
        val trackSelector = DefaultTrackSelector()
        val loadCtrl = DefaultLoadControl()
        // The player uses the given track selector and default load control; the factories below
        // are reused by every prepareAndPlay call.
        exoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadCtrl).build()
        dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "cuddle"), null)
        extractorsFactory = DefaultExtractorsFactory()

        // Registering here, before any prepare, lets every later state change reach
        // onPlayerStateChanged.
        exoPlayer.addListener(this)
        // The interval ticks on a background scheduler and is moved to the main thread before
        // updateProgress reads the player; the first tick comes one second after construction, and
        // the empty handler ignores errors.
        progressDisposable =  Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateProgress() }, {})
    }

    /**
     * These listener events need no action here; player errors are not forwarded to the callback.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // READY with playWhenReady true reports onPlaying and with false reports onPaused; ENDED
        // reports onCompleted; IDLE and BUFFERING report nothing. For example, setPlayPause(false)
        // while ready arrives here as (false, READY) and gives onPaused.
        when(playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) playerStatusCb.onPlaying()
                else playerStatusCb.onPaused()
            }
            Player.STATE_ENDED -> playerStatusCb.onCompleted()
        }
    }

    fun prepareAndPlay(uri : Uri) {
        // Each call builds a fresh source for the uri. No load event listener is added, so load
        // events are not reported here.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory,
                extractorsFactory).createMediaSource(MediaItem.fromUri(uri))
        // Setting playWhenReady before prepare makes the player start as soon as it reaches READY,
        // so the first callback is onPlaying.
        setPlayPause(true)
        exoPlayer.prepare(videoSource)
    }

    fun setPlayPause(play: Boolean) {
        exoPlayer.playWhenReady = play
    }

    fun release() {
        // The timer is stopped first so no later tick reads the released player.
        progressDisposable.dispose()
        exoPlayer.release()
    }

    // Reports progress to the callback only while the player is neither idle nor ended.
    private fun updateProgress() {
        val playbackState = exoPlayer.playbackState
        // Buffering still reports progress; duration can be C.TIME_UNSET until the media length is
        // known.
        if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            playerStatusCb.onProgress(exoPlayer.currentPosition, exoPlayer.duration, exoPlayer.bufferedPosition)
        }
    }
}
