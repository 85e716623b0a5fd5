package fm.castbox.live.model.data.info

/**
 * A voice tag a user can put on his profile.
 */
class VoiceTag
