package live.stream.audio.voice.chat.cuddle.data.model.iap

/** Purchases known to the store; no field of it is read by the app. */
class PurchasedList
