package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.Account

/**
 * Unwraps [Result] instances which contain [Account] lists.
 */
internal class AccountListUnwrapper : Function<Result<List<Account>>, List<Account>?> {

    /**
     * Returns data as is. Run AccountListPresentFilter first when mapping, since RxJava 2 map
     * rejects a null return.
     */
    override fun apply(result: Result<List<Account>>): List<Account>? {
        return result.data
    }

    companion object {
        /**
         * Single instance of [AccountListUnwrapper] -- there is no need for duplicates!
         */
        val INSTANCE = AccountListUnwrapper()
    }

}
