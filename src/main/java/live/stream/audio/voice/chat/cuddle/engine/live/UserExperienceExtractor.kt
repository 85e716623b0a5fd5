/*
 * Pulls the UserExperience payload out of a Result, so an RxJava map step can emit the user's
 * experience data.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience

object UserExperienceExtractor: Function<Result<UserExperience>, UserExperience?> {

    override fun apply(it: Result<UserExperience>): UserExperience? {
        return extractData(it)
    }

    private fun extractData(it: Result<UserExperience>): UserExperience? {
        // Null data is returned as is; no presence filter for this type exists among these
        // helpers.
        return it.data
    }

}
