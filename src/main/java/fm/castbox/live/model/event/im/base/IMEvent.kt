/*
 * Base for events that carry an IMEventType fixed at construction.
 */
package fm.castbox.live.model.event.im.base

import fm.castbox.live.model.event.base.Event

abstract class IMEvent(val eventType: IMEventType) : Event()
