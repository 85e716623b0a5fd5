package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * An item of the product catalog; category tells the kind (1 gift, 2 badge, 3 avatar frame,
 * 4 entrance effect, 10 verification, 11 profile card, 12 chat bubble, 13 privilege card,
 * 14 consume card, as FirestoreProductsObserver sorts them).
 */
open class Product(
    var pid: Int = 0,
    var category: Int = 0,
    var name: String? = null,
    var thumbnail: String? = null
)
