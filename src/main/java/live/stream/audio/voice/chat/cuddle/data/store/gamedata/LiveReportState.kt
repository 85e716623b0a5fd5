/*
 * Holds a LiveReport state with three constructors: an empty state, a state built from the error
 * flag, and a state holding a loaded report, each passed to BaseState.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import fm.castbox.live.model.data.report.LiveReport
import live.stream.audio.voice.chat.cuddle.data.store.api.BaseState

class LiveReportState : BaseState<LiveReport> {
    constructor() : super()

    constructor(error: Boolean) : super(error)

    constructor(report: LiveReport) : super(report)
}
