package fm.castbox.live.model.data.soundcard


/**
 * Covers to pick for a soundbite.
 */
class SoundBitesCovers
