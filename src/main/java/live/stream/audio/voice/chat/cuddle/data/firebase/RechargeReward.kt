package live.stream.audio.voice.chat.cuddle.data.firebase

/** A first-recharge reward: which product (category, pid); product is looked up for display. */
class RechargeReward(var category: Int = 0, var pid: Int = 0) {
    var product: Product? = null
}
