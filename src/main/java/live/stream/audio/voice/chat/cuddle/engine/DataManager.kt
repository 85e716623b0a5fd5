/*
 * Gives the app one injected entry point to its remote services: the main API, the upload and sync
 * backends, an IP location lookup and the live data manager. Most methods forward one call and,
 * via map { it.data }, hand subscribers only the payload from the response envelope. The ones
 * typed Observable<Result<...>> pass the whole envelope through instead. Profile edits go to
 * LiveDataManager, and the video update also reads the cached account from RootStore. The class
 * keeps no mutable state of its own, so calls need no particular order.
 */
package live.stream.audio.voice.chat.cuddle.engine

import fm.castbox.net.ip.Location
import fm.castbox.net.ip.LocationApi
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi
import live.stream.audio.voice.chat.cuddle.data.api.SyncApi
import live.stream.audio.voice.chat.cuddle.data.api.UploadApi
import live.stream.audio.voice.chat.cuddle.data.model.PingResult
import live.stream.audio.voice.chat.cuddle.data.model.ProcessedResult
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.UploadFile
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.FirebaseCustomToken
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.model.report.ReportErrorItems
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.upload.MultipartBuilder
import live.stream.audio.voice.chat.cuddle.util.upload.UploadFileRequestBody
import timber.log.Timber

/**
 * Singleton scope means every injection point shares this one instance.
 */
@Singleton
class DataManager @Inject constructor(
        private val mCastboxService: CastboxApi,
        private val preferencesHelper: LocalPreferences,
        private val rootStore: RootStore,
        private val mUploadService: UploadApi,
        private val mSyncService: SyncApi,
        private val mRxEventBus: RxBus,
        private val remoteConfig: RemoteConfig,
        private val mLiveDataManager: LiveDataManager,
        private val mLocationService: LocationApi
) {

    /**
     * The unwrap step drops the envelope, so subscribers see only the list of strings and not the
     * rest of the Result.
     */
    fun getPurchaseList(): Observable<List<String>> = mCastboxService.getPurchaseList().map { it.data }

    /**
     * Each ping targets a different backend (main API, upload, sync), so they can be checked
     * separately.
     */
    fun pingDataServer(): Observable<PingResult> = mCastboxService.ping().map { it.data }
    fun pingEverestServer(): Observable<PingResult> = mUploadService.ping().map { it.data }
    fun pingSyncServer(): Observable<PingResult> = mSyncService.ping().map { it.data }
    fun reportErrorInfo(items: ReportErrorItems): Observable<Any> = mCastboxService.reportErrorInfo(items).map { it.data }

    /**
     * Returns the raw Result, unlike the mapped calls above, and forwards all eleven arguments in
     * the same order.
     */
    fun reportInstallActivation(pkgName: String, gaid: String, time: String, gl: String, hl: String, platform: String, model: String, network: String, mac: String, fingerPrint: String, sign: String): Observable<Result<Any>> {
        return mCastboxService.reportInstallActivation(pkgName, gaid, time, gl, hl, platform, model, network, mac, fingerPrint, sign)
    }


    fun login(hashMap: HashMap<String, String>): Observable<Account> {
        return mCastboxService.login(hashMap).map { it.data }
    }

    fun logout(params: HashMap<String, String>): Observable<Account> {
        return mCastboxService.logout(params).map { it.data }
    }

    fun getFirebaseCustomToken(): Observable<FirebaseCustomToken> {
        return mCastboxService.getFirebaseCustomToken().map { it.data }
    }

    fun postSubPurchase(params: HashMap<String, Any>): Observable<Result<Any>> {
        return mCastboxService.postSubPurchase(params)
    }

    fun postInappPurchase(params: HashMap<String, Any>): Observable<Result<Any>> {
        return mCastboxService.postInappPurchase(params)
    }

    /**
     * res_type and file_ext go as text parts built by MultipartBuilder, and the file body goes as
     * the part named "file". For example, resType "image" with fileExt "jpg" yields two text parts
     * plus the file part.
     */
    fun upload(resType: String, fileExt: String, fileRequestBody: UploadFileRequestBody): Observable<UploadFile> {
        val map = HashMap<String, String>()
        map["res_type"] = resType
        map["file_ext"] = fileExt


        val partMap = MultipartBuilder.buildParts(map)


        Timber.d("upload %s", partMap.toString())
        return mUploadService.upload(partMap, fileRequestBody.createPart("file")).map { it.data }
    }

    fun getUserExperience(uid: Int): Observable<UserExperience> {
        return mCastboxService.getUserExperience(uid).map { it.data }
    }


    /**
     * Passes null for the last three positional arguments of LiveDataManager.updateAccountProfile.
     * gender is the only non-nullable value forwarded.
     */
    fun updateAccountProfile(photos: List<String>?, userName: String?, gender: Int, birthday: String?,
                             aboutMe: String?, isHideLocation: Boolean?, isHideAge: Boolean?): Observable<Result<Account>> {
        return mLiveDataManager.updateAccountProfile(
                photos, userName, gender, birthday, aboutMe, isHideLocation, isHideAge, null, null, null
        )
    }

    /**
     * countryCode goes in the eighth position and every other argument is null. The result is then
     * unwrapped to the Account payload.
     */
    fun updateAccountProfileForCountryCode(countryCode: String): Observable<Account> {
        return mLiveDataManager.updateAccountProfile(
                null,null,null,null,null,null,null,countryCode,null,null
        ).map { it.data }
    }

    /**
     * Keys are added only when present. pushSwitch("", 1) sends just push_switch=1,
     * pushSwitch("abc") sends just token=abc, and pushSwitch("") sends an empty map.
     */
    fun pushSwitch(token: String, pushSwitch: Int? = null): Observable<Result<ProcessedResult>> {
        val hashMap = HashMap<String,Any>()
        if (token.isNotEmpty()){
            hashMap["token"] = token
        }
        pushSwitch?.let {
            hashMap["push_switch"] = pushSwitch
        }
        return mCastboxService.reportDeviceToken(hashMap)
    }

    /**
     * The ip() observable is returned as is, with no unwrapping or caching here.
     */
    fun refreshLocation(): Observable<Location> {
        return mLocationService.ip()
    }

    /**
     * Adds the uploaded video, with its cover, to the account's profile videos.
     */
    fun videoUpdateProfile(coverUrl: String?, videoUrl: String?): Observable<Result<Account>> {
        // Builds a new list from the cached videos, so the stored list itself is not added to. A
        // null account or null videos list starts from an empty list.
        val videos = ArrayList<ViViVideo>(rootStore.account?.videos ?: emptyList())
        // The new video goes at the end, and the whole list, not just the addition, is sent on.
        videos.add(ViViVideo(videoUrl, coverUrl))
        return mLiveDataManager.updateVideoProfile(videos)
    }

    fun sendFollowerMessage(msg: String): Observable<Result<Void>> {
        // The message is sent under the single key "text".
        val body = HashMap<String, String>()
        body["text"] = msg
        return mCastboxService.sendFollowerMessage(body)
    }
}
