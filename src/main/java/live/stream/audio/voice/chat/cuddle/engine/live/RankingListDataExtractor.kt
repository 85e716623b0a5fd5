package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList

/**
 * Extracts the [RankingList] data payload out of a [Result] wrapper
 */
internal class RankingListDataExtractor : Function<Result<RankingList>, RankingList?> {

    /**
     * Same mapping as RankingListUnwrapper: data is returned unchanged, null included, so either
     * instance gives identical results.
     */
    override fun apply(result: Result<RankingList>): RankingList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [RankingListDataExtractor] -- there is no need for duplicates!
         */
        val INSTANCE = RankingListDataExtractor()
    }

}
