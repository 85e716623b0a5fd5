/*
 * Returns the RankingList payload of a Result, the same lookup RankingListExtractor does, as an
 * RxJava map function.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList

object RankingListMapper: Function<Result<RankingList>, RankingList?> {

    override fun apply(it: Result<RankingList>): RankingList? {
        return extractData(it)
    }

    private fun extractData(it: Result<RankingList>): RankingList? {
        // A Result without data yields null, which RxJava 2 map does not accept as an emitted
        // value.
        return it.data
    }

}
