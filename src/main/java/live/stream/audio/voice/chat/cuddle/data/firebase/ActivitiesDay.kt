package live.stream.audio.voice.chat.cuddle.data.firebase

/** The room's standing in a daily campaign: today's rank and the overall rank and tickets. */
class ActivitiesDay(
    var rank: Long = 0L,
    var totalRank: Long = 0L,
    var totalTickets: Long = 0L
)
