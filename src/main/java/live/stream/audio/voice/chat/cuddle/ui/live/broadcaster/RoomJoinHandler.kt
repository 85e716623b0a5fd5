/*
 * Handles the outcome of a join. A failed join finishes the host activity. A successful join
 * starts the broadcaster's room, sending results to RoomResultHandler and errors to
 * RoomErrorHandler.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.config.LiveConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoomJoinHandler(val fragment: BroadcasterFragment) :
    (Boolean) -> Unit {

    override fun invoke(joinSuccess: Boolean) {
        if (!joinSuccess) {
            fragment.activity?.finish()

            return
        }

        // Nothing is started until the fragment reports that it is ready to broadcast.
        if (!fragment.isBroadcastReady()) {
            return
        }

        val newRoom = LiveConfig.joinedRoom()
        val room = newRoom?.room

        // remember whether the joined room is the one being broadcast
        fragment.inSameRoom = room?.id == fragment.broadcastRoom.id
        // A joined room other than the broadcast room is left before starting; this is skipped
        // when no room is joined.
        if (room != null && !fragment.inSameRoom)
            fragment.mLiveManager.leaveRoom(room)

        val observable0 = fragment.mLiveDataManager
            .startRoom()
            .compose(fragment.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        fragment.lifecycleSubscribe(
            observable0,
            RoomResultHandler(this),
            RoomErrorHandler(this)
        )
    }
}
