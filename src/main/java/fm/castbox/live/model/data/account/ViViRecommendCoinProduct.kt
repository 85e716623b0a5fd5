package fm.castbox.live.model.data.account


/**
 * A coin product recommended for video chat.
 */
class ViViRecommendCoinProduct
