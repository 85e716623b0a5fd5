/*
 * Wraps the live-room, social, gift and video-chat network calls in RxJava Observables, turning
 * method arguments into sparse request maps and often unwrapping the Result envelope into its
 * data. A few reads sit over a two-level cache: an in-memory layer (the LruCache field or
 * StateCache memory) in front of StateCache disk entries, keyed by the builders in the companion
 * object. Those cached reads follow one of two shapes. Tokens use flatMap over a cache read, so
 * the network is called only when the stored token fails its validity check. Profiles, social
 * data, start pages and video info use merge, so a cached copy is emitted first and the fresh
 * network copy follows and is written back. Follow and unfollow also dispatch a follow-count
 * change to the RootStore, and the signed-in user's own uid is folded to 0 in every cache key via
 * filterUid.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.log.Logger
import android.content.Context
import android.text.TextUtils
import android.util.LruCache
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.account.Balance
import fm.castbox.live.model.data.account.CoinProducts
import fm.castbox.live.model.data.account.DiamondProducts
import fm.castbox.live.model.data.account.PrivilegeDataResult
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.account.Transactions
import fm.castbox.live.model.data.info.SocialUser
import fm.castbox.live.model.data.info.SocialUserList
import fm.castbox.live.model.data.info.VoiceTagResponse
import fm.castbox.live.model.data.recommend.RoomRecommend
import fm.castbox.live.model.data.report.LiveMsgReportItem
import fm.castbox.live.model.data.report.LiveReport
import fm.castbox.live.model.data.room.ListenerRoom
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.room.RoomCurStats
import fm.castbox.live.model.data.room.RoomEditResponse
import fm.castbox.live.model.data.room.RoomList
import fm.castbox.live.model.data.room.RoomStartResponse
import fm.castbox.live.model.data.room.RoomSummaryStats
import fm.castbox.live.model.data.room.BroadcasterRoom
import fm.castbox.live.model.data.search.SearchUserList
import fm.castbox.live.model.data.soundcard.RecommendSoundbites
import fm.castbox.live.model.data.soundcard.SoundBitesCovers
import fm.castbox.live.model.data.soundcard.SoundbiteDemos
import fm.castbox.live.model.data.soundcard.Soundbites
import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.data.token.RtcToken
import fm.castbox.live.model.data.topfans.LiveUserList
import fm.castbox.live.model.data.utils.HandleResult
import fm.castbox.live.model.event.im.message.content.network.ParamData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi
import live.stream.audio.voice.chat.cuddle.data.api.LiveApi
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult
import live.stream.audio.voice.chat.cuddle.data.firebase.SignInRewards
import live.stream.audio.voice.chat.cuddle.data.model.LiveRoomList
import live.stream.audio.voice.chat.cuddle.data.model.ProcessedResult
import live.stream.audio.voice.chat.cuddle.data.model.ProfileFeatureList
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.RoomMuteData
import live.stream.audio.voice.chat.cuddle.data.model.RoomsSummary
import live.stream.audio.voice.chat.cuddle.data.model.StartPages
import live.stream.audio.voice.chat.cuddle.data.model.VoiceTagResult
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.AccountProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.AnonymInfo
import live.stream.audio.voice.chat.cuddle.data.model.account.MiniProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.UnlockRequest
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.model.account.UserProfile
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.data.model.game.GameResult
import live.stream.audio.voice.chat.cuddle.data.model.pk.CurrentTime
import live.stream.audio.voice.chat.cuddle.data.model.pk.PkUser
import live.stream.audio.voice.chat.cuddle.data.model.pk.PkUserQualifyInfo
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList
import live.stream.audio.voice.chat.cuddle.data.model.video.VideoCallHistoryList
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataList
import live.stream.audio.voice.chat.cuddle.util.CollectionUtils
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo

/**
 * Because the class is a singleton under injection, the profile LruCache and the disk keys it
 * writes are shared by every caller in the process, so a profile saved by one screen is visible to
 * the next read from any other.
 */
@Singleton
class LiveDataManager @Inject constructor(
        private val context: Context,
        private val rootStore: RootStore,
        private val liveApi: LiveApi,
        private val castboxApi: CastboxApi,
        private val cache: StateCache
) {
    /**
     * Memory layer in front of the disk entries written by saveUserProfileToCache, holding at most
     * 64 accounts keyed by the filterUid result, so the signed-in user's own profile always sits
     * under key 0. Android's LruCache synchronizes its methods, so the cache Observable and a
     * network map running on the io scheduler can both touch it.
     */
    private val accountProfileCache = LruCache<Int, Account>(64)

    /**
     * With forceApi the network result alone is returned; otherwise the disk copy is read first
     * and the API is contacted only when that copy fails isValid. Both the network branches write
     * the token under the same weekly key, so the next non-forced call in the same week can be
     * served from disk.
     */
    fun fetchIMToken(forceApi: Boolean): Observable<IMToken> {
        val cacheObservable: Observable<IMToken> = Observable.create(object : ObservableOnSubscribe<IMToken> {
            override fun subscribe(emitter: ObservableEmitter<IMToken>) {
                // The key embeds the user and the current year and week, so a token written in an
                // earlier week is stored under a different key and is not looked up here.
                val token: IMToken? = cache.getFromDisk(liveAgoraTokenCacheKey, IMToken::class.java)
                // A missing entry becomes IMToken(""), so the flatMap below always receives
                // exactly one item to test instead of completing empty.
                emitter.onNext(token ?: IMToken(""))
                emitter.onComplete()
            }
        })
        // Anonymous accounts fetch by their own uid from a separate endpoint; signed-in accounts
        // use the session endpoint. Both branches drop responses without data, so an empty Result
        // ends the stream with no token and no error, and the caller sees only completion.
        val api = if(rootStore.account.isAnonym) {
            liveApi.fetchAnonymAgoraIMToken(rootStore.account.uid)
                    .filter { it.data != null }
                    .map { it.data }
                    .doOnNext {
                        cache.putToDisk(liveAgoraTokenCacheKey, it)
                    }
        } else {
            liveApi.fetchAgoraIMToken()
                    .filter { it.data != null }
                    .map { it.data }
                    .doOnNext {
                        cache.putToDisk(liveAgoraTokenCacheKey, it)
                    }
        }
        return if(forceApi) {
            api
        } else {
            // a usable cached token is served directly, otherwise the network is asked
            cacheObservable.flatMap { token ->
                if (token.isValid()) {
                    Observable.just(token)
                } else {
                    api
                }
            }
        }
    }

    /**
     * Returns a join token for one room, cached per room and user. hasCross reaches isValid in
     * both the cache check and the API check, so a stored token accepted for a plain join can
     * still be refused, and refetched, when hasCross is true.
     */
    fun getRtcToken(roomId : String, forceApi: Boolean, hasCross : Boolean = false): Observable<RtcToken> {
        // The uid comes from LiveConfig.userInfo and is asserted non-null, so calling this before
        // that user info is set throws a NullPointerException at call time, before any Observable
        // is built.
        val uid = LiveConfig.userInfo?.uid!!
        // Example: room "abc" and uid 42 give live_room_token_abc_42, so each room keeps its own
        // cached token and switching rooms never reuses another room's token.
        val key: String = buildRoomTokenCacheKey(roomId, uid)
        val cacheObservable: Observable<RtcToken> = Observable.create(object : ObservableOnSubscribe<RtcToken> {
            override fun subscribe(emitter: ObservableEmitter<RtcToken>) {
                // A null disk read becomes RtcToken(""), so the cache branch always emits exactly
                // one item before completing.
                val token: RtcToken? = cache.getFromDisk(key, RtcToken::class.java)
                if(token != null) {
                    emitter.onNext(token)
                } else {
                    emitter.onNext(RtcToken(""))
                }
                emitter.onComplete()
            }
        })

        // Unlike fetchIMToken, a response with missing or invalid data is not filtered out
        // here; it becomes RtcToken("") and nothing is written to disk, so every response emits
        // one item and callers must check isValid themselves.
        val api: Observable<RtcToken> = if(rootStore.account.isAnonym) {
            liveApi.getAnonymJoinAuth(rootStore.account.uid, roomId).map {
                if(it.data != null && it.data.isValid(hasCross)) {
                    cache.putToDisk(key, it.data)
                    it.data
                } else RtcToken("")
            }
        } else {
            // The signed-in endpoint also receives hasCross as 1 or 0, while the anonymous
            // endpoint above gets only the account uid and roomId.
            liveApi.getJoinAuth(roomId, if (hasCross) 1 else 0).map {
                if(it.data != null && it.data.isValid(hasCross)) {
                    cache.putToDisk(key, it.data)
                    it.data
                } else RtcToken("")
            }
        }

        return if(forceApi) {
            api
        } else {
            // Same gate as fetchIMToken, but the test is isValid(hasCross), so the cached token is
            // used only when it satisfies the cross requirement of this particular call.
            cacheObservable.flatMap { token ->
                if (token.isValid(hasCross)) {
                    Observable.just(token)
                } else {
                    api
                }
            }
        }
    }

    /**
     * Only the subscription is moved to the io scheduler; the whole Result is returned, so callers
     * inspect its code and data themselves.
     */
    fun startRoom(roomId: String) : Observable<Result<RoomStartResponse>> {
        return liveApi.startLiveRoom(roomId)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Responses without data are dropped, so the Observable may complete with no item; otherwise
     * it emits the data's result flag. The !! runs after that filter and sees only items that
     * passed it.
     */
    fun stopLiveRoom(roomId: String) : Observable<Boolean> {
        return liveApi.stopLiveRoom(roomId)
                .subscribeOn(Schedulers.io())
                .filter { it.data != null }
                .map { it.data!!.result }
    }

    /**
     * Picks the leave endpoint by account type, passing the account uid only in the anonymous
     * case; both branches share the io subscription, the data filter and the result unwrapping
     * used by stopLiveRoom.
     */
    fun leaveLiveRoom(roomId: String) : Observable<Boolean> {
        return if (rootStore.account.isAnonym) liveApi.anonymLeaveRoom(rootStore.account.uid, roomId)
                .subscribeOn(Schedulers.io())
                .filter { it.data != null }
                .map { it.data!!.result } else
            liveApi.leaveLiveRoom(roomId)
                    .subscribeOn(Schedulers.io())
                    .filter { it.data != null }
                    .map { it.data!!.result }
    }

    /**
     * Looks in the 64-entry memory cache first and reads disk only on a miss. A disk hit is not
     * copied back into memory here, so an evicted profile is read from disk on each call until the
     * next save. Example: uid null and the signed-in uid both resolve to account_profile_0.
     */
    fun getUserProfileFromCache(uid: Int?) : Account? {
        val notNullUid = filterUid(uid)
        Logger.debug("getUserProfileFromCache ${uid}")
        return accountProfileCache.get(notNullUid)
                ?: cache.getFromDisk(buildAccountCacheKey(notNullUid), Account::class.java)
    }

    /**
     * Writes both layers under the same folded uid, so getUserProfileFromCache finds the account
     * whether the caller passes null or the real own uid.
     */
    private fun saveUserProfileToCache(account: Account) {
        val notNullUid = filterUid(account.uid)
        Logger.debug("saveUserProfileToCache ${notNullUid}")
        accountProfileCache.put(notNullUid, account)
        cache.putToDisk(buildAccountCacheKey(notNullUid), account)
    }

    /**
     * Both uids are folded by filterUid before the key is built; for example, targetUid 7 and uid
     * null give social_data_target_uid_7_uid_0. Memory is checked before disk.
     */
    fun getSocialDataFromCache(targetUid: Int? = null, uid: Int? = null) : SocialData? {
        val key = buildSocialDataCacheKey(filterUid(targetUid), filterUid(uid))
        Logger.debug("load SocialData:${key}")
        return cache.getFromMemory(key, SocialData::class.java) ?: cache.getFromDisk(key, SocialData::class.java)
    }

    /**
     * A null SocialData is ignored so a missing response never replaces the cached copy; otherwise
     * memory and disk are both written under the key that getSocialDataFromCache reads.
     */
    fun saveSocialDataToCache(targetUid: Int? = null, uid: Int? = null, socialData: SocialData?) {
        if(socialData == null) return
        val key = buildSocialDataCacheKey(filterUid(targetUid), filterUid(uid))
        Logger.debug("refresh SocialData:${key}")
        cache.putToMemory(key, socialData)
        cache.putToDisk(key, socialData)
    }

    /**
     * Stored under the fixed key video_info in both layers, one entry for all users; getVideoInfo
     * reads only the disk copy of it.
     */
    fun saveVideoInfoToCache(videoInfo: VideoInfo?) {
        if(videoInfo == null) return
        cache.putToMemory("video_info", videoInfo)
        cache.putToDisk("video_info", videoInfo)
    }

    /**
     * The key is the constant start_pages, so there is one global entry rather than one per user.
     */
    fun getStartPagesFromCache() : StartPages? {
        val key = buildStartPageCacheKey()
        Logger.debug("load StartPages:${key}")
        return cache.getFromMemory(key, StartPages::class.java) ?: cache.getFromDisk(key, StartPages::class.java)
    }

    /**
     * Null input is skipped, which leaves any earlier cached copy in place.
     */
    fun saveStartPagesToCache(startPage: StartPages?) {
        if(startPage == null) return
        val key = buildStartPageCacheKey()
        Logger.debug("refresh startPage:${key}")
        cache.putToMemory(key, startPage)
        cache.putToDisk(key, startPage)
    }

    // the signed-in user (or no uid at all) is stored under 0
    private fun filterUid(uid: Int?): Int {
        // Example: with a signed-in uid of 42, filterUid(42) and filterUid(null) both return 0
        // while filterUid(7) returns 7. The uid is compared with both LiveConfig.userInfo and
        // rootStore.account, so a match with either source counts as the own user.
        return if(uid == null || uid == LiveConfig.userInfo?.uid || uid == rootStore.account.uid) 0 else uid
    }

    /**
     * Without forceApi, merges the cached account (wrapped with true) and the network account
     * (wrapped with false). The cache branch emits synchronously on subscribe while the network
     * branch runs on the io scheduler, so a cached profile normally arrives first; with nothing
     * cached, only the network item appears.
     */
    fun getUserProfile(uid: Int? = null, forceApi: Boolean = false) : Observable<UserProfile> {
        val cacheObservable = Observable.create(object : ObservableOnSubscribe<UserProfile> {
            override fun subscribe(emitter: ObservableEmitter<UserProfile>) {
                val token: Account? = getUserProfileFromCache(uid )
                if(token != null) {
                    emitter.onNext(UserProfile(token, true))
                }
                emitter.onComplete()
            }
        })

        // A null or 0 uid is sent to the API as null; any other uid, including the own uid, is
        // sent unchanged, even though the cache lookup above folds the own uid to 0.
        val network = if (uid == null || uid == 0) null else uid

        val apiObservable = castboxApi.getAccountProfile(network)
                .subscribeOn(Schedulers.io())
                .filter { it.data != null }
                .map { saveUserProfileToCache(it.data); UserProfile(it.data!!, false) }
        return if(forceApi){ apiObservable } else {
            Observable.merge(cacheObservable, apiObservable)
        }
    }

    /**
     * Uids that are 0 or negative are dropped from the request, so [5, 0, 9] becomes the query
     * "5,9". The result is then rebuilt in input order, skipping any uid the server did not return
     * and repeating an account when its uid repeats in the input, so the output can be shorter or
     * longer than the response.
     */
    fun getAccountProfiles(uids: List<Int>) : Observable<List<Account>> {
        return castboxApi.getAccountProfileLists(TextUtils.join(",", uids.filter { it > 0 }))
                .subscribeOn(Schedulers.io())
                .filter { it.data != null }
                .map { it.data }
                .doOnNext {
                    // Every account in the response is cached in memory and on disk before the
                    // reorder step runs, including accounts the reorder later leaves out.
                    it.forEach {
                        saveUserProfileToCache(it)
                    }
                }
                .map { accounts ->
                    uids.mapNotNull { uid -> accounts.find { it.uid == uid } }
                }
    }

    /**
     * Only supplied fields go into profile_data: nulls are skipped, an empty photo list, name or
     * country code is skipped too, and gender -1 counts as not given. If nothing survives, an
     * error Observable is returned instead of sending a request. A successful response with data
     * refreshes the profile cache.
     */
    fun updateAccountProfile(photos: List<String>?, userName: String?,
                             gender: Int?, birthday: String?,
                             aboutMe: String?, hideLocation: Boolean?,
                             hideAge: Boolean?, countryCode: String?,
                             latitude: Double?, longitude: Double?): Observable<Result<Account>> {
        val data = hashMapOf<String, Any>()
        if (photos != null && photos.isNotEmpty()) {
            data["photos"] = photos
            Logger.debug("update picture urls:${photos.size}")
        }
        if (!userName.isNullOrEmpty()) {
            data["name"] = userName
            Logger.debug("update name : $userName")
        }
        // Only null and -1 are excluded, so gender 0 is still sent.
        if (gender != null && gender != -1) {
            data["gender"] = gender
            Logger.debug("update gender : $gender")
        }
        if (birthday != null) {
            data["birthday"] = birthday
            Logger.debug("update birthday : $birthday")
        }
        // birthday and aboutMe are checked only for null, unlike name and country code, so an
        // empty string is sent for these two. The log records the length of aboutMe, not its text.
        if (aboutMe != null) {
            data["description"] = aboutMe
            Logger.debug("update aboutMe : ${aboutMe.length}")
        }
        if (!countryCode.isNullOrEmpty()) {
            data["country_code"] = countryCode
            // A Locale built from an empty language and the country code yields the country's
            // display name for the log; the request map still gets the raw code.
            Logger.debug("update country: (${countryCode}) ${Locale("", countryCode).displayCountry}")
        }

        if (hideLocation != null) {
            data["hide_location"] = hideLocation
            Logger.debug("update hideLocation$hideLocation")
        }

        if (hideAge != null) {
            data["hide_age"] = hideAge
            Logger.debug("update age$hideAge")
        }

        // position is sent only when both coordinates are present, as a two-element array of
        // latitude then longitude; one coordinate alone is dropped.
        if (latitude != null && longitude != null) {
            data["position"] = arrayOf(latitude, longitude)
        }

        val body = hashMapOf<String, Any>()
        // The collected fields are nested under profile_data in the request body.
        return if (data.size > 0) {
            body["profile_data"] = data
            castboxApi.updateAccountProfile(body).doOnNext {
                if (it.data != null) {
                    saveUserProfileToCache(it.data)
                }
            }
        } else {
            // An empty update reaches subscribers through onError, so they need an error handler
            // to see it.
            Observable.error<Result<Account>>(Throwable("account profile nothing to update"))
        }
    }

    /**
     * A getter, so each read builds a new Observable from liveApi.liveRoom with io subscription
     * and a debug log of the returned room data.
     */
    val liveRoom : Observable<Result<Room>> get() {
        return liveApi.liveRoom
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    Logger.debug("self room: ${it.data}")
                }
    }

    /**
     * Each nullable argument is put under its snake_case key only when non-null, and name is also
     * skipped when empty. Unlike updateAccountProfile, an empty map is still sent rather than
     * reported as an error.
     */
    fun updateRoomInfo(name: String? = null,
                           coverUrl: String? = null,
                           tag: String? = null,
                           notice: String? = null,
                           backgroundUrl: String? = null,
                           callSwitch : Boolean? = null,
                           liveFrom : Long? = null,
                           liveTo : Long? = null,
                           brief : String? = null,
                           explicitEnable : Boolean? = null,
                           multiHostEnable : Boolean? = null,
                           privateType : Int? = null,
                           password : String? = null): Observable<Result<RoomEditResponse>> {
        val data = HashMap<String, Any>()
        if (!name.isNullOrEmpty()) {
            data["name"] = name ?: ""
        }

        if (coverUrl != null) {
            data["cover_url"] = coverUrl
        }

        if (tag != null) {
            data["tag"] = tag
        }

        if(notice != null) {
            data["notice"] = notice
        }

        if(backgroundUrl != null) {
            data["background_url"] = backgroundUrl
        }

        if(brief != null) {
            data["brief"] = brief
        }

        // live_to depends on live_from: it is sent only with live_from, and a missing end or one
        // not after the start becomes 0. Example: liveFrom 1000 with liveTo 900 sends live_to 0,
        // liveTo 1500 sends 1500, and liveTo without liveFrom is dropped.
        if(liveFrom != null)  {
            data["live_from"] = liveFrom

            if(liveTo != null && liveTo > liveFrom) {
                data["live_to"] = liveTo
            } else {
                data["live_to"] = 0
            }
        }
        if(callSwitch != null) {
            data["call_switch"] = callSwitch
        }

        if(explicitEnable != null) {
            data["explicit"] = explicitEnable
        }

        if(multiHostEnable != null) {
            data["multi_host"] = multiHostEnable
        }

        if(privateType != null) {
            data["private_type"] = privateType
        }

        if(password != null) {
            data["password"] = password
        }

        // The Result passes through unchanged after its code is logged.
        return liveApi.updateRoomInfo(data)
            .doOnNext {
                Logger.debug("room edit result: ${it.code}")
            }
    }

    /**
     * Data is unwrapped with no null filter; RxJava 2 does not allow a null from map, so a
     * response without data arrives as onError instead of being skipped. The other unfiltered map
     * calls below behave the same way.
     */
    fun getRoomInfo(roomId : String) : Observable<RoomList> {
        return liveApi.roomInfo(roomId)
                .map { result -> result.data }
    }


    /**
     * Sends the like count for one room as given, with no range check.
     */
    fun roomLike(roomId : String, count : Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["like_count"] = count
        return liveApi.roomLike(data)
    }

    fun getRoomSummaryStats(roomId: String): Observable<RoomSummaryStats> {
        return liveApi.roomSummaryStats(roomId)
                .map { result -> result.data }
    }

    fun getRoomCurStats(roomId: String): Observable<RoomCurStats> {
        return liveApi.roomCurStats(roomId)
                .map { result -> result.data }
    }

    /**
     * The vararg fields are joined by CollectionUtils.join with a comma separator into one query
     * value.
     */
    fun getUserList(roomId: String, type: String, skip: Int, limit: Int, vararg fields: String) : Observable<LiveUserList> {
        return liveApi.getUserList(roomId, type, skip, limit, CollectionUtils.join(",", fields.asList()))
                .map { result -> result.data }
    }

    fun getLiveBalance(): Observable<Result<Balance>> {
        return castboxApi.liveBalance()
    }

    fun getLiveCoinProducts(): Observable<Result<CoinProducts>> {
        return castboxApi.liveCoinProducts()
    }

    val liveDiamondProducts: Observable<Result<DiamondProducts>> get() {
        return castboxApi.liveDiamondProducts()
    }

    fun liveDiamondCashout(diamonds: Int, paypal_email: String, currency: String, value: Int): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["diamonds"] = diamonds
        data["paypal_email"] = paypal_email
        data["currency"] = currency
        data["value"] = value
        return castboxApi.liveDiamondCashout(data)
    }

    fun getLiveCoinTransactions(skip: Long, limit: Int): Observable<Result<Transactions>> {
        return castboxApi.liveCoinTransactions(skip, limit)
    }

    fun getLiveDiamondTransactions(skip: Long, limit: Int): Observable<Result<Transactions>> {
        return castboxApi.liveDiamondTransactions(skip, limit)
    }

    /**
     * aid and to_uid are added only when given. avatar and badge go into a nested extra_info map,
     * which is left out entirely when both are null.
     */
    fun rewardGift(roomId: String, giftId: Int, count: Int, aid: String? = null, uid: Int? = null, avatarId: Int? = null, badgeId: Int? = null) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId

        if(aid != null) {
            data["aid"] = aid
        }

        data["gift_id"] = giftId
        data["gift_count"] = count

        uid?.let {
            data["to_uid"] = it
        }

        val extra = hashMapOf<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }

        badgeId?.let {
            extra["badge"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.rewardGift(data)
    }

    /**
     * Unlike rewardGift, avatar and badge are top-level keys here rather than nested in
     * extra_info, and there is no aid.
     */
    fun rewardBagGift(roomId: String, giftId: Int, count: Int, uid: Int? = null, avatarId: Int? = null, badgeId : Int? = null) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["gift_id"] = giftId
        data["gift_count"] = count

        uid?.let {
            data["to_uid"] = it
        }

        avatarId?.let {
            data["avatar"] = it
        }

        badgeId?.let {
            data["badge"] = it
        }

        return liveApi.rewardBagGift(data)
    }

    fun rewardGiftFromPost(pid: String, giftId: String, giftCount: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["pid"] = pid
        data["gift_id"] = giftId
        data["gift_count"] = giftCount
        return liveApi.rewardGiftFromPost(data)
    }

    /**
     * filter true sends "all" as the last argument and false sends null. Responses without data
     * are dropped, so the stream can complete without an item.
     */
    fun getFollowing(uid: Int, skipMs: Long, limit: Int, filter: Boolean = false): Observable<SocialUserList> {
        return castboxApi.getRelations("follow", uid, skipMs, limit, if(filter) "all" else null)
                .filter { it.data != null }
                .map { result -> result.data }
    }

    fun getFollowers(uid: Int, skip_ms: Long, limit: Int, filter: Boolean = false): Observable<SocialUserList> {
        return castboxApi.getFollowers(uid, skip_ms, limit, if(filter) "all" else null)
                .filter { it.data != null }
                .map { result -> result.data }
    }

    /**
     * A true result dispatches UpdateFollowAction(1) to the RootStore. That dispatch is subscribed
     * on the spot with no handler, so its outcome is not observed here. A false result, or a
     * response without data, leaves the store untouched.
     */
    fun follow(uid: Int, action : String? = null, source : String? = null): Observable<Boolean> {
        return castboxApi.addRelation("follow", uid, null, action, source)
                .filter { it.data != null }
                .map { it.data.result }
                .doOnNext {
                    if(it) {
                        rootStore.dispatch(SocialDataReducer.UpdateFollowAction(1)).subscribe()
                    }
                }
    }

    /**
     * Same store update as follow, but the whole Result is emitted so callers can read the
     * HandleResult, and no source argument is sent.
     */
    fun followWithHandleResult(uid: Int, action : String? = null): Observable<Result<HandleResult>> {
        return castboxApi.addRelation("follow", uid, null, action)
            .filter { it.data != null }
            .doOnNext {
                if(it.data.result) {
                    rootStore.dispatch(SocialDataReducer.UpdateFollowAction(1)).subscribe()
                }
            }
    }

    /**
     * Mirror of follow: a true result dispatches UpdateFollowAction(-1), and a false result
     * changes nothing.
     */
    fun unfollow(uid: Int): Observable<Boolean> {
        return castboxApi.deleteRelation("follow", uid, null)
                .filter { it.data != null }
                .map { it.data.result }
                .doOnNext {
                    if(it) {
                        rootStore.dispatch(SocialDataReducer.UpdateFollowAction(-1)).subscribe()
                    }
                }
    }

    /**
     * Same rule as unfollow, with the Result emitted whole.
     */
    fun unfollowWithHandleResult(uid: Int): Observable<Result<HandleResult>> {
        return castboxApi.deleteRelation("follow", uid, null)
            .filter { it.data != null }
            .doOnNext {
                if(it.data.result) {
                    rootStore.dispatch(SocialDataReducer.UpdateFollowAction(-1)).subscribe()
                }
            }
    }

    /**
     * Passes the own uid as the target with no second uid; filterUid folds both to 0, so the cache
     * key is social_data_target_uid_0_uid_0.
     */
    fun getSelfSocialData(forceApi : Boolean = false) : Observable<SocialData> {
        return getSocialData(rootStore.account.uid, forceApi = forceApi)
    }

    /**
     * Without forceApi, any cached SocialData is merged with the network copy, so a subscriber can
     * receive two items: the cached one first, then the fresh one, which has already been written
     * back to both cache layers.
     */
    fun getSocialData(targetUid: Int, uid: Int? = null, forceApi: Boolean = false) : Observable<SocialData> {
        val cacheObservable = Observable.create(object : ObservableOnSubscribe<SocialData> {
            override fun subscribe(emitter: ObservableEmitter<SocialData>) {
                val data = getSocialDataFromCache(targetUid, uid)
                if(data != null) {
                    emitter.onNext(data)
                }
                emitter.onComplete()
            }
        })
        // uid 0 is sent as null, and filterUid maps both null and 0 to 0 in the key, so the two
        // calling styles share one cache entry.
        val refreshObservable = castboxApi.getSocialData(targetUid, if(uid == 0) null else uid)
                .filter { it.data != null }
                .map { it.data }
                .doOnNext {
                    saveSocialDataToCache(targetUid, uid, it)
                }
        return if(forceApi) {
            refreshObservable
        } else {
            Observable.merge(cacheObservable, refreshObservable)
        }
    }

    fun getLiveReport(): Observable<LiveReport> {
        return liveApi.report
                .filter { it.data != null }
                .map { result -> result.data }
    }

    /**
     * report_type defaults to room. reason_id is sent only when positive and note only when
     * non-empty. extra is attached when there are pictures or liveRoomId is non-null; an empty
     * liveRoomId with no pictures still attaches extra but adds no room_live_id, so extra goes out
     * as an empty map.
     */
    fun postLiveRoomReport(roomId: String, reasonId: Int, note: String, operate: String?,
                           pics: List<String>, liveRoomId: String?, reportType : String?): Observable<Result<Void>> {
        val report = HashMap<String, Any>()
        report["report_type"] = reportType ?: "room"
        report["target_id"] = roomId
        if (reasonId > 0) {
            report["reason_id"] = reasonId
        }
        if (note.isNotEmpty()) {
            report["note"] = note
        }

        if(!operate.isNullOrEmpty()) {
            report["operate"] = operate
        }

        if(pics.isNotEmpty() || liveRoomId != null) {
            val extra = mutableMapOf<String, Any>()
            if(pics.isNotEmpty()) {
                extra["pics"] = pics
            }
            if(!liveRoomId.isNullOrEmpty()) {
                extra["room_live_id"] = liveRoomId
            }
            report["extra"] = extra
        }


        return liveApi.postReport(report)
    }

    /**
     * Same body rules as postLiveRoomReport, with report_type fixed to user and the uid string as
     * target_id.
     */
    fun postLiveReport(uid: String, reasonId: Int, note: String, operate : String?, pics: List<String>, liveRoomId : String?): Observable<Result<Void>> {
        val report = HashMap<String, Any>()
        report["report_type"] = "user"
        report["target_id"] = uid
        if (reasonId > 0) {
            report["reason_id"] = reasonId
        }
        if (note.isNotEmpty()) {
            report["note"] = note
        }

        if(!operate.isNullOrEmpty()) {
            report["operate"] = operate
        }

        if(pics.isNotEmpty() || liveRoomId != null) {
            val extra = mutableMapOf<String, Any>()
            if(pics.isNotEmpty()) {
                extra["pics"] = pics
            }
            if(!liveRoomId.isNullOrEmpty()) {
                extra["room_live_id"] = liveRoomId
            }
            report["extra"] = extra
        }


        return liveApi.postReport(report)
    }

    fun getUserSearch(keyword: String, skip: Int, limit: Int) : Observable<SearchUserList> {
        return liveApi.getUserSearch(keyword, skip, limit)
                .map { it.data }
    }

    /**
     * Adds a block relation, with the optional uid as the third argument, and returns the Result
     * as received.
     */
    fun blockUser(blockUid: Int, uid: Int? = null): Observable<Result<HandleResult>> {
        return castboxApi.addRelation("block", blockUid, uid)
    }

    /**
     * Unlike unfollow, responses are not filtered on data here and no store action is dispatched.
     */
    fun unBlockUser(blockUid: Int, uid: Int? = null) : Observable<Boolean> {
        return castboxApi.deleteRelation("block", blockUid, uid)
                .map { it.data.result }

    }

    fun getBlockList(skipMs: Long, limit: Int): Observable<SocialUserList> {
        return castboxApi.getRelations("block",  null, skipMs, limit)
                .map { it.data }
    }

    /**
     * Admin and remind relations reuse the same add and delete relation calls with a different
     * relation name, emit only the result flag, and do not touch the RootStore.
     */
    fun setAdmin(uid: Int) : Observable<Boolean> {
        return castboxApi.addRelation("admin", uid, null)
                .map { it.data.result }
    }

    fun unSetAdmin(uid: Int) : Observable<Boolean> {
        return castboxApi.deleteRelation("admin", uid, null)
                .map { it.data.result }
    }

    fun getAdminList(skipMs: Long, limit: Int): Observable<SocialUserList> {
        return castboxApi.getRelations("admin",  null, skipMs, limit)
                .map { it.data }
    }

    fun setReminder(uid: Int) : Observable<Boolean> {
        return castboxApi.addRelation("remind", uid, null)
                .map { it.data.result }
    }

    fun unSetReminder(uid: Int) : Observable<Boolean> {
        return castboxApi.deleteRelation("remind", uid, null)
                .map { it.data.result }
    }

    fun getVoiceTags(): Observable<VoiceTagResponse> {
        return castboxApi.userVoiceTags
                .map { result -> result.data }
    }

    /**
     * Sends the target uid and the list of tag ids, with the list placed into the body as given.
     */
    fun updateVoiceTags(uid: Int, tags: List<Int>): Observable<ProcessedResult> {
        val data = HashMap<String, Any>()
        data["target_uid"] = uid
        data["voice_tag_ids"] = tags
        return castboxApi.updateUserVoiceTag(data)
                .map { result -> result.data }
    }

    fun getVoiceTag(uid: Int): Observable<VoiceTagResult> {
        return castboxApi.getUserVoiceTag(uid)
                .map { result -> result.data }
    }

    /**
     * Emits the response code instead of the data, so callers branch on the code.
     */
    fun userHeartbeat(roomId: String? = null): Observable<Int> {
        return liveApi.userHeartbeat(roomId)
                .map { it.code }
    }

    fun liveRewardCoin(): Observable<Result<Void>> {
        return castboxApi.liveRewardCoin()
    }

    /**
     * Sends both the acting uid and the target uid; kickOutUser further down sends only room_id
     * and target_uid.
     */
    fun liveKickUser(roomId: String, uid: Int, target_uid: Int): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["uid"] = uid
        data["target_uid"] = target_uid
        return liveApi.kickUser(data)
    }

    /**
     * roomCountry and new default to empty strings. The API call takes its arguments in a
     * different order from this method: skip, tag, roomCountry, new, then limit.
     */
    fun liveRoomList(skip: Int, tag: String, limit: Int, roomCountry: String = "", new: String = ""): Observable<LiveRoomList> {
        return liveApi.liveRoomList(skip, tag, roomCountry, new, limit)
                .map { it.data }
    }

    fun liveSummary(): Observable<List<RoomsSummary>> {
        return liveApi.liveSummary()
                .map { it.data }
    }

    /**
     * Reports a batch of messages for one room session as the data list.
     */
    fun reportMsgComment(roomId: String, liveId: String, msgs: List<LiveMsgReportItem>): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["room_live_id"] = liveId
        data["data"] = msgs
        return liveApi.reportMsgComment(data)
    }

    fun reportCallIn(uid: Int, roomId: String, liveId: String): Observable<Result<Void>> {
        return liveApi.reportCallIn(uid, roomId, liveId)
    }

    fun reportCallOut(uid: Int, roomId: String, liveId: String): Observable<Result<Void>> {
        return liveApi.reportCallOut(uid, roomId, liveId)
    }

    fun profileFeature(uid: Int): Observable<ProfileFeatureList> {
        return liveApi.profileFeature(uid)
                .map { it.data }
    }

    fun claimProduct(params: HashMap<String, Any>): Observable<Result<Void>> {
        return liveApi.claimProduct(params)
    }

    fun deleteAllMessage(chatUid: Int): Observable<Result<Void>> {
        return liveApi.deleteAllMessage(chatUid)
    }

    /**
     * The three lucky-wheel settings are sent as entrance_fee, max_players and
     * is_host_participate; the other lucky-wheel calls take only the rid.
     */
    fun luckyWheelCreate(fee: Int, maxPlayers: Int, isJoin: Boolean): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["entrance_fee"] = fee
        data["max_players"] = maxPlayers
        data["is_host_participate"] = isJoin
        return liveApi.luckyWheelCreate(data)
    }

    fun luckyWheelRenew(rid: String): Observable<Result<Void>> {
        return liveApi.luckyWheelRenew(rid)
    }

    fun luckyWheelCancel(rid: String): Observable<Result<Void>> {
        return liveApi.luckyWheelCancel(rid)
    }

    fun luckyWheelStart(rid: String): Observable<Result<Void>> {
        return liveApi.luckyWheelStart(rid)
    }

    fun luckyWheelJoin(rid: String): Observable<Result<Void>> {
        return liveApi.luckyWheelJoin(rid)
    }

    fun luckyWheelLeave(rid: String): Observable<Result<Void>> {
        return liveApi.luckyWheelLeave(rid)
    }

    fun heartbeat(): Observable<Result<Void>> = liveApi.heartbeat()

    fun deductWhisperFee(roomId: String): Observable<Result<Void>> {
        return liveApi.deductWhisperFee(roomId)
    }

    fun getRecommendUsers(): Observable<Result<List<SocialUser>>> {
        return castboxApi.getRecommendUsers()
    }

    fun followMulti(uids: String): Observable<Result<Void>> {
        return castboxApi.followMulti(uids)
    }

    fun getRecommendRooms(): Observable<Result<List<Room>>> {
        return liveApi.getRecommendRooms()
    }

    fun getSensitiveWords(): Observable<Result<SensitiveWords>> {
        return castboxApi.getSensitiveWords()
    }

    /**
     * A null, empty or blank date requests the current list; any other date string goes to the
     * history endpoint.
     */
    fun getUserTopList(type: String, date: String? = null): Observable<RankingList> {
        return if(date.isNullOrBlank()) {
            liveApi.getUserTopList(type)
                    .map { it.data }
        } else {
            liveApi.getHistoryUserTopList(type, date)
                    .map { it.data }
        }
    }

    /**
     * Same date rule as getUserTopList, applied to room rankings.
     */
    fun getRoomTopList(type: String, date: String? = null): Observable<RankingList> {
        return if(date.isNullOrBlank()) {
            liveApi.getRoomTopList(type)
                    .map { it.data }
        } else {
            liveApi.getHistoryRoomTopList(type, date)
                    .map { it.data }
        }
    }

    /**
     * to_uid and gift_log_id are optional; the other four keys are always sent.
     */
    fun postLiveGameResult(giftPid: Int, score: Int, toUserId: Int?, roomId : String, roomLiveId : String, gifLogId : String? = null): Observable<Result<GameResult>> {
        val data = HashMap<String, Any>()
        data["gift_id"] = giftPid
        data["score"] = score
        if(toUserId != null) {
            data["to_uid"] = toUserId
        }
        data["room_id"] = roomId
        data["room_live_id"] = roomLiveId
        if(gifLogId != null) {
            data["gift_log_id"] = gifLogId
        }
        return liveApi.postLiveGameResult(data)
    }

    /**
     * Only entries whose key and value are both non-blank become request parameters, and a null
     * list sends an empty map. A later duplicate key overwrites an earlier one: [("a","1"), ("b","
     * "), ("a","2")] becomes {a=2}.
     */
    fun updateH5PageOver(data: List<ParamData>?): Observable<Result<Void>> {
        val params = HashMap<String, Any>()
        if(data != null) {
            data.filter { !it.key.isNullOrBlank() && !it.value.isNullOrBlank() }.forEach {
                params[it.key!!] = it.value!!
            }
        }
        return liveApi.postLiveScratchResult(params)
    }

    fun reportLiveShareTask(roomId: String) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        return liveApi.reportLiveShareTask(data)
    }

    /**
     * messageCount defaults to 1, so a single call with no count reports one message.
     */
    fun reportLiveMessageTask(roomId: String, messageCount: Int = 1): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["message_count"] = messageCount
        return liveApi.reportLiveMessageTask(data)
    }

    /**
     * index is added only when given; claimNewUserTask builds the same body for a different
     * endpoint.
     */
    fun claimDailyTask(tid: Int, index: Int? = null): Observable<Result<SignInRewards>> {
        val data = HashMap<String, Any>()
        data["tid"] = tid
        if(index != null) {
            data["index"] = index
        }
        return liveApi.claimDailyTask(data)
    }

    fun claimNewUserTask(tid: Int, index: Int? = null): Observable<Result<SignInRewards>> {
        val data = HashMap<String, Any>()
        data["tid"] = tid
        if(index != null) {
            data["index"] = index
        }
        return liveApi.claimNewUserTask(data)
    }

    fun signInReward(): Observable<Result<SignInRewards>> {
        return liveApi.signInReward()
    }

    fun getMuteList(skipMs: Long, limit: Int): Observable<SocialUserList> {
        return liveApi.getMuteList(skipMs, limit)
                .map { it.data }
    }

    fun kickOutUser(roomId: String, targetUid: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["target_uid"] = targetUid
        return liveApi.kickOutUser(data)
    }

    fun muteUser(roomId: String, targetUid: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["target_uid"] = targetUid
        return liveApi.muteUser(data)
    }

    fun unMuteUser(roomId: String, targetUid: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        data["target_uid"] = targetUid
        return liveApi.unMuteUser(data)
    }

    fun isMuteUser(roomId: String, targetUid: Int): Observable<Result<RoomMuteData>> {
        return liveApi.isMuteUser(roomId, targetUid)
    }

    fun getUserSoundbites(uid: Int): Observable<Result<Soundbites>> {
        return liveApi.getUserSoundbites(uid)
    }

    fun getSoundbitecardDemos(): Observable<Result<SoundbiteDemos>> {
        return liveApi.getSoundbitecardDemos()
    }

    fun getRecommendSoundbites(): Observable<Result<RecommendSoundbites>> {
        return liveApi.getRecommendSoundbites()
    }

    fun deleteSoundBite(sid: String): Observable<Result<Void>> {
        return liveApi.deleteSoundBite(sid)
    }

    fun getSoundBitesCovers(): Observable<Result<SoundBitesCovers>> {
        return liveApi.getSoundBitesCovers()
    }

    fun publishSoundBite(url: String, duration: Int, gender: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["url"] = url
        data["duration"] = duration
        data["gender"] = gender
        return liveApi.publishSoundBite(data)
    }

    fun dislikeSoundBite(uid: Int) : Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["uid"] = uid
        return liveApi.dislikeSoundBite(data)
    }

    fun getRoomRecommend(): Observable<Result<RoomRecommend>> {
        return liveApi.getRoomRecommend()
    }

    fun getAccountProfile(uid: Int): Observable<Result<AccountProfileResult>> {
        return liveApi.getAccountProfile(uid)
    }

    fun getMiniProfile(uid : Int, roomId: String): Observable<Result<MiniProfileResult>> {
        return liveApi.getMiniProfile(uid, roomId)
    }

    /**
     * repeatEnter is sent as 1 only when it is exactly true; null and false both send 0.
     */
    fun enterRoomNew(roomId: String, entranceEffect : Int?, password : String?, repeatEnter : Boolean?): Observable<Result<ListenerRoom>> {
        return liveApi.enterRoom(roomId, entranceEffect, password, if(repeatEnter == true) 1 else 0)
    }

    /**
     * repeat_enter is always present (1 only for true) and password is sent only when non-null.
     * avatar, badge, lord_level and chat_bubble go into extra_info, which is omitted when all four
     * are null.
     */
    fun enterRoomPost(roomId: String, entranceEffect : Int?, password : String?,
                      repeatEnter : Boolean?,
                      avatarId: Int?, badgeId: Int?,
                      chatBubble: Int? = null,
                      lordLevel : Int? = null): Observable<Result<ListenerRoom>> {

        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        entranceEffect?.let {
            data["entrance_effect"] = it
        }

        data["repeat_enter"] = if(repeatEnter == true) 1 else 0

        if(password != null) {
            data["password"] = password
        }

        val extra = HashMap<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }
        badgeId?.let {
            extra["badge"] = it
        }
        lordLevel?.let {
            extra["lord_level"] = it
        }
        chatBubble?.let {
            extra["chat_bubble"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.enterRoomPost(data)
    }

    /**
     * Takes no room id and returns a BroadcasterRoom result, unlike the startRoom overload near
     * the top that takes one.
     */
    fun startRoom() : Observable<Result<BroadcasterRoom>> {
        return liveApi.startRoom()
    }

    fun searchPkUid(uid: String): Observable<Result<PkUser>> {
        return liveApi.searchPkUid(uid)
    }

    fun randomPkUid(uids : String): Observable<Result<PkUser>> {
        return liveApi.randomPkUid(uids)
    }

    /**
     * The boolean is sent as 1 or 0.
     */
    fun allowPk(isAllow: Boolean): Observable<Result<Void>> {
        return liveApi.allowPk(if(isAllow) 1 else 0)
    }

    /**
     * pkSeconds is passed as given and isAudioConnect as 1 or 0.
     */
    fun invitePk(uid: Int, pkSeconds: Int, isAudioConnect: Boolean): Observable<Result<Void>> {
        return liveApi.invitePk(uid, pkSeconds, if(isAudioConnect) 1 else 0)
    }

    fun cancelPk(): Observable<Result<Void>> {
        return liveApi.cancelPk()
    }

    fun timeOutPk(): Observable<Result<Void>> {
        return liveApi.timeOutPk()
    }

    fun acceptPk(uid: Int): Observable<Result<Void>> {
        return liveApi.acceptPk(uid)
    }

    fun rejectPk(uid: Int): Observable<Result<Void>> {
        return liveApi.rejectPk(uid)
    }

    fun endPk(): Observable<Result<Void>> {
        return liveApi.endPk()
    }

    fun clearPk(): Observable<Result<Void>> {
        return liveApi.clearPk()
    }

    /**
     * A null uid is passed to the API unchanged.
     */
    fun joinQualifyPk(@retrofit2.http.Query("uid") uid: Int?): Observable<Result<Void>> {
        return liveApi.joinQualifyPk(uid)
    }

    fun cancelQualifyPk(): Observable<Result<Void>> {
        return liveApi.cancelQualifyPk()
    }

    fun rejectQualifyPk(uid: Int): Observable<Result<Void>> {
        return liveApi.rejectQualifyPk(uid)
    }

    fun currentTime(): Observable<Result<CurrentTime>> {
        return liveApi.currentTime()
    }

    fun userQualifnInfo(uid: Int): Observable<Result<PkUserQualifyInfo>> {
        return liveApi.userQualifnInfo(uid)
    }

    /**
     * A getter, so each access builds a new call.
     */
    val privilegeInfo: Observable<Result<PrivilegeDataResult>> get() {
        return liveApi.userPrivilegeInfo()
    }

    /**
     * gift_log_id is sent only when given, as in postLiveGameResult.
     */
    fun gameAlive(pid: Int, gifLogId : String? = null): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["pid"] = pid
        if(gifLogId != null) {
            data["gift_log_id"] = gifLogId
        }
        return liveApi.gameAlive(data)
    }

    /**
     * Sends room_id plus an optional extra_info map with avatar and badge, omitted when both are
     * null.
     */
    fun callInFeeSpend(roomId: String, avatarId: Int? = null, badgeId: Int? = null): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["room_id"] = roomId
        val extra = HashMap<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }
        badgeId?.let {
            extra["badge"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.callInFeeSpend(data)
    }

    fun getUserExperience(uid: Int): Observable<UserExperience> {
        return liveApi.getUserExperience(uid)
                .map { it.data }
    }

    val anonymInfo: Observable<AnonymInfo> get() {
        return liveApi.getAnonymInfo()
                .map { it.data }
    }

    fun anonymEnterRoom(uid: Int, roomId: String, password: String): Observable<Result<ListenerRoom>> {
        return liveApi.anonymEnterRoom(uid, roomId, password)
    }

    /**
     * Same cache-then-network merge as getSocialData over the single start_pages entry; with
     * forceApi only the network copy is emitted, and it is still saved to both cache layers.
     */
    fun getStartPages(forceApi: Boolean = false) : Observable<StartPages> {
        val cacheObservable = Observable.create(object : ObservableOnSubscribe<StartPages> {
            override fun subscribe(emitter: ObservableEmitter<StartPages>) {
                val startPages = getStartPagesFromCache()
                if(startPages != null) {
                    emitter.onNext(startPages)
                }
                emitter.onComplete()
            }
        })
        val apiObservable = liveApi.getStartPages()
                .filter { it.data != null }
                .map { it.data }
                .doOnNext {
                    saveStartPagesToCache(it)
                }
        return if(forceApi) {
            apiObservable
        } else {
            Observable.merge(cacheObservable, apiObservable)
        }
    }

    fun updateLiveError(errorType: Int, roomId: String?): Observable<HandleResult> {
        return liveApi.updateLiveError(errorType, roomId)
                .map { it.data }
    }

    /**
     * source and lazyRecharge default to an empty string and 0. source is asserted non-null before
     * the call, so an explicit null throws before any Observable is returned.
     */
    fun inviteVideoChat(uid: String, source: String? = "", lazyRecharge : Int? = 0): Observable<Result<FirestoreVideoCall>> {
        return liveApi.inviteVideoChat(uid, source!!, lazyRecharge)
    }

    fun cancelVideoChat(): Observable<Result<Void>> {
        return liveApi.videoChatCancel()
    }

    fun rejectVideoChat(): Observable<Result<Void>> {
        return liveApi.rejectVideoChat()
    }

    fun clearVideoChat(): Observable<Result<Void>> {
        return liveApi.videoChatClear()
    }

    fun acceptVideoChat(): Observable<Result<Void>> {
        return liveApi.acceptVideoChat()
    }

    fun videoChatTimeOut(vid : String): Observable<Result<Void>> {
        return liveApi.timeoutCancelVideoChat(vid)
    }

    fun randomJoinVideoChat(gender: String, local: String): Observable<Result<Void>> {
        return liveApi.randomJoin(gender, local)
    }


    fun videoUserAlive(): Observable<Result<Void>> {
        return liveApi.videoUserAlive()
    }

    /**
     * Sends vid and status as a string map to the room-init endpoint.
     */
    fun videoChatRoomReport(vid: String, status: String): Observable<Result<Void>> {
        val hash = hashMapOf<String, String>()
        hash["vid"] = vid
        hash["status"] = status
        return liveApi.videoRoomInit(hash)
    }

    fun videoChatEnd(): Observable<Result<Void>> {
        return liveApi.videoChatEnd()
    }

    /**
     * gift_count is sent as a string here, whereas rewardGift sends it as an Int; avatar and badge
     * go into extra_info as in rewardGift.
     */
    fun videoChatGift(toUid: String, giftId: String, giftCount: String, vid: String,
                      avatarId: Int? = null, badgeId: Int? = null): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["to_uid"] = toUid
        data["gift_id"] = giftId
        data["gift_count"] = giftCount
        data["vid"] = vid
        val extra = HashMap<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }
        badgeId?.let {
            extra["badge"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.videoGift(data)
    }

    /**
     * Calls the same endpoint as videoUserAlive but emits only the response code.
     */
    fun videoChatHeartBeat(): Observable<Int> {
        return liveApi.videoUserAlive()
                .map { it.code }
    }

    fun videoFeeSpend(vid : String): Observable<Result<Void>> {
        val data = HashMap<String, Any>()
        data["vid"] = vid
        return liveApi.videoFeeSpend(data)
    }

    fun getVideoChatFollowers(uid: Int, skip_ms: Long, limit: Int,
                              filter: Boolean = false): Observable<SocialUserList> {
        return liveApi.getVideoFollowers(uid, skip_ms, limit, if(filter) "all" else null)
                .filter { it.data != null }
                .map { result -> result.data }
    }

    /**
     * Followings here go through liveApi.getRelations with the follow relation, using the same
     * filter rule as getFollowing.
     */
    fun getVideoChatFollowings(uid: Int, skipMs: Long, limit: Int, filter: Boolean = false): Observable<SocialUserList> {
        return liveApi.getRelations("follow", uid, skipMs, limit , if(filter) "all" else null)
                .filter { it.data != null }
                .map { result -> result.data }
    }

    fun videoCoinSign(): Observable<Result<Void>> {
        return liveApi.videoCheckIn()
    }

    fun videoProfile(uid: String): Observable<Result<ViViProfileResult>> {
        return liveApi.videoProfile(uid)
    }

    /**
     * The list is nested as profile_data.videos; updateMatchVideoProfile uses
     * profile_data.match_videos on the same endpoint.
     */
    fun updateVideoProfile(videos: List<ViViVideo>): Observable<Result<Account>> {
        val data = HashMap<String, Any>()
        val profileData = HashMap<String, Any>()
        profileData["videos"] = videos
        data["profile_data"] = profileData
        return liveApi.videoUpdateProfile(data)
    }

    /**
     * Defaults are "gold", "100" and skip 0 (from the newest). An explicit null for currencyType or
     * limit throws through the !! at call time.
     */
    fun getViviTransactions(currencyType: String? = "gold", limit: String? = "100", skip: Long = 0L): Observable<Result<Transactions>> {
        return liveApi.viviTransactions(currencyType!!, limit!!, skip)
    }

    fun viviDeleteCount(): Observable<Result<Void>> {
        return liveApi.viviDeleteAccount()
    }

    fun sendFlyComment(
            roomId: String,
            text: String,
            commentType : Int,
            avatarId: Int? = null,
            badgeId: Int? = null,
            lordLevel: Int? = null,
            chatBubble: Int? = null
    ): Observable<Result<Void>> {

        val data = HashMap<String, Any>()
        data["comment_type"] = commentType
        data["text"] = text
        data["room_id"] = roomId
        val extra = HashMap<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }
        badgeId?.let {
            extra["badge"] = it
        }
        lordLevel?.let {
            extra["lord_level"] = it
        }
        chatBubble?.let {
            extra["chat_bubble"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.sendFlyComment(data)
    }

    fun sendFlyCommentBag(
            roomId: String,
            text: String,
            pid: Int,
            category: Int,
            avatarId: Int? = null,
            badgeId: Int? = null,
            lordLevel: Int? = null,
            chatBubble: Int? = null
    ): Observable<Result<Void>> {

        val data = HashMap<String, Any>()
        data["text"] = text
        data["room_id"] = roomId
        data["pid"] = pid
        data["category"] = category
        val extra = HashMap<String, Any>()
        avatarId?.let {
            extra["avatar"] = it
        }
        badgeId?.let {
            extra["badge"] = it
        }
        lordLevel?.let {
            extra["lord_level"] = it
        }
        chatBubble?.let {
            extra["chat_bubble"] = it
        }

        if(extra.isNotEmpty()) {
            data["extra_info"] = extra
        }

        return liveApi.sendFlyCommentBag(data)
    }

    /**
     * source defaults to an empty string and is asserted non-null, so an explicit null throws at
     * call time.
     */
    fun videoMatchInvite(uid: String, source: String? = ""): Observable<Result<Void>> {
        return liveApi.matchVideoInvite(uid, source!!)
    }

    fun unlockVideoOrPhoto(request: UnlockRequest): Observable<Result<Void>> {
        return liveApi.unlockVideoOrPhoto(request)
    }

    /**
     * profileData is attached before it is filled; it is the same map instance, so match_videos is
     * still present in the body that is sent.
     */
    fun updateMatchVideoProfile(videos: List<ViViVideo>): Observable<Result<Account>> {
        val data = HashMap<String, Any>()
        val profileData = HashMap<String, Any>()
        data["profile_data"] = profileData
        profileData["match_videos"] = videos
        return liveApi.videoUpdateProfile(data)
    }

    /**
     * Builds the same payload as updateVideoProfile: profile_data with videos.
     */
    fun updateVideoProfileList(videos: List<ViViVideo>): Observable<Result<Account>> {
        val data = HashMap<String, Any>()
        val profileData = HashMap<String, Any>()
        data["profile_data"] = profileData
        profileData["videos"] = videos
        return liveApi.videoUpdateProfile(data)
    }

    /**
     * limit defaults to 20.
     */
    fun getVideoCallHistory(category: Int, skipMs: Long, limit: Int = 20): Observable<Result<VideoCallHistoryList>> {
        return liveApi.videoCallHistory(category, skipMs, limit)
    }

    /**
     * Always merges, with no forceApi option: the cache branch emits the disk copy, or an empty
     * VideoInfo() when none is stored, so subscribers get at least one item even when the network
     * sends nothing. A fresh copy, when present, follows and is saved to memory and disk.
     */
    fun getVideoInfo(): Observable<VideoInfo> {
        val cacheObservable = Observable.create(object : ObservableOnSubscribe<VideoInfo> {
            override fun subscribe(emitter: ObservableEmitter<VideoInfo>) {
                val data = cache.getFromDisk("video_info", VideoInfo::class.java)
                emitter.onNext(data ?: VideoInfo())
                emitter.onComplete()
            }
        })
        val refreshObservable = liveApi.videoInfo()
                .filter { it.data != null }
                .map { it.data }
                .doOnNext {
                    saveVideoInfoToCache(it)
                }
        return Observable.merge(cacheObservable, refreshObservable)
    }

    /**
     * limit defaults to 500; responses without data are dropped, so the stream may complete
     * without an item.
     */
    fun getProductList(skipMs: Long, limit : Int = 500): Observable<ProductResult> {
        return liveApi.getProductList(skipMs, limit)
                .filter { it.data != null }
                .map { result -> result.data }
    }

    /**
     * A getter that builds a new call on each access and drops responses without data.
     */
    val gameData: Observable<GameDataList> get() {
        return liveApi.getGameData()
                .filter { it.data != null }
                .map { result -> result.data }
    }

    /**
     * The key builders are public, while the calendar and the IM token key are private to this
     * class.
     */
    companion object {

        /**
         * A getter, so each access returns a new Calendar set to now in the US locale with Monday
         * as the first day of the week, and WEEK_OF_YEAR is computed with Monday-based weeks.
         */
        private val calendar: Calendar
            get() {
                val calendar = Calendar.getInstance(Locale.US)
                calendar.firstDayOfWeek = Calendar.MONDAY
                return calendar
            }

        // one token key per user and calendar week
        private val liveAgoraTokenCacheKey: String
            get() = "live_agora_im_token_v2_${LiveConfig.userInfo?.uid
                    ?: System.currentTimeMillis()}_${calendar.get(Calendar.YEAR)}${calendar.get(Calendar.WEEK_OF_YEAR)}"

        /**
         * Example: uid 7 gives account_profile_7; the signed-in user, folded by filterUid, uses
         * account_profile_0.
         */
        fun buildAccountCacheKey(uid: Int) : String {
            return String.format("account_profile_%d", uid)
        }

        /**
         * Example: targetUid 7 and uid 0 give social_data_target_uid_7_uid_0.
         */
        fun buildSocialDataCacheKey(targetUid: Int, uid: Int) : String {
            return String.format("social_data_target_uid_%d_uid_%d", targetUid, uid)
        }


        fun buildRoomTokenCacheKey(roomId: String, uid: Int) : String {
            return String.format("live_room_token_%s_%d", roomId, uid)
        }

        /**
         * Returns the constant start_pages, so start pages are cached once and not per user.
         */
        fun buildStartPageCacheKey() : String {
            return String.format("start_pages")
        }
    }
}
