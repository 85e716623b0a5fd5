/*
 * Persists device settings, first-time flags, timestamps, and gift and notification choices, each
 * as a property delegated through bind with a preference key and a default. Values a fixed key
 * cannot cover, such as per-aid or per-gift-type selections and a serialized room setup, use
 * hand-written getters and setters that build the key at call time. Those setters write the shared
 * PreferenceHolder.cache first and then persist on PreferenceHolder.scheduler, so a read right
 * after a write is served from the cache before the disk write finishes. Reads check the cache,
 * fall back to the stored preferences, and keep a default when reading throws.
 */
package live.stream.audio.voice.chat.cuddle.engine.local

import android.content.Context
import com.google.gson.reflect.TypeToken
import fm.castbox.live.model.data.room.Room
import fm.castbox.local.data.PreferenceHolder
import fm.castbox.local.data.readValue
import fm.castbox.net.GsonUtil
import fm.castbox.net.NetworkUtil
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so every caller shares one set of bound properties and one set of
 * defaults fixed when it was built; the injector supplies the preference file name.
 */
@Singleton
class PreferencesManager @Inject constructor(
    context: Context,
    preferenceName: String,
    remoteConfig: RemoteConfig) : PreferenceHolder(context, preferenceName) {

    /**
     * NetworkUtil.getDeviceId() runs when the manager is built, not when the key is first read, so
     * the fallback id stays the same for the life of this instance.
     */
    var deviceId by bind(String::class, "pref_device_id", defaultOf(NetworkUtil.getDeviceId()))

    var adsId by bind(String::class, "pref_ads_id", defaultOf(""))

    var storagePath by bind(String::class, "pref_storage_path", defaultOf(""))

    var darkTheme by bind(Boolean::class, "pref_dark_theme", defaultOf(false))

    var lastFetchLocationTimestamp by bind(Long::class, "pref_last_fetch_location_timestamp", defaultOf(0L))

    /**
     * With nothing stored, this reads as the time the singleton was built, not the current time;
     * built at 1000 ms and read at 5000 ms, it gives 1000.
     */
    var lastActiveAppTime by bind(Long::class, "pref_last_app_open_time", defaultOf(System.currentTimeMillis()))

    var isInstallTrackReported by bind(Boolean::class, "install_track_reported", defaultOf(false))

    var isUserFirstFollow by bind(Boolean::class, "pref_is_first_follow", defaultOf(false))

    var isUserFirstJoinLive by bind(Boolean::class, "pref_is_first_join_live", defaultOf(false))

    var isUserFirstCreateLive by bind(Boolean::class, "pref_is_first_create_live", defaultOf(false))

    var isUserFirstCallIn by bind(Boolean::class, "pref_is_first_call_in", defaultOf(false))

    var isUserFirstLoginIn by bind(Boolean::class, "pref_is_first_login_in", defaultOf(false))

    var isUserFirstMessage by bind(Boolean::class, "pref_is_first_message", defaultOf(false))

    var isUserFirstRecharge by bind(Boolean::class, "pref_is_first_recharge", defaultOf(false))

    var isUserFirstSendGift by bind(Boolean::class, "pref_is_first_send_gift", defaultOf(false))

    var liveVoiceTag by bind(String::class, "pref_live_voice_tag", defaultOf(""))

    var liveJoinedRoom by bind(String::class, "pref_joined_room", defaultOf(""))

    var whisperSent by bind(Boolean::class, "pref_whisper_sent", defaultOf(false))

    /**
     * Holds the account list as a JSON array string; the default "[]" parses to an empty list.
     */
    private var livePaypalAccountList by bind(String::class, "pref_lv_paypal_account_list", defaultOf("[]"))

    /**
     * Each get parses a fresh ArrayList from the stored JSON, so changing the returned list
     * changes nothing stored; assign a new list to persist it, e.g. livePaypalAccounts =
     * livePaypalAccounts + "a" writes ["a"] when the list was empty.
     */
    var livePaypalAccounts: List<String>
        get() = GsonUtil.gson
            .fromJson(livePaypalAccountList!!, object : TypeToken<ArrayList<String>>() {}.type)
        set(value) {
            livePaypalAccountList = GsonUtil.gson.toJson(value)
        }

    var livePaypalAccountIndex by bind(Int::class, "pref_lv_paypal_account_index", defaultOf(0))

    var liveRewardCoined by bind(Boolean::class, "pref_lv_reward_coined", defaultOf(false))

    var isLogFirstSearch by bind(Boolean::class, "pref_log_first_search", defaultOf(false))

    var lastUploadJournalRecordTimestamp by bind(Long::class, "upload_journal_record_timestamp", defaultOf(0L))

    var lastTokenReportTimestamp by bind(Long::class, "lastToken_report_timestamp", defaultOf(0L))

    /**
     * The key string ends in a space, and that space is part of the stored name, so any other
     * reader must use the exact same string.
     */
    var selectedGiftTabIndex by bind(Int::class, "pref_lv_gift_selected_tab_index ", defaultOf(1))

    var selectedGiftId by bind(Int::class, "pref_lv_gift_selected_gift_id", defaultOf(0))

    var selectedBagGiftId by bind(Int::class, "pref_lv_gift_selected_bag_gift_id", defaultOf(0))

    var selectedCrystalGiftId by bind(Int::class, "pref_lv_gift_selected_crystal_gift_id", defaultOf(0))

    var firstRechargeMsgTime by bind(Long::class, "pref_first_recharge_msg_time", defaultOf(0L))

    var isShowFirstRechargeDialog by bind(Boolean::class, "pref_is_show_first_recharge_dialog", defaultOf(false))

    var isRewardGiftInRoom by bind(Boolean::class, "pref_is_reward_gift", defaultOf(false))

    var isClickLikeInRoom by bind(Boolean::class, "pref_is_click_like", defaultOf(false))

    var isLuckyWheelNotRemindAgain by bind(Boolean::class, "pref_lucky_wheel_is_not_remind", defaultOf(false))

    var luckyWheelEntranceFeeIndex by bind(Int::class, "pref_lucky_wheel_entrance_fee_index", defaultOf(0))

    var luckyWheelMaxPlayersIndex by bind(Int::class, "pref_lucky_wheel_max_players_index", defaultOf(0))

    var isNewUserLogin by bind(Boolean::class, "pref_new_user_login", defaultOf(false))

    var sendFollowerMsgTime by bind(Long::class, "pref_send_follower_msg_time", defaultOf(0L))

    var isUpdateNotificationState by bind(Boolean::class, "pref_update_notificaation_state", defaultOf(false))

    /**
     * The notification toggles default to on, unlike most flags here, which default to false.
     */
    var isNotificationCardVisible by bind(Boolean::class, "pref_notification_card_visible", defaultOf(true))

    var isNotificationFollowingEnable by bind(Boolean::class, "pref_notification_following_enable", defaultOf(true))

    var isNotificationAboutMeEnable by bind(Boolean::class, "pref_notification_about_me_enable", defaultOf(true))

    var isNotificationSystemEnable by bind(Boolean::class, "pref_notification_system_enable", defaultOf(true))

    var isNotificationMessageEnable by bind(Boolean::class, "pref_notification_message_enable", defaultOf(true))

    var isFollowedNotificationVisible by bind(Boolean::class, "pref_followed_notification_visible", defaultOf(false))

    var isPkAudioConnection by bind(Boolean::class, "pref_pk_audio_connection", defaultOf(true))

    var lastStartPageTime by bind(Long::class, "pref_last_start_page_time", defaultOf(System.currentTimeMillis()))

    var isFirstVideoSuccess by bind(Boolean::class, "pref_is_first_video_success", defaultOf(false))

    var isFirstPrivateVideoCallClk by bind(Boolean::class, "pref_first_private_video_call_clk", defaultOf(false))

    /**
     * Starts at 1 rather than 0 when nothing has been stored.
     */
    var successCallCount by bind(Int::class, "pref_success_call_count", defaultOf(1))

    var rtmConfig by bind(String::class, "pref_rtm_config", defaultOf(""))

    //region selectedCustomGiftId
    fun getSelectedCustomGiftId(aid: String): Int? {
        // The key embeds aid, so each aid keeps its own selection; aid "42" gives
        // "pref_lv_gift_selected_custom42_tab".
        val key = "pref_lv_gift_selected_custom${aid}_tab"
        var value: Int? = 0
        val cached = PreferenceHolder.cache[key]
        val clazz = Int::class
        try {
            // A cached Int wins over storage; otherwise the stored value is read with 0 as the
            // default, and any failure leaves 0.
            value = if (clazz.isInstance(cached)) {
                cached as Int
            } else {
                preferences.readValue(clazz, value, key)
            }
        } catch (e: Throwable) {
            // keep the default value
        }
        return value
    }

    fun setSelectedCustomGiftId(aid: String, giftId: Int) {
        val key = "pref_lv_gift_selected_custom${aid}_tab"
        val value: Int = giftId
        // Writing the cache before the asynchronous write lets getSelectedCustomGiftId see the new
        // id at once.
        PreferenceHolder.cache.put(key, value)

        // The write runs on the holder's scheduler with apply(); errors go to an empty handler, so
        // a failed write leaves only the cached value.
        sharedPreferences.observeOn(PreferenceHolder.scheduler)
            .subscribe({
                it.edit().putInt(key, value).apply()
            }, {
            })
    }
    //endregion

    //region liveSetup
    fun updateLiveSetup(room: Room?) {
        // A null room is stored as an empty string, which getLiveSetup turns back into null.
        val value = if (room == null) {
            ""
        } else {
            GsonUtil.gson.toJson(room)
        }
        val cache = PreferenceHolder.cache
        if (value != null) {
            cache.put("pref_lv_live_setup", value)
        } else {
            cache.remove("pref_lv_live_setup")
        }

        sharedPreferences.observeOn(PreferenceHolder.scheduler)
            .subscribe({
                // Persisted asynchronously like the gift ids, after the cache already holds the
                // new JSON.
                it.edit().putString("pref_lv_live_setup", value).apply()
            }, {
            })
    }

    fun getLiveSetup(): Room? {
        val cached = PreferenceHolder.cache["pref_lv_live_setup"]
        val clazz = String::class
        var stored: String? = null
        try {
            stored = if (clazz.isInstance(cached)) {
                cached as String
            } else {
                // Read with a null default; a throw here also leaves stored null, so getLiveSetup
                // returns null.
                preferences.readValue(clazz, null, "pref_lv_live_setup")
            }
        } catch (e: Throwable) {
            // keep the default value
        }
        val value = stored
        // Both null and "" mean no setup was saved; anything else is parsed by Gson into a Room.
        return if (value.isNullOrEmpty()) {
            null
        } else {
            GsonUtil.gson
                .fromJson(value, Room::class.java)
        }
    }
    //endregion

    //region selectedGiftId
    fun setSelectedGiftId(giftType: String, giftId: Int) {
        // giftType "bag_gift" builds "pref_lv_gift_selected_bag_gift_id", the same key that
        // selectedBagGiftId binds.
        val key = "pref_lv_gift_selected_${giftType}_id"
        val value: Int = giftId
        // Cached before the asynchronous write so that getSelectedGiftId returns the new id
        // straight away.
        PreferenceHolder.cache.put(key, value)
        sharedPreferences.observeOn(PreferenceHolder.scheduler)
            .subscribe({
                it.edit().putInt(key, value).apply()
            }, {
            })
    }

    fun getSelectedGiftId(giftType: String): Int? {
        val key = "pref_lv_gift_selected_${giftType}_id"
        var value: Int? = 0
        val cached = PreferenceHolder.cache[key]
        val clazz = Int::class
        try {
            // Same cache-then-storage lookup as getSelectedCustomGiftId, returning 0 when nothing
            // is found or reading throws.
            value = if (clazz.isInstance(cached)) {
                cached as Int
            } else {
                preferences.readValue(clazz, value, key)
            }
        } catch (e: Throwable) {
            // keep the default value
        }
        return value
    }
    //endregion

    // Wraps a default evaluated once at construction time.
    private fun <T> defaultOf(value: T): () -> T = { value }
}
