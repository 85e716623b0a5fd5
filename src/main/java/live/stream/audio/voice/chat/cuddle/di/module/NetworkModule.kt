/*
 * Builds one OkHttpClient with the app's network interceptor and one Retrofit over it that
 * converts JSON through the shared Gson and returns RxJava2 types. Every API service is then
 * created from that Retrofit, alongside three named executors. All providers are singletons, so
 * every service shares the same client, connection pool and host, and the host is fixed when
 * Retrofit is first built, by baseUrl.
 */
package live.stream.audio.voice.chat.cuddle.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import fm.castbox.net.GsonUtil
import fm.castbox.net.ip.LocationApi
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi
import live.stream.audio.voice.chat.cuddle.data.api.LiveApi
import live.stream.audio.voice.chat.cuddle.data.api.SyncApi
import live.stream.audio.voice.chat.cuddle.data.api.UploadApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP client, the Retrofit services over it and the executors.
 */
@Module
class NetworkModule {

    /**
     * Named so that consumers ask for this client by name; a network interceptor sees each request
     * as it goes over the wire, redirects included.
     */
    @Provides
    @Singleton
    @Named("commonOkHttpClient")
    fun provideCommonOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(ApplicationHolder.getNetworkInterceptor())
            .build()

    /**
     * The host is read here once: because Retrofit is a singleton, setting the system property
     * after it is built does not move the services. Retrofit rejects a base URL whose path does
     * not end in a slash, so both sources must keep one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(context: Context, @Named("commonOkHttpClient") client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl(context))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * LiveApi is built through its own Creator rather than retrofit.create, but over the same
     * Retrofit and client.
     */
    @Provides
    @Singleton
    fun provideLiveApi(retrofit: Retrofit): LiveApi = LiveApi.Creator.newInstance(retrofit)

    @Provides
    @Singleton
    fun provideCastboxApi(retrofit: Retrofit): CastboxApi = retrofit.create(CastboxApi::class.java)

    @Provides
    @Singleton
    fun provideUploadApi(retrofit: Retrofit): UploadApi = retrofit.create(UploadApi::class.java)

    @Provides
    @Singleton
    fun provideSyncApi(retrofit: Retrofit): SyncApi = retrofit.create(SyncApi::class.java)

    @Provides
    @Singleton
    fun provideLocationApi(retrofit: Retrofit): LocationApi = retrofit.create(LocationApi::class.java)

    /**
     * Four threads for API work: with four tasks running, a fifth waits in the queue until one
     * finishes.
     */
    @Provides
    @Singleton
    @Named("apiExecutor")
    fun provideApiExecutor(): Executor = Executors.newFixedThreadPool(4)

    /**
     * A single thread runs its tasks one at a time in the order they were submitted.
     */
    @Provides
    @Singleton
    @Named("backgroundExecutor")
    fun provideBackgroundExecutor(): Executor = Executors.newSingleThreadExecutor()

    /**
     * Its own single thread, so preference work never interleaves with other background work or
     * with itself.
     */
    @Provides
    @Singleton
    @Named("preferencesExecutor")
    fun providePreferencesExecutor(): Executor = Executors.newSingleThreadExecutor()

    companion object {
        /**
         * The one place the API host is read: the system property api_base_url when set (tests
         * and the start command point it at the backend replacement), else the string resource.
         */
        @JvmStatic
        fun baseUrl(context: Context): String =
                System.getProperty("api_base_url") ?: context.getString(R.string.api_base_url)
    }
}
