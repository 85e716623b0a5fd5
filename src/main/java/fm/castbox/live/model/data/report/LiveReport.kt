package fm.castbox.live.model.data.report


/**
 * The server's answer to a report.
 */
class LiveReport
