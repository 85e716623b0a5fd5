package fm.castbox.live.model.data.report


/**
 * The server's report configuration: the reasons offered for each kind of report.
 */
class LiveReport(val reason_dict: ReasonDict = ReasonDict())

/**
 * The reasons per target: a user, a room, a post, a comment, a reply (replayReasons) or a device.
 */
class ReasonDict(
        val userReasons: List<ReportReason> = emptyList(),
        val roomReasons: List<ReportReason> = emptyList(),
        val postReasons: List<ReportReason> = emptyList(),
        val commentReasons: List<ReportReason> = emptyList(),
        val replayReasons: List<ReportReason> = emptyList(),
        val deviceReasons: List<ReportReason> = emptyList()
)

/**
 * One reason a user can choose: its id (sent as reason_id) and its text.
 */
class ReportReason(val id: Int = 0, val reason: String? = null)
