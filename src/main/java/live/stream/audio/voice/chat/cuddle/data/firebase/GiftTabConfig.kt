package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * The gift panel's tabs: a room's (giftTabs), a post's (giftTabsPost) and a video chat's
 * (giftTabsVido). A room shows the bag ("default_bag_gifts") first, then the gifts.
 */
class GiftTabConfig(
    val giftTabs: List<GiftTab>,
    val giftTabsPost: List<GiftTab>,
    val giftTabsVido: List<GiftTab>
) {
    companion object {
        const val BAG_KEY = "default_bag_gifts"

        /** One tab of every gift the catalogue holds, in its order. */
        @JvmStatic
        fun of(products: Products?): GiftTabConfig {
            val gifts = GiftTab("gift", "Gifts", products?.giftProducts?.map { it.pid } ?: emptyList())
            return GiftTabConfig(listOf(GiftTab(BAG_KEY, "Bag"), gifts), listOf(gifts), listOf(gifts))
        }
    }
}
