/*
 * Holds one PurchaseInfo in a read-only property, carrying it as a single object.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo

class GooglePayActionEvent(val purchaseInfo: PurchaseInfo)
