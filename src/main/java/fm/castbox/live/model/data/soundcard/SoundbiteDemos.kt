package fm.castbox.live.model.data.soundcard


/**
 * Demo soundbites.
 */
class SoundbiteDemos
