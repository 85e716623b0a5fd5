/*
 * Drops Result values whose ProductResult payload is null, so a later ProductResultExtractor map
 * step always gets data.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult
import live.stream.audio.voice.chat.cuddle.data.model.Result

object ProductResultPresenceFilter: Predicate<Result<ProductResult>> {

    override fun test(result: Result<ProductResult>): Boolean {
        return isDataPresent(result)
    }

    private fun isDataPresent(result: Result<ProductResult>): Boolean {
        // Only null is rejected; an empty but non-null ProductResult still passes.
        return result.data != null
    }

}
