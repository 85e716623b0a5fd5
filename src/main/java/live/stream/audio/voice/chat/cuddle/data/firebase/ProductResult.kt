package live.stream.audio.voice.chat.cuddle.data.firebase

/** One page of the product catalog, ordered by createAt; more says whether pages remain. */
class ProductResult(
    var list: MutableList<WholeProduct>? = null,
    var more: Boolean? = null
)
