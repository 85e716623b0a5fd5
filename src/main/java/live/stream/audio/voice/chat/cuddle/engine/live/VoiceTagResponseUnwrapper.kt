/*
 * Turns a Result wrapper into its VoiceTagResponse payload, as an RxJava mapping step shared
 * through one instance.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.VoiceTagResponse
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Extracts a [VoiceTagResponse] from their [Result] wrappers
 */
internal class VoiceTagResponseUnwrapper : Function<Result<VoiceTagResponse>, VoiceTagResponse?> {

    override fun apply(result: Result<VoiceTagResponse>): VoiceTagResponse? {
        return result.data
    }

    /**
     * The unwrapper holds no state, so this one instance can serve every stream.
     */
    companion object {
        /** Singleton pattern  */
        val INSTANCE = VoiceTagResponseUnwrapper()
    }

}
