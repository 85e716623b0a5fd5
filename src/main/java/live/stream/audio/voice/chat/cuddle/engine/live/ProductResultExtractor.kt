/*
 * Pulls the ProductResult payload out of a Result, so an RxJava map step can emit the product data
 * directly.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult
import live.stream.audio.voice.chat.cuddle.data.model.Result

object ProductResultExtractor: Function<Result<ProductResult>, ProductResult?> {

    override fun apply(result: Result<ProductResult>): ProductResult? {
        return extractData(result)
    }

    private fun extractData(result: Result<ProductResult>): ProductResult? {
        // Returns null when the Result has no data, so ProductResultPresenceFilter should come
        // before this in a chain.
        return result.data
    }

}
