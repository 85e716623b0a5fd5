package fm.castbox.live.model.data.soundcard


/**
 * A user's soundbites.
 */
class Soundbites
