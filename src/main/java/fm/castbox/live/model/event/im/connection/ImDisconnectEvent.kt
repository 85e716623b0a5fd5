/*
 * Subclass of IMDisconnectAction that adds no members of its own.
 */
package fm.castbox.live.model.event.im.connection

import fm.castbox.live.model.event.im.action.IMDisconnectAction

class ImDisconnectEvent : IMDisconnectAction()
