/*
 * Turns a Result wrapper into its VoiceTagResult payload for an RxJava stream.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.VoiceTagResult

/**
 * Extracts [VoiceTagResult] instances from their [Result] wrapper
 */
internal class VoiceTagResultUnwrapper : Function<Result<VoiceTagResult>, VoiceTagResult?> {

    override fun apply(result: Result<VoiceTagResult>): VoiceTagResult? {
        // Returns null when data is absent, which RxJava 2 will not accept from a map function.
        return result.data
    }

    companion object {
        /** Singleton pattern  */
        val INSTANCE = VoiceTagResultUnwrapper()
    }

}
