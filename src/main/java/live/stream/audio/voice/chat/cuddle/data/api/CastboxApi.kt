/*
 * Declares the Retrofit calls of the account, wallet and relation service. Each method maps to one
 * HTTP path, and its Observable sends the request when subscribed, then emits the reply wrapped in
 * Result. Int? and String? parameters are left out of the query when they are null. HashMap
 * parameters are sent as the request body through the configured converter. Paths start with "/",
 * so they resolve from the root of the base URL's host.
 */
package live.stream.audio.voice.chat.cuddle.data.api

import fm.castbox.live.model.data.account.Balance
import fm.castbox.live.model.data.account.CoinProducts
import fm.castbox.live.model.data.account.DiamondProducts
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.account.Transactions
import fm.castbox.live.model.data.info.SocialUser
import fm.castbox.live.model.data.info.SocialUserList
import fm.castbox.live.model.data.info.VoiceTagResponse
import fm.castbox.live.model.data.utils.HandleResult

import io.reactivex.Observable

import java.util.HashMap

import live.stream.audio.voice.chat.cuddle.data.model.PingResult
import live.stream.audio.voice.chat.cuddle.data.model.ProcessedResult
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.VoiceTagResult
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.FirebaseCustomToken
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.model.report.ReportErrorItems
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's account, wallet and relation service. Same host and envelope as LiveApi.
 */
interface CastboxApi {

    /**
     * Takes no parameters; the payload is a PingResult inside the usual Result envelope.
     */
    @GET("/ping")
    fun ping(): Observable<Result<PingResult>>

    /**
     * Sends no uid or any other parameter; the payload is a plain list of strings.
     */
    @GET("/account/purchases")
    fun getPurchaseList(): Observable<Result<List<String>>>

    /**
     * items goes as the request body; the payload is typed Any, so callers read nothing from it.
     */
    @POST("/report/error")
    fun reportErrorInfo(@Body items: ReportErrorItems): Observable<Result<Any>>

    /**
     * All eleven parameters are non-null Strings, so every key is always sent; an empty string is
     * sent as an empty value.
     */
    @GET("/report/install/activation")
    fun reportInstallActivation(
        @Query("pkg_name") pkgName: String,
        @Query("gaid") gaid: String,
        @Query("time") time: String,
        @Query("gl") gl: String,
        @Query("hl") hl: String,
        @Query("platform") platform: String,
        @Query("model") model: String,
        @Query("network") network: String,
        @Query("mac") mac: String,
        @Query("finger_print") fingerPrint: String,
        @Query("sign") sign: String): Observable<Result<Any>>

    /**
     * params goes as the body; its keys are whatever the caller puts in the map.
     */
    @POST("/account/login")
    fun login(@Body params: HashMap<String, String>): Observable<Result<Account>>

    /**
     * As with login, the body is the caller's map, and the payload is an Account.
     */
    @POST("/account/logout")
    fun logout(@Body params: HashMap<String, String>): Observable<Result<Account>>

    @GET("/account/firebase/token")
    fun getFirebaseCustomToken(): Observable<Result<FirebaseCustomToken>>

    /**
     * params, with Any values, goes as the body; the payload is untyped.
     */
    @POST("/purchase/sub")
    fun postSubPurchase(@Body params: HashMap<String, Any>): Observable<Result<Any>>

    /**
     * Has the same shape as postSubPurchase, at the in-app path.
     */
    @POST("/purchase/inapp")
    fun postInappPurchase(@Body params: HashMap<String, Any>): Observable<Result<Any>>

    /**
     * uid is a non-null Int, so it is always in the query.
     */
    @GET("/live/user/experience")
    fun getUserExperience(@Query("uid") uid: Int): Observable<Result<UserExperience>>

    /**
     * Unlike the purchase calls, the payload is typed, as a ProcessedResult.
     */
    @POST("/account/device/token")
    fun reportDeviceToken(@Body params: HashMap<String, Any>): Observable<Result<ProcessedResult>>

    /**
     * Result<Void> means the reply carries no payload the app can read.
     */
    @POST("/live/follower/message")
    fun sendFollowerMessage(@Body body: HashMap<String, String>): Observable<Result<Void>>

    /**
     * A null uid is left out of the query and asks for the signed-in account.
     */
    @GET("/account/profile")
    fun getAccountProfile(@Query("uid") uid: Int?): Observable<Result<Account>>

    /**
     * uids travels as one query value, so the caller joins the ids into it; the payload holds an
     * Account for each profile returned.
     */
    @GET("/account/profiles")
    fun getAccountProfileLists(@Query("uids") uids: String): Observable<Result<List<Account>>>

    /**
     * Uses the same path as getAccountProfile but with POST, sending the changes as the body.
     */
    @POST("/account/profile")
    fun updateAccountProfile(@Body body: HashMap<String, Any>): Observable<Result<Account>>

    @GET("/live/balance")
    fun liveBalance(): Observable<Result<Balance>>

    /**
     * The coin and diamond product lists come from two paths, neither of which takes parameters.
     */
    @GET("/live/coin/products")
    fun liveCoinProducts(): Observable<Result<CoinProducts>>

    @GET("/live/diamond/products")
    fun liveDiamondProducts(): Observable<Result<DiamondProducts>>

    /**
     * body goes as the request body; Result<Void> carries no payload.
     */
    @POST("/live/diamond/cashout")
    fun liveDiamondCashout(@Body body: HashMap<String, Any>): Observable<Result<Void>>

    /**
     * skip is a Long and limit an Int; both are non-null, so both are always sent.
     */
    @GET("/live/coin/transactions")
    fun liveCoinTransactions(@Query("skip") skip: Long, @Query("limit") limit: Int): Observable<Result<Transactions>>

    /**
     * Uses the same paging parameters as liveCoinTransactions, here for diamonds.
     */
    @GET("/live/diamond/transactions")
    fun liveDiamondTransactions(@Query("skip") skip: Long, @Query("limit") limit: Int): Observable<Result<Transactions>>

    /**
     * uid and type are left out when null; type defaults to null, so a call that omits it sends no
     * type key.
     */
    @GET("/account/relation")
    fun getRelations(
        @Query("relation_type") relationType: String,
        @Query("uid") uid: Int?,
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int,
        @Query("type") type: String? = null): Observable<Result<SocialUserList>>

    /**
     * Unlike getRelations, uid is required here, and type has no default, so it must be passed,
     * even as null.
     */
    @GET("/account/relation/followers")
    fun getFollowers(
        @Query("uid") uid: Int,
        @Query("skip_ms") skipMs: Long,
        @Query("limit") limit: Int,
        @Query("type") type: String?): Observable<Result<SocialUserList>>

    /**
     * uid2 names the account the relation is set for (null: the signed-in one).
     */
    @POST("/account/relation")
    fun addRelation(
        @Query("relation_type") relationType: String,
        @Query("target_uid") uid: Int,
        @Query("uid") uid2: Int?,
        @Query("action") action: String? = null,
        @Query("source") source: String? = null): Observable<Result<HandleResult>>

    /**
     * A DELETE with every value in the query; a null uid2 is left out.
     */
    @DELETE("/account/relation")
    fun deleteRelation(
        @Query("relation_type") relationType: String,
        @Query("target_uid") uid: Int,
        @Query("uid") uid2: Int?): Observable<Result<HandleResult>>

    /**
     * target_uid is always sent; uid is sent only when it is not null.
     */
    @GET("/account/social")
    fun getSocialData(@Query("target_uid") targetUid: Int, @Query("uid") uid: Int?): Observable<Result<SocialData>>

    @get:GET("/live/voice/tags")
    val userVoiceTags: Observable<Result<VoiceTagResponse>>

    @POST("/live/user/voice/tag")
    fun updateUserVoiceTag(@Body body: HashMap<String, Any>): Observable<Result<ProcessedResult>>

    /**
     * uid is required here, unlike the Int? ids of the relation calls.
     */
    @GET("/live/user/voice/tag")
    fun getUserVoiceTag(@Query("uid") uid: Int): Observable<Result<VoiceTagResult>>

    /**
     * A POST with no body and no parameters.
     */
    @POST("/live/reward/coin")
    fun liveRewardCoin(): Observable<Result<Void>>

    /**
     * Takes no parameters; the payload is a plain list rather than a SocialUserList.
     */
    @GET("/account/recommend/users")
    fun getRecommendUsers(): Observable<Result<List<SocialUser>>>

    /**
     * A POST that carries uids in the query and has no body; the caller joins the ids, as in
     * getAccountProfileLists.
     */
    @POST("/account/follow/multi")
    fun followMulti(@Query("uids") uids: String): Observable<Result<Void>>

    @GET("/live/sensitive/words")
    fun getSensitiveWords(): Observable<Result<SensitiveWords>>
}
