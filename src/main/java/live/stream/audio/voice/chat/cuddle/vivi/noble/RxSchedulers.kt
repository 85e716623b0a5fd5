/*
 * Supplies the main-thread scheduler and one transformer: it subscribes upstream on the io
 * scheduler and delivers downstream on the Android main thread.
 */
package live.stream.audio.voice.chat.cuddle.vivi.noble

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The app's thread switches: work on the io scheduler, results on the main thread. */
object RxSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun <T> observerIOMain(): ObservableTransformer<T, T> =
            ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * applySchedulers and ioSchedulerFlowable return the same Observable transformer as
     * observerIOMain.
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = observerIOMain()

    @JvmStatic
    fun <T> ioSchedulerFlowable(): ObservableTransformer<T, T> = observerIOMain()
}
