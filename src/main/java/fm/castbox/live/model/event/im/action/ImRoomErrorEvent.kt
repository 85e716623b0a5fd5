/*
 * An ERROR-type IM event whose error, possibly null, is a LiveIMException.
 */
package fm.castbox.live.model.event.im.action

import fm.castbox.live.model.error.LiveIMException
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.base.IMEventType

class ImRoomErrorEvent(val error: LiveIMException?) : IMEvent(IMEventType.ERROR)
