package fm.castbox.live.model.data.soundcard


/**
 * Soundbites the server recommends.
 */
class RecommendSoundbites
