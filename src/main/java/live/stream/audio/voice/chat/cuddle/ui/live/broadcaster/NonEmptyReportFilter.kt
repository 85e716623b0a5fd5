/*
 * RxJava predicate that passes a report list downstream only when it holds at least one item.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.data.report.LiveMsgReportItem
import io.reactivex.functions.Predicate

object NonEmptyReportFilter : Predicate<List<LiveMsgReportItem>> {

    override fun test(it: List<LiveMsgReportItem>): Boolean = it.isNotEmpty()
}
