package live.stream.audio.voice.chat.cuddle.ui.rate

/**
 * The "app_rater" remote setting: the launches and days that must pass before the rater is shown,
 * and how many reminders are shown before a user who rated and gave advice is asked no more.
 */
class RaterItem(
        val usesUntilPrompt: Long = 3,
        val daysUntilPrompt: Long = 3,
        val remindTimes: Int = 3
)
