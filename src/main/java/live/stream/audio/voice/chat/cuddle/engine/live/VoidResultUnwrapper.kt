package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Unwraps [Result] instances without having a payload of interest.
 */
internal class VoidResultUnwrapper : Function<Result<Void>, Void?> {

    /**
     * java.lang.Void has no public constructor, so the returned payload is normally null.
     */
    override fun apply(result: Result<Void>): Void? {
        return result.data
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    companion object {
        /**
         * Single instance of [VoidResultUnwrapper] -- there is no need for duplicates
         */
        val INSTANCE = VoidResultUnwrapper()
    }

}
