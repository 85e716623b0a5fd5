package fm.castbox.live.model.event.im.action

import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.base.IMEventType

/**
 * The IM connection state: 1 disconnected, 2 connecting, 3 connected, 5 joined.
 */
class IMStateEvent(val state: Int) : IMEvent(IMEventType.STATE)
