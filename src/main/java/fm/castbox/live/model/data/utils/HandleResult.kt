package fm.castbox.live.model.data.utils


/**
 * The server's answer to a request that returns nothing else: whether it was carried out.
 */
class HandleResult(val result: Boolean = false)
