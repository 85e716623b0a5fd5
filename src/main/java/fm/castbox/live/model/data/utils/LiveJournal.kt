package fm.castbox.live.model.data.utils

import java.io.FilenameFilter

/**
 * The live service's journal files.
 */
class LiveJournal {
    companion object {
        /** Accepts the journal's log files ("live_journal*"). */
        val LIVE_JOURNAL_FILTER: FilenameFilter = FilenameFilter { _, name -> name.startsWith("live_journal") }
    }
}
