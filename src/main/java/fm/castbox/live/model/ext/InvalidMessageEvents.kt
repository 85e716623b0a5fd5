/*
 * Exposes InvalidMessageEvent through a function, typed as MessageEvent<*>.
 */
package fm.castbox.live.model.ext

import fm.castbox.live.model.event.im.message.MessageEvent

fun getInvalidMessageEvent(): MessageEvent<*> = InvalidMessageEvent
