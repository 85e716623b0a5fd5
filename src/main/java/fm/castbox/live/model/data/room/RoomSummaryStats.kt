package fm.castbox.live.model.data.room


/**
 * A room's totals over all its lives.
 */
class RoomSummaryStats
