/*
 * Pulls the RankingList payload out of a Result, for use as an RxJava map step on ranking
 * responses.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList

object RankingListExtractor: Function<Result<RankingList>, RankingList?> {

    override fun apply(it: Result<RankingList>): RankingList? {
        return extractData(it)
    }

    private fun extractData(it: Result<RankingList>): RankingList? {
        // Null data is returned as is, and nothing in this object guards against it.
        return it.data
    }

}
