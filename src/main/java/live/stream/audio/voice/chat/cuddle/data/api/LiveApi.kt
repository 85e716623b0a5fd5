/*
 * Declares the HTTP contract the app uses for live rooms, video chat, PK matches, soundbites,
 * rewards and accounts, as a Retrofit interface whose implementation `Creator` builds at runtime.
 * Every call returns an RxJava `Observable` wrapping a `Result` of the response type. With
 * Retrofit's RxJava adapter, no request is sent until that `Observable` is subscribed, and each
 * subscription sends its own request. Paths starting with a slash resolve against the host root
 * and the others against the base URL's path. Null query arguments are left out of the URL, so
 * nullable parameters act as optional filters.
 */
package live.stream.audio.voice.chat.cuddle.data.api

import fm.castbox.live.model.data.account.AccountInfo
import fm.castbox.live.model.data.account.PrivilegeDataResult
import fm.castbox.live.model.data.account.Transactions
import fm.castbox.live.model.data.account.ViViRecommendCoinProduct
import fm.castbox.live.model.data.im.IMType
import fm.castbox.live.model.data.info.SocialUserList
import fm.castbox.live.model.data.recommend.RoomRecommend
import fm.castbox.live.model.data.report.LiveReport
import fm.castbox.live.model.data.room.BroadcasterRoom
import fm.castbox.live.model.data.room.ListenerRoom
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.room.RoomCurStats
import fm.castbox.live.model.data.room.RoomDetails
import fm.castbox.live.model.data.room.RoomEditResponse
import fm.castbox.live.model.data.room.RoomList
import fm.castbox.live.model.data.room.RoomStartResponse
import fm.castbox.live.model.data.room.RoomSummaryStats
import fm.castbox.live.model.data.search.SearchUserList
import fm.castbox.live.model.data.soundcard.RecommendSoundbites
import fm.castbox.live.model.data.soundcard.SoundBitesCovers
import fm.castbox.live.model.data.soundcard.SoundbiteDemos
import fm.castbox.live.model.data.soundcard.Soundbites
import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.data.token.RtcToken
import fm.castbox.live.model.data.topfans.LiveUserList
import fm.castbox.live.model.data.topfans.UserStats
import fm.castbox.live.model.data.utils.HandleResult

import io.reactivex.Observable

import java.util.HashMap

import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult
import live.stream.audio.voice.chat.cuddle.data.firebase.SignInRewards
import live.stream.audio.voice.chat.cuddle.data.model.LiveRoomList
import live.stream.audio.voice.chat.cuddle.data.model.MyFollowingList
import live.stream.audio.voice.chat.cuddle.data.model.ProfileFeatureList
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.RoomMuteData
import live.stream.audio.voice.chat.cuddle.data.model.RoomsSummary
import live.stream.audio.voice.chat.cuddle.data.model.StartPages
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.AccountProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.AnonymInfo
import live.stream.audio.voice.chat.cuddle.data.model.account.MiniProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.account.UnlockRequest
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViProfileResult
import live.stream.audio.voice.chat.cuddle.data.model.game.GameResult
import live.stream.audio.voice.chat.cuddle.data.model.pk.CurrentTime
import live.stream.audio.voice.chat.cuddle.data.model.pk.PkUser
import live.stream.audio.voice.chat.cuddle.data.model.pk.PkUserQualifyInfo
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList
import live.stream.audio.voice.chat.cuddle.data.model.video.VideoCallHistoryList
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataList
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each member maps to one endpoint. `HashMap` bodies are serialized by whatever converter the
 * given `Retrofit` was built with, so their keys and value types must match what the server reads,
 * because nothing here checks them.
 */
interface LiveApi {

    /**
     * Keeps the factory on the interface so callers need no instance. The `Retrofit` passed in
     * fixes the base URL, HTTP client, converter and call adapter for every method below.
     */
    object Creator {
        /**
         * `retrofit.create` returns a dynamic proxy. Each call builds another proxy that shares
         * that `Retrofit`'s configuration, so one instance is normally created and reused.
         */
        fun newInstance(retrofit: Retrofit): LiveApi = retrofit.create(LiveApi::class.java)
    }

    /**
     * Has no leading slash, so this path is appended to the base URL's path, unlike the
     * `/account/profile/page` lookup below, which starts at the host root.
     */
    @POST("account/profile")
    fun videoUpdateProfile(@Body hashMap: HashMap<String, Any>): Observable<Result<Account>>

    @GET("/account/profile/page")
    fun getAccountProfile(@Query("uid") uid: Int): Observable<Result<AccountProfileResult>>

    @GET("/live/start_pages")
    fun getStartPages(): Observable<Result<StartPages>>


    @GET("/live/setting")
    fun getGameData(): Observable<Result<GameDataList>>

    /**
     * `Result<Void>` carries no typed payload, so callers of this and the other `Void` endpoints
     * can only look at the wrapper itself.
     */
    @POST("/live/room/game/alive")
    fun gameAlive(@Body values: HashMap<String, Any>): Observable<Result<Void>>


    /**
     * The Kotlin parameter is `targetUid`, but it goes out under the query name `uid`. The
     * annotation, not the parameter name, decides the wire name.
     */
    @GET("/live/user/soundbites")
    fun getUserSoundbites(@Query("uid") targetUid: Int): Observable<Result<Soundbites>>

    @GET("/live/soundbite/contents")
    fun getSoundbitecardDemos(): Observable<Result<SoundbiteDemos>>
    @GET("/live/soundbite/covers")
    fun getSoundBitesCovers(): Observable<Result<SoundBitesCovers>>
    @GET("/live/recommend/soundbites")
    fun getRecommendSoundbites(): Observable<Result<RecommendSoundbites>>
    @POST("/live/soundbite/dislike")
    fun dislikeSoundBite(@Body values: HashMap<String, Any>): Observable<Result<Void>>
    @POST("/live/soundbite")
    fun publishSoundBite(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * A `DELETE` that takes the soundbite id as a query parameter rather than a body, while
     * publishing uses a `POST` body map.
     */
    @DELETE("/live/soundbite")
    fun deleteSoundBite(@Query("sid") sid: String): Observable<Result<Void>>



    /**
     * Start and stop both use `GET` with only the room id. Start returns a `RoomStartResponse`,
     * stop only a `HandleResult`.
     */
    @GET("/live/room/start")
    fun startLiveRoom(@Query("room_id") roomId: String): Observable<Result<RoomStartResponse>>

    @GET("/live/room/stop")
    fun stopLiveRoom(@Query("room_id") roomId: String): Observable<Result<HandleResult>>

    /**
     * `entrance_effect` and `password` are nullable. Passing null drops that parameter from the
     * URL entirely rather than sending an empty value.
     */
    @GET("/live/room/enter")
    fun enterLiveRoom(
        @Query("room_id") roomId: String,
        @Query("entrance_effect") entrance_effect: Int?,
        @Query("password") password: String?): Observable<Result<RoomEditResponse>>

    @GET("/live/room/start/info")
    fun startRoom(): Observable<Result<BroadcasterRoom>>

    /**
     * Relative path, resolved under the base URL's path. The room fields to change are whatever
     * keys the caller puts in the map.
     */
    @POST("live/room/v2")
    fun updateRoomInfo(@Body values: HashMap<String, Any>): Observable<Result<RoomEditResponse>>

    @GET("/live/room/leave")
    fun leaveLiveRoom(@Query("room_id") roomId: String): Observable<Result<HandleResult>>

    /**
     * `room_id` may be null, in which case the error is reported with only `error_type`.
     */
    @GET("/live/error")
    fun updateLiveError(
        @Query("error_type") errorType: Int,
        @Query("room_id") roomId: String?): Observable<Result<HandleResult>>


    @GET("/live/recommend/rooms")
    fun getRecommendRooms(): Observable<Result<List<Room>>>

    /**
     * One of two `userHeartbeat` overloads. This one posts to `/live/user/alive` with an optional
     * room id and no body. The two-argument form at the end of the interface posts to
     * `/live/room/user/alive`. Kotlin picks between them by argument list.
     */
    @POST("/live/user/alive")
    fun userHeartbeat(@Query("room_id") roomId: String?): Observable<Result<Void>>

    /**
     * Offset paging: `skip` counts the items already loaded and `limit` caps the page, as in
     * `getMyFollowing`.
     */
    @GET("live/user/search")
    fun getUserSearch(
        @Query("keyword") keyword: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int): Observable<Result<SearchUserList>>

    @POST("/live/like")
    fun roomLike(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @GET("/live/room/stats/user")
    fun getUserStats(@Query("room_id") roomId: String): Observable<Result<UserStats>>

    /**
     * Current stats and summary stats take the same `room_id` but return different types,
     * `RoomCurStats` and `RoomSummaryStats`.
     */
    @GET("/live/room/stats/live")
    fun roomCurStats(@Query("room_id") rooId: String): Observable<Result<RoomCurStats>>

    @GET("/live/room/stats/summary")
    fun roomSummaryStats(@Query("room_id") rooId: String): Observable<Result<RoomSummaryStats>>

    /**
     * Declared as a property, with the annotation placed on its getter, which is what Retrofit
     * sees. Every read of `roomDetails` therefore yields a fresh `Observable`. The path is
     * relative and has no `/live` prefix.
     */
    @get:GET("room/details")
    val roomDetails: Observable<Result<RoomDetails>>

    /**
     * All five parameters are required. `list_type` and `fields` are passed through as given, so
     * their allowed values are decided by the server.
     */
    @GET("/live/room/users")
    fun getUserList(
        @Query("room_id") roomId: String,
        @Query("list_type") list_type: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("fields") fields: String): Observable<Result<LiveUserList>>

    @POST("/live/room/user/kick")
    fun kickUser(@Body values: HashMap<String, Any>): Observable<Result<Void>>


    /**
     * Pages by a `Long` `skip_ms` value instead of the `Int` `skip` offset used by the search and
     * following lists.
     */
    @GET("/live/room/user/live/mute/list")
    fun getMuteList(
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int): Observable<Result<SocialUserList>>

    @POST("/live/room/user/live/mute")
    fun muteUser(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/room/user/live/unmute")
    fun unMuteUser(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Returns the user's mute state in the room as `RoomMuteData`, not a bare boolean.
     */
    @GET("/live/room/user/live/data")
    fun isMuteUser(
        @Query("room_id") roomId: String,
        @Query("uid") uid: Int): Observable<Result<RoomMuteData>>

    @POST("/live/message")
    fun reportLiveMessageTask(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * `DELETE` keyed by `uid` in the query string. There is no message id, so it addresses all of
     * that user's messages at once.
     */
    @DELETE("/live/message/all")
    fun deleteAllMessage( @Query("uid") uid: Int): Observable<Result<Void>>


    @POST("/live/room/alive")
    fun heartbeat(): Observable<Result<Void>>

    @GET("/video/info")
    fun videoInfo(): Observable<Result<VideoInfo>>


    /**
     * Property form like `roomDetails`: each read issues a separate request for the report reasons
     * once subscribed.
     */
    @get:GET("/live/report/reason")
    val report: Observable<Result<LiveReport>>

    @POST("/live/report/content")
    fun postReport(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/room/user/live/out")
    fun kickOutUser(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Bag gifts and ordinary gifts use separate endpoints with the same map body shape on the
     * client side.
     */
    @POST("/live/bag/gift")
    fun rewardBagGift(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/gift")
    fun rewardGift(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Relative `post/gift` resolves under the base URL, unlike the root-relative `/live/gift`
     * above.
     */
    @POST("post/gift")
    fun rewardGiftFromPost(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/fly_comment/send")
    fun sendFlyComment(@Body hashMap: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/bag/fly_comment/send")
    fun sendFlyCommentBag(@Body hashMap: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Call-out and call-in take the same three required identifiers and differ only in path.
     */
    @GET("/live/room/call/out")
    fun reportCallOut(
        @Query("uid") uid: Int,
        @Query("room_id") roomId: String,
        @Query("room_live_id") roomLiveId: String): Observable<Result<Void>>

    @GET("/live/room/call/in")
    fun reportCallIn(
        @Query("uid") uid: Int,
        @Query("room_id") roomId: String,
        @Query("room_live_id") roomLiveId: String): Observable<Result<Void>>

    @POST("/live/share")
    fun reportLiveShareTask(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/live/room/comment")
    fun reportMsgComment(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Daily and new-user claims post a map and both return `SignInRewards`, the same type as the
     * `GET` check-in below.
     */
    @POST("/live/reward/claim/daily")
    fun claimDailyTask(@Body values: HashMap<String, Any>): Observable<Result<SignInRewards>>

    @POST("/live/reward/claim/new")
    fun claimNewUserTask(@Body values: HashMap<String, Any>): Observable<Result<SignInRewards>>

    @GET("/live/checkin")
    fun signInReward(): Observable<Result<SignInRewards>>

    @POST("/live/callin/fee/spend")
    fun callInFeeSpend(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * A `POST` with no body: the room id travels in the query string.
     */
    @POST("/live/msg/fee/spend")
    fun deductWhisperFee(
        @Query("room_id") roomId: String): Observable<Result<Void>>

    /**
     * Several token endpoints return the same `IMToken` type. Which one applies depends on the
     * type `fetchIMType` reports and on whether the user is anonymous, and that choice is made by
     * callers.
     */
    @GET("/live/token/agora")
    fun fetchAgoraIMToken(): Observable<Result<IMToken>>

    @GET("live/rtm")
    fun fetchIMType(): Observable<Result<IMType>>

    @GET("/live/anonym/token/agora")
    fun fetchAnonymAgoraIMToken(
        @Query("uid") uid: Int): Observable<Result<IMToken>>

    @GET("live/token")
    fun fetchIMToken(): Observable<Result<IMToken>>

    /**
     * Property getters like this one and `liveRoom` issue a new request per read once subscribed,
     * and their relative paths resolve under the base URL.
     */
    @get:GET("account/info")
    val liveAccount: Observable<Result<AccountInfo>>

    @get:GET("account/room")
    val liveRoom: Observable<Result<Room>>

    @GET("live/summary")
    fun liveSummary(): Observable<Result<List<RoomsSummary>>>

    @GET("live/rooms")
    fun getRoom(
        @Query("uid") uid: Int): Observable<Result<RoomList>>

    /**
     * Shares the path `live/rooms/v2` with `liveRoomList` but sends only `room_id` and decodes
     * into `RoomList`, not `LiveRoomList`.
     */
    @GET("live/rooms/v2")
    fun roomInfo(@Query("room_id") roomId: String): Observable<Result<RoomList>>

    /**
     * `room_id` defaults to null. A call without it goes through Kotlin's default-argument helper
     * with null, which Retrofit omits, so plain list requests carry only the five required
     * filters.
     */
    @GET("live/rooms/v2")
    fun liveRoomList(
        @Query("skip") skip: Int,
        @Query("tag") tag: String,
        @Query("room_country") roomCountry: String,
        @Query("new") new: String,
        @Query("limit") limit: Int,
        @Query("room_id") room_id: String? = null
    ): Observable<Result<LiveRoomList>>

    /**
     * `room/join` and `room/leave` are relative and return `Result<Boolean>`, separate from the
     * root-relative `/live/room/leave` that returns a `HandleResult`.
     */
    @GET("room/join")
    fun joinRoom(@Query("room_id") roomId: String): Observable<Result<Boolean>>

    @GET("room/leave")
    fun leaveRoom(@Query("room_id") roomId: String): Observable<Result<Boolean>>

    @GET("/live/following")
    fun getMyFollowing(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String): Observable<Result<MyFollowingList>>

    @GET("/video/random/join")
    fun randomJoin(
        @Query("gender") gender: String,
        @Query("local") local: String): Observable<Result<Void>>

    @GET("/video/random/cancel")
    fun randomCancel(): Observable<Result<Void>>

    /**
     * Unlike most bodies here, this map is typed `String` to `String`, so every condition value
     * must be converted to text before the call.
     */
    @POST("/video/search/condition")
    fun randomVideoChat(@Body values: HashMap<String, String>): Observable<Result<Void>>

    @GET("/video/accept")
    fun acceptVideoChat(): Observable<Result<Void>>


    @GET("/video/timeout")
    fun timeoutCancelVideoChat(@Query("vid") vid: String): Observable<Result<Void>>

    @GET("/video/clear")
    fun videoChatClear(): Observable<Result<Void>>


    @GET("/video/end")
    fun videoChatEnd(): Observable<Result<Void>>

    @GET("/video/cancel")
    fun videoChatCancel(): Observable<Result<Void>>

    /**
     * `lazyRecharge` defaults to null and is then left out of the query. The response is decoded
     * into `FirestoreVideoCall`, while `matchVideoInvite` returns nothing.
     */
    @GET("/video/invite")
    fun inviteVideoChat(
        @Query("uid") toUid: String,
        @Query("source") source: String,
        @Query("lazy_recharge") lazyRecharge: Int? = null): Observable<Result<FirestoreVideoCall>>

    @GET("video/match/invite")
    fun matchVideoInvite(
        @Query("uid") toUid: String,
        @Query("source") source: String): Observable<Result<Void>>

    @GET("/video/reject")
    fun rejectVideoChat(): Observable<Result<Void>>

    /**
     * Relative `DELETE` on `auth/user`, with no parameters.
     */
    @DELETE("auth/user")
    fun viviDeleteAccount(): Observable<Result<Void>>

    @POST("/video/time/fee/spend")
    fun videoFeeSpend(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @POST("/video/gift")
    fun videoGift(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * Pages by `skip_ms` like the mute list. `category` is passed through unchanged.
     */
    @GET("/video/my/records")
    fun videoCallHistory(
        @Query("category") category: Int,
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int): Observable<Result<VideoCallHistoryList>>

    @GET("/video/checkin")
    fun videoCheckIn(): Observable<Result<Void>>

    @POST("/video/user/alive")
    fun videoUserAlive(): Observable<Result<Void>>

    @GET("/video/profile/page")
    fun videoProfile(@Query("uid") uid: String): Observable<Result<ViViProfileResult>>

    /**
     * limit is a String here, not an Int as in the other list calls. The value is sent exactly as
     * given. skip is the time of the last item already loaded (0 for the newest).
     */
    @GET("finance/transactions")
    fun viviTransactions(
        @Query("currency_type") currencyType: String,
        @Query("limit") limit: String,
        @Query("skip") skip: Long): Observable<Result<Transactions>>

    /**
     * Relative path, resolved under the base URL's path.
     */
    @GET("video/coin/product/recommend/v2")
    fun videoCoinRecommend(): Observable<Result<ViViRecommendCoinProduct>>

    @POST("/video/init/status")
    fun videoRoomInit(@Body values: HashMap<String, String>): Observable<Result<Void>>

    /**
     * One of the few calls whose body is a typed object, `UnlockRequest`, rather than a map, so
     * its JSON shape follows that class.
     */
    @POST("video/unlock")
    fun unlockVideoOrPhoto(@Body unlockRequest: UnlockRequest): Observable<Result<Void>>

    /**
     * Game results return a `GameResult`, while scratch results below return nothing.
     */
    @POST("/live/game/result")
    fun postLiveGameResult(@Body values: HashMap<String, Any>): Observable<Result<GameResult>>


    @POST("/live/scratch/result")
    fun postLiveScratchResult(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * The anonymous entry passes the caller's `uid` explicitly and allows a null password, and
     * returns the same `ListenerRoom` as `enterRoom`.
     */
    @GET("/live/room/anonym/enter")
    fun anonymEnterRoom(
        @Query("uid") uid: Int,
        @Query("room_id") roomId: String,
        @Query("password") password: String?): Observable<Result<ListenerRoom>>

    @GET("/live/room/anonym/leave")
    fun anonymLeaveRoom(
        @Query("uid") uid: Int,
        @Query("room_id") roomId: String): Observable<Result<HandleResult>>


    /**
     * `targetUid` is sent as `uid`, and the room token comes back as an `RtcToken`, the same type
     * as `getJoinAuth`.
     */
    @GET("/live/anonym/room/token")
    fun getAnonymJoinAuth(
        @Query("uid") targetUid: Int,
        @Query("room_id") roomId: String): Observable<Result<RtcToken>>

    @GET("/live/anonym/token")
    fun fetchAnonymIMToken(
        @Query("uid") targetUid: Int): Observable<Result<IMToken>>

    @GET("/account/user/privilege")
    fun userPrivilegeInfo(): Observable<Result<PrivilegeDataResult>>

    @GET("/account/profile/minipage")
    fun getMiniProfile(
        @Query("uid") targetUid: Int,
        @Query("room_id") roomId: String): Observable<Result<MiniProfileResult>>

    /**
     * Same path as `enterRoom` below. This variant sends its fields as a `POST` body, while that
     * one sends them as `GET` query parameters.
     */
    @POST("/live/room/enter/v2")
    fun enterRoomPost(@Body values: HashMap<String, Any>): Observable<Result<ListenerRoom>>

    /**
     * `entrance_effect`, `password` and `repeat_enter` are nullable and are omitted when null.
     * Only `room_id` is always sent.
     */
    @GET("/live/room/enter/v2")
    fun enterRoom(
        @Query("room_id") roomId: String,
        @Query("entrance_effect") entrance_effect: Int?,
        @Query("password") password: String?,
        @Query("repeat_enter") repeat_enter: Int?): Observable<Result<ListenerRoom>>

    /**
     * `cross` is a required `Int`, so it is always present in the query.
     */
    @GET("live/room/token")
    fun getJoinAuth(
        @Query("room_id") room_id: String,
        @Query("cross") cross: Int): Observable<Result<RtcToken>>

    @GET("/live/anonym/base")
    fun getAnonymInfo(): Observable<Result<AnonymInfo>>

    /**
     * A null `type` drops the filter. `skip_ms` and `limit` page the results as in the other
     * relation lists.
     */
    @GET("/video/relation/followers")
    fun getVideoFollowers(
        @Query("uid") toUid: Int,
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int,
        @Query("type") type: String?): Observable<Result<SocialUserList>>

    /**
     * A null `toUid` omits `uid` from the query. `type` defaults to null and is then omitted as
     * well.
     */
    @GET("/video/relation")
    fun getRelations(
        @Query("relation_type") relationType: String,
        @Query("uid") toUid: Int?,
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int,
        @Query("type") type: String? = null): Observable<Result<SocialUserList>>

    /**
     * Takes the uid as a `String`, while the other PK calls take an `Int`.
     */
    @GET("/live/pk/search")
    fun searchPkUid(@Query("uid") uid: String): Observable<Result<PkUser>>

    @GET("/live/room/recommend")
    fun getRoomRecommend(): Observable<Result<RoomRecommend>>

    @GET("live/user/experience")
    fun getUserExperience(
        @Query("uid") uid: Int): Observable<Result<UserExperience>>

    @GET("/live/pk/cancel")
    fun cancelPk(): Observable<Result<Void>>

    /**
     * All three are required `Int`s. `is_audio_connect` is sent as a number, not a boolean.
     */
    @GET("/live/pk/invite")
    fun invitePk(
        @Query("uid") toUid: Int,
        @Query("pk_seconds") pkSeconds: Int,
        @Query("is_audio_connect") isAudioConnect: Int): Observable<Result<Void>>

    @GET("/live/pk/accept")
    fun acceptPk(
        @Query("uid") fromUid: Int): Observable<Result<Void>>

    @GET("/live/pk/allow")
    fun allowPk(@Query("allow") allow: Int): Observable<Result<Void>>

    @GET("/live/pk/reject")
    fun rejectPk(
        @Query("uid") fromUid: Int): Observable<Result<Void>>

    @GET("/live/pk/end")
    fun endPk(): Observable<Result<Void>>

    @GET("/live/pk/timeout")
    fun timeOutPk(): Observable<Result<Void>>

    @GET("/live/pk/clear")
    fun clearPk(): Observable<Result<Void>>


    /**
     * Retrofit sends `uids` as a single parameter value, so callers must join the list into one
     * string in whatever format the server reads.
     */
    @GET("/live/pk/random")
    fun randomPkUid(@Query("uids") uids: String): Observable<Result<PkUser>>

    @GET("/live/current/timestamp")
    fun currentTime(): Observable<Result<CurrentTime>>

    @GET("/live/toplist/room")
    fun getRoomTopList(@Query("type") type: String): Observable<Result<RankingList>>

    /**
     * `date` is sent as given. Its format is set by the caller and the server, not checked here.
     */
    @GET("/live/toplist/room/history")
    fun getHistoryRoomTopList(
        @Query("type") type: String,
        @Query("date") date: String): Observable<Result<RankingList>>

    @GET("/live/toplist/user")
    fun getUserTopList(@Query("type") type: String): Observable<Result<RankingList>>

    @GET("/live/toplist/user/history")
    fun getHistoryUserTopList(
        @Query("type") type: String,
        @Query("date") date: String): Observable<Result<RankingList>>


    @GET("/live/user/pk/qualify/info")
    fun userQualifnInfo(
        @Query("uid") uid: Int): Observable<Result<PkUserQualifyInfo>>


    /**
     * A null `uid` leaves the parameter out, unlike the reject call below, which requires one.
     */
    @GET("/live/pk/qualify/join")
    fun joinQualifyPk(
        @Query("uid") uid: Int?): Observable<Result<Void>>

    @GET("/live/pk/qualify/reject")
    fun rejectQualifyPk(
        @Query("uid") uid: Int): Observable<Result<Void>>

    @GET("/live/pk/qualify/cancel")
    fun cancelQualifyPk(): Observable<Result<Void>>

    /**
     * Pages by `skip_ms` and `limit`, and decodes into `ProductResult`.
     */
    @GET("/live/product/list")
    fun getProductList(
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int): Observable<Result<ProductResult>>

    @POST("/live/product/claim")
    fun claimProduct(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * The wheel is created from a map body. Every later wheel call addresses it only by the `rid`
     * query value.
     */
    @POST("/live/roulette")
    fun luckyWheelCreate(@Body values: HashMap<String, Any>): Observable<Result<Void>>

    @GET("/live/roulette/enter")
    fun luckyWheelJoin(@Query("rid") rid: String): Observable<Result<Void>>

    @GET("/live/roulette/leave")
    fun luckyWheelLeave(@Query("rid") rid: String): Observable<Result<Void>>

    @GET("/live/roulette/start")
    fun luckyWheelStart(@Query("rid") rid: String): Observable<Result<Void>>

    @GET("/live/roulette/renew")
    fun luckyWheelRenew(@Query("rid") rid: String): Observable<Result<Void>>

    @GET("/live/roulette/cancel")
    fun luckyWheelCancel(@Query("rid") rid: String): Observable<Result<Void>>

    @GET("/operation/customer/auth")
    fun profileFeature(@Query("uid") uid: Int): Observable<Result<ProfileFeatureList>>

    /**
     * The second `userHeartbeat` overload. It needs a non-null room id and a uid, and posts to
     * `/live/room/user/alive`, not `/live/user/alive`.
     */
    @POST("/live/room/user/alive")
    fun userHeartbeat(
        @Query("room_id") roomId: String,
        @Query("uid") uid: Int): Observable<Result<Void>>


}
