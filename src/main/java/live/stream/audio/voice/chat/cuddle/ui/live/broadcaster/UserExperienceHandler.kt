/*
 * Copies the user level and host level from a UserExperience into the cached user info. Nothing is
 * updated while that info is null.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.config.LiveConfig
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience

object UserExperienceHandler : (UserExperience) -> Unit {

    override fun invoke(userExperience: UserExperience) {
        LiveConfig.userInfo()?.userLevel = userExperience.level
        LiveConfig.userInfo()?.hostLevel = userExperience.hostExperience.level
    }
}
