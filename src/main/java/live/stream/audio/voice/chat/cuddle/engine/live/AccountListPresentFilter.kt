package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.Account

/**
 * Predicate to filter out [Result]'s which don't have [Result.data] set
 */
internal class AccountListPresentFilter : Predicate<Result<List<Account>>> {

    /**
     * True only for a non-null list. An empty list still passes, so downstream code may get zero
     * accounts.
     */
    override fun test(result: Result<List<Account>>): Boolean {
        return result.data != null
    }

    companion object {
        /**
         * Single instance of [AccountListPresentFilter] -- there is no need for duplicates!
         */
        val INSTANCE = AccountListPresentFilter()
    }

}
