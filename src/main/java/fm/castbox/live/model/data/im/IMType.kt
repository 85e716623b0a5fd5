package fm.castbox.live.model.data.im


/**
 * Which IM service the server assigns.
 */
class IMType
