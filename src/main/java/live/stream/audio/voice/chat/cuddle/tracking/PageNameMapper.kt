/*
 * Fills a caller-supplied map that turns screen identifiers into the page names used for tracking.
 * Each key is a fully qualified class name from Class.getName(), sometimes followed by a colon and
 * a variant tag, so one screen class can report different page names depending on its mode. The
 * function only adds or overwrites entries and never clears the map, so keys already present but
 * not listed here survive, and calling it again writes the same values. A lookup must build its
 * key in exactly this form to find a name.
 */
package live.stream.audio.voice.chat.cuddle.tracking

import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity

/**
 * Registers the logged page names of the screens, keyed by class name with an optional `:variant` suffix.
 */
fun initLiveEventLogger(sMapPageNames: HashMap<String, String>) {
    // Screens without a variant are keyed by the bare class name, so a lookup for DiscoverFragment
    // must not add any suffix.
    sMapPageNames[DiscoverFragment::class.java.name] = "lv_discover"
    // LiveFragment is registered only with suffixes: its class name plus ":mh" yields
    // "lv_rm_listener_mh". The bare class name has no entry here, so HashMap.get returns null for
    // it.
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment::class.java.name + ":sh"] =
        "lv_rm_listener_sh"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment::class.java.name + ":mh"] =
        "lv_rm_listener_mh"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment::class.java.name + ":dh"] =
        "lv_rm_listener_dh"
    sMapPageNames[TopFansActivity::class.java.name] = "lv_top_fans"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment::class.java.name + ":sh"] =
        "lv_rm_creator_sh"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment::class.java.name + ":mh"] =
        "lv_rm_creator_mh"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment::class.java.name + ":dh"] =
        "lv_rm_creator_dh"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity::class.java.name] =
        "lv_rm_setup"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity::class.java.name] =
        "lv_admin_list"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity::class.java.name] =
        "lv_block_list"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment::class.java.name] =
        "lv_call_in"
    // Two different dialog classes map to the same "lv_call_in_list", so page names are not unique
    // and cannot be traced back to a single class.
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment::class.java.name] =
        "lv_call_in_list"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment::class.java.name] =
        "lv_call_in_list"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment::class.java.name] =
        "lv_listener_list"
    // Both the :self and :other variants record "lv_profile". The suffix must still be supplied,
    // because no bare key for LivePersonalActivity is registered.
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity::class.java.name + ":self"] =
        "lv_profile"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity::class.java.name + ":other"] =
        "lv_profile"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity::class.java.name + ":fans"] =
        "lv_fans"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity::class.java.name + ":following"] =
        "lv_following"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity::class.java.name] =
        "lv_profile_img"
    // TopFansActivity was already put above with the same value. This second put replaces it with
    // an identical string and leaves the map unchanged.
    sMapPageNames[TopFansActivity::class.java.name] = "lv_top_fans"
    sMapPageNames[MyLiveCoinActivity::class.java.name] = "lv_my_coins"
    sMapPageNames[MyLiveCoinTransactionsFragment::class.java.name] =
        "lv_coin_transactions"
    sMapPageNames[MyLiveDiamondTransactionsFragment::class.java.name] =
        "lv_star_transactions"
    sMapPageNames[MyLiveDiamondActivity::class.java.name] = "lv_my_stars"
    sMapPageNames[CashOutActivity::class.java.name] = "lv_cash_out"
    sMapPageNames[RewardCoinDialog::class.java.name] =
        "lv_newbie_coins"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment::class.java.name] =
        "lv_rm_creator_end"
    sMapPageNames[live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment::class.java.name] =
        "lv_rm_listener_end"
    sMapPageNames[AdultsOnlyDialog::class.java.name] =
        "explicit_dlg"
    sMapPageNames[SearchActivity::class.java.name] = "lv_search"
    // WebViewActivity hosts several pages that are told apart only by the suffix. Unlike most
    // entries above, these names carry no "lv_" prefix.
    sMapPageNames[WebViewActivity::class.java.name + ":ranking"] = "ranking"
    sMapPageNames[WebViewActivity::class.java.name + ":user_level"] = "user_level"
    sMapPageNames[WebViewActivity::class.java.name + ":user_bag"] = "user_bag"
    sMapPageNames[WebViewActivity::class.java.name + ":help"] = "help"
    // The :private and :match variants of VideoChatActivity get distinct names, so the suffix
    // chosen by the caller decides which one is logged.
    sMapPageNames[VideoChatActivity::class.java.name + ":private"] =
        "private_video_call_rm"
    sMapPageNames[VideoChatActivity::class.java.name + ":match"] =
        "match_video_call_rm"
    sMapPageNames[StoryPlayActivity::class.java.name] = "vivi_video_play"
    sMapPageNames[PersonalProfileActivity::class.java.name] = "vivi_profile"
    // FollowFragment uses ":followers" for the page logged as "profile_fans", while
    // FollowerRelationActivity below uses ":fans" for that same name. Each class therefore needs
    // its own suffix spelling.
    sMapPageNames[FollowFragment::class.java.name + ":following"] =
        "profile_following"
    sMapPageNames[FollowFragment::class.java.name + ":followers"] =
        "profile_fans"
    sMapPageNames[FollowerRelationActivity::class.java.name + ":following"] =
        "profile_following"
    sMapPageNames[FollowerRelationActivity::class.java.name + ":fans"] =
        "profile_fans"
}
