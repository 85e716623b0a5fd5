package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.account.Account

/**
 * [Function] that picks, for each of the given uids in order, the first [Account] with that uid;
 * uids without a matching account are skipped.
 */
internal class AccountsByUidLookup(private val uids: List<Int>) : Function<List<Account>, List<Account>> {

    override fun apply(result: List<Account>): List<Account> {
        val outputList = ArrayList<Account>()

        // Output follows uid order. For example, uids [3, 1, 9] over accounts with uids [1, 3]
        // gives [3, 1], and 9 is dropped.
        for (uid in uids) {
            for (account in result) {
                if (account.uid == uid) {
                    outputList.add(account)
                    // Keeps only the first match per uid, but a uid listed twice is added twice.
                    break
                }
            }
        }
        return outputList
    }

}
