package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.ranking.RankingList

/**
 * Extracts the [RankingList] payload out of API response [Result] wrappers
 */
internal class RankingListUnwrapper : Function<Result<RankingList>, RankingList?> {

    /**
     * Returns data unchanged, null included. Filter null data out first when used with RxJava 2
     * map, which rejects null.
     */
    override fun apply(result: Result<RankingList>): RankingList? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [RankingListUnwrapper] -- there is no need for duplicates!
         */
        val INSTANCE = RankingListUnwrapper()
    }

}
