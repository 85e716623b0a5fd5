/*
 * Pushes each room received in a Result into LiveConfig as a side effect, for use with doOnNext or
 * subscribe.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.Result

object RoomConfigConsumer: Consumer<Result<Room?>> {

    override fun accept(it: Result<Room?>) {
        applyConfig(it)
    }

    private fun applyConfig(it: Result<Room?>) {
        // The data may be null, and it is passed on unchecked to LiveConfig.updateRoom.
        LiveConfig.updateRoom(it.data)
    }

}
