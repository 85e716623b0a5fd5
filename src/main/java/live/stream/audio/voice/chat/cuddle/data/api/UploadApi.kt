/*
 * Declares the upload service's two Retrofit calls: a ping and a multipart upload of one file.
 */
package live.stream.audio.voice.chat.cuddle.data.api

import io.reactivex.Observable

import live.stream.audio.voice.chat.cuddle.data.model.PingResult
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.UploadFile

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * The file upload service: text parts (res_type, file_ext) plus the file part.
 */
interface UploadApi {

    @GET("/upload/ping")
    fun ping(): Observable<Result<PingResult>>

    @Multipart
    @POST("/upload")
    fun upload(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
               @Part file: MultipartBody.Part): Observable<Result<UploadFile>>
}
