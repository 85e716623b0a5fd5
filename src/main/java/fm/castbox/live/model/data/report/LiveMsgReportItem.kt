package fm.castbox.live.model.data.report


/**
 * One reported message.
 */
class LiveMsgReportItem
