/*
 * Wraps any throwable, or null, as an ERROR-type IM event.
 */
package fm.castbox.live.model.event.im.action

import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.base.IMEventType

class ImErrorEvent(val error: Throwable?) : IMEvent(IMEventType.ERROR)
