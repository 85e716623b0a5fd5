/*
 * Abstract base for multi-host screens that holds injected dependencies and reads a Room from the
 * fragment arguments in onCreate, exposing it through the read-only room property. Subclasses must
 * not touch mRoom or room before onCreate has run, because the lateinit field is unset until then.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.os.Bundle
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment

abstract class BaseMultiHostFragment : BackFragment() {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mLiveManager: LiveManager

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    var mClickItemCallback: ClickItemCallback? = null

    protected lateinit var mRoom: Room

    val room: Room
        get() = mRoom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the arguments bundle and its "room" parcelable are required; if either is missing,
        // this throws a NullPointerException.
        arguments!!.let {
            val room = it.getParcelable<Room>("room")
            mRoom = room!!
        }
    }

}
