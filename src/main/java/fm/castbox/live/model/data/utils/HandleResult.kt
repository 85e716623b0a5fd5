package fm.castbox.live.model.data.utils


/**
 * The server's answer to a request that returns nothing else.
 */
class HandleResult
