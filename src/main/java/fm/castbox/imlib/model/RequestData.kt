/*
 * Holds an optional destination user and untyped content, both defaulting to null.
 */
package fm.castbox.imlib.model

import fm.castbox.live.model.data.info.LiveUserInfo

class RequestData(
        val dest: LiveUserInfo? = null,
        val content: Any? = null
)
