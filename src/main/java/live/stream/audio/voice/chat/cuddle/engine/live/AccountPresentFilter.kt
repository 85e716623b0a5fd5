package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.Account

/**
 * Predicate to filter out [Result]'s which don't have [Result.data] set
 */
internal class AccountPresentFilter : Predicate<Result<Account>> {

    /**
     * True only when data is non-null, so an unwrapper placed after this filter receives a
     * non-null account.
     */
    override fun test(result: Result<Account>): Boolean {
        return result.data != null
    }

    companion object {

        /**
         * Single instance of [AccountPresentFilter] -- there is no need for duplicates!
         */
        val INSTANCE = AccountPresentFilter()
    }

}
