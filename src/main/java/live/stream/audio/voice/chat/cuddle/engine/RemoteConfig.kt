package live.stream.audio.voice.chat.cuddle.engine

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's tunable values. No remote configuration service is served to this build, so every key
 * answers with its default below; an unknown key answers false, 0 or "".
 */
@Singleton
class RemoteConfig @Inject constructor() {

    private val defaults: Map<String, Any> = mapOf(
        "feature_first_rchg_rewards" to true,
        "max_call_in" to 8L,
        "room_page_limit" to 50L,
        "lv_pull_message_count" to -1L,
        "ab_group" to 0L,
        "mute_call_video" to 2L,
        "products_delay_duration" to 4L,
        "email_address" to "support@app.example",
        "app_rater" to "{}",
        "private_call_insufficient_product" to "",
        "private_call_delay_insufficient_product" to DISCOUNT_PRODUCTS,
        "match_call_delay_insufficient_product" to DISCOUNT_PRODUCTS,
        "private_media_insufficient_product" to DISCOUNT_PRODUCTS,
        "private_incall_delay_insufficient_product" to DISCOUNT_PRODUCTS,
        "rm_theme_list" to emptyList<Any>()
    )

    private companion object {
        /** The discounted offer's coin packs (DiscountProductFragment): the special offer first. */
        const val DISCOUNT_PRODUCTS = """{"list_un_first_products":[
            {"product":{"product_id":"live_coin_1200","price":999,"amount":1200,"raw_price":1299},"internal_product_id":"coin_1200","tag_type":1,"tag":"Special offer"},
            {"product":{"product_id":"live_coin_550","price":499,"amount":550},"internal_product_id":"coin_550"}]}"""
    }

    fun getBoolean(key: String): Boolean = defaults[key] as? Boolean ?: false

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = (defaults[key] as? Number)?.toLong() ?: default

    fun getString(key: String): String = defaults[key] as? String ?: ""

    /** A JSON value, for the caller to parse. */
    fun getConfig(key: String): String = getString(key)

    fun observeString(key: String): Observable<String> = Observable.just(getString(key))

    fun observeConfig(key: String): Observable<Any> = defaults[key]?.let { Observable.just(it) } ?: Observable.empty()
}
