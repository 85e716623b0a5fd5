/*
 * Pages a list of ResItem entries in a ViewPager. Items of type 1 become video pages backed by
 * their own ExoPlayer; every other item becomes a cover image loaded through GlideLoadCoverUtils.
 * Each video player is recorded in playerMap, so stopPlayer can pause and rewind them all and
 * releasePlayer can free them, while destroyItem releases the player of the page being removed.
 * Tapping a video opens the stories screen, and tapping a cover hands every url to the cover
 * browser through StateCache. Cover loads also start a background vibrant-color extraction whose
 * result is kept per url.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.net.Uri
import android.graphics.drawable.Drawable
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.glide.toBitmap
import live.stream.audio.voice.chat.cuddle.util.color.VibrantColorExtractor
import timber.log.Timber
import java.util.ArrayList
import java.util.UUID

class PersonalCoverAdapter(private val glideLoadCoverUtils: GlideLoadCoverUtils,
                           val mCastBoxEventLogger: CastBoxEventLogger,
                           val stateCache: StateCache) : PagerAdapter() {
    /**
     * Replaced as a whole by updateUrls; list order is page order, and position is used directly
     * as an index into it.
     */
    private var urls: MutableList<ResItem> = ArrayList()
    /**
     * Maps a cover url to its extracted color; it is written on the main thread, and a url already
     * present is not extracted again.
     */
    private var vibrantMap: HashMap<String, Int> = HashMap()
    /**
     * Keyed by url; a later video page with a url already present gets its own entry keyed by
     * url and position.
     */
    private var playerMap: HashMap<String, VideoCache> = HashMap()

    /**
     * User id sent as a string with the cover click event and to the stories screen; it stays 0
     * until setUid is called.
     */
    private var mUid: Int = 0

    fun setUid(uid: Int) {
        mUid = uid
    }

    fun updateUrls(urls: MutableList<ResItem>) {
        this.urls = urls

        // Pages already instantiated are kept, because getItemPosition is not overridden and so
        // keeps its default unchanged result.
        notifyDataSetChanged()
    }

    /**
     * Stops and releases every recorded player, but the entries stay in playerMap.
     */
    fun releasePlayer() {
        playerMap.forEach {
            it.value.player?.apply {
                stop()
                release()
            }
        }
    }

    /**
     * Pauses and rewinds every recorded player and shows its play control again, so each video
     * page returns to its tap-to-play state.
     */
    fun stopPlayer() {
        playerMap.forEach {
            it.value.player?.playWhenReady = false
            it.value.player?.seekTo(0L)
            it.value.controlView?.visibility = View.VISIBLE
        }
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // Each page is keyed by its own root view, which instantiateItem returns.
        return arg0 === arg1
    }

    /**
     * Suppresses the lint warning for the subscription that subscribe below returns and that is
     * discarded.
     */
    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val resItem = urls[position]
        if (resItem.type == 1) {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_personal_video, container, false)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val bandwidthMeter = DefaultTrackSelector()
            // Each video page gets its own player, built from the container's context.
            val player = SimpleExoPlayer.Builder(container.context).setTrackSelector(bandwidthMeter).build()
            // Plays the url as a single progressive file through a default data source with a
            // fixed user agent.
            val dataSourceFactory = DefaultDataSourceFactory(container.context,
                    Util.getUserAgent(container.context, "vivi"))
            val uri = Uri.parse(resItem.url)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri))
            view.findViewById<PlayerView>(R.id.playerView).player = player

            // PlayerListener drives the progress bar and the play control from player state, and
            // PlayPauseClickListener on iv_ctl starts playback.
            player.addListener(PlayerListener(view, player))
            view.findViewById<ImageView>(R.id.iv_ctl).setOnClickListener(PlayPauseClickListener(view, player))
            // A tap elsewhere on the page stops this player before opening the stories screen for
            // this user.
            view.setOnClickListener {
                player.seekTo(0L)
                player.playWhenReady = false
                view.findViewById<ImageView>(R.id.iv_ctl).visibility = View.VISIBLE

                // The index sent to openStories counts video items only; for example, with urls
                // [image, videoA, image, videoB], a tap on videoB gives index 1. A repeated url
                // resolves to its first match.
                val fUrlList = urls.filter { resItem ->
                    resItem.type == 1
                }.map { it.url }.toMutableList()
                val urlList = ArrayList(fUrlList)

                live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter.openStories(resItem.url, mUid.toString(),
                        urlList.indexOf(resItem.url), false, "profile", false)
            }
            // Playback is controlled through the iv_ctl overlay instead of the PlayerView's
            // built-in controller.
            view.findViewById<PlayerView>(R.id.playerView).useController = false
            player.prepare(mediaSource)
            view.findViewById<PlayerView>(R.id.playerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            // Only page 0 starts playing, and only the first time its url gets a player.
            // playerMap keeps entries after destroyItem, so a recreated page 0 shows iv_ctl
            // instead.
            if (position == 0 && !playerMap.containsKey(resItem.url)) {
                player.playWhenReady = true
            } else {
                view.findViewById<ImageView>(R.id.iv_ctl).visibility = View.VISIBLE
                // A page that does not autoplay starts paused at the beginning, with the play
                // control visible.
                player.seekTo(0L)
            }
            // 0 is Player.REPEAT_MODE_OFF, so playback reaches STATE_ENDED and PlayerListener
            // resets the page after one play.
            player.repeatMode = 0

            container.addView(view, layoutParams)
            // A later page with a url already in the map is stored under url#position, for example
            // "u#3", so the earlier entry is not overwritten.
            val key = if (playerMap.containsKey(resItem.url)) "${resItem.url}#$position" else resItem.url
            // Stores iv_ctl together with the player so that stopPlayer can show the control
            // again.
            playerMap[key] = VideoCache(view.findViewById<ImageView>(R.id.iv_ctl), player)
            return view
        }

        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.live_personal_cover, container, false)

        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Tapping a cover logs the click with the uid and stores a copy of every item's url,
        // videos included, under a fresh UUID key. It then opens the cover browser with only that
        // key and this page's position.
        view.setOnClickListener {
            val uuid = UUID.randomUUID()
            mCastBoxEventLogger.logEvent("lv_profile", "img_clk", "$mUid")
            stateCache.put(uuid.toString(), ArrayList(urls.map { it.url }.toMutableList()))
            live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter.openCoverBrowser(uuid.toString(), position)
        }

        if (position < urls.size) {
            val url = urls[position].url

            // Both callbacks return false, so the listener only observes the load and Glide still
            // sets the image or the error drawable on the target.
            glideLoadCoverUtils.loadCover(container.context,
                    view.findViewById(R.id.cover), url, 0, true,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?,
                                                  target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Extraction starts only once a drawable is ready and only for urls
                            // with no stored color; if the conversion to a bitmap yields null,
                            // extraction is skipped.
                            resource?.let {res ->
                                if (!vibrantMap.contains(url)) {
                                    // The color is extracted on the computation scheduler and
                                    // delivered on the main thread. A result equal to -0x555556 is
                                    // not stored, so that url is tried again on a later load;
                                    // errors go to ExtractErrorConsumer.
                                    res.toBitmap()?.let {bmp ->
                                        VibrantColorExtractor.extract(bmp, url).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe (Consumer<Int> { vibrantColor ->
                                                    if (vibrantColor != -0x555556) {
                                                        vibrantMap[url] = vibrantColor
                                                    }
                                                }, ExtractErrorConsumer)
                                    }
                                }
                            }
                            return false
                        }

                    }
            )
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The page's own player is taken from its view, so position need not match urls.
        try {
            (item as View).findViewById<PlayerView>(R.id.playerView)?.player?.let {
                it.stop()
                it.release()
            }
            container.removeView(item)
        } catch (e: Exception) {
            // Any failure, such as an item that is not a View, is logged at debug level instead of
            // being thrown.
            Timber.d("error -> LoopDotViewPager MyAdapter destroyItem %s", e.message)
        }
    }
}
