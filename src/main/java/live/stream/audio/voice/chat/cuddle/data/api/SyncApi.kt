package live.stream.audio.voice.chat.cuddle.data.api

import io.reactivex.Observable

import live.stream.audio.voice.chat.cuddle.data.model.PingResult
import live.stream.audio.voice.chat.cuddle.data.model.Result

import retrofit2.http.GET

/**
 * The sync service; the app only pings it.
 */
interface SyncApi {

    @GET("/sync/ping")
    fun ping(): Observable<Result<PingResult>>
}
