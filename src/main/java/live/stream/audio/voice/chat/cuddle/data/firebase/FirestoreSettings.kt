package live.stream.audio.voice.chat.cuddle.data.firebase

/** The app settings document: first-recharge rewards, room emojis, share links, room lock fee. */
class FirestoreSettings(
    var firstRechargeReward: List<RechargeReward> = emptyList(),
    var emojis: List<Emoji> = emptyList(),
    var share: Share = Share(),
    var roomLockFee: Int? = null
) {
    class Share(var android: ShareLinks? = null)

    /** Link templates; "{uid}" stands for the shared room or user. */
    class ShareLinks(var app: String? = null, var room: String? = null)
}
