package live.stream.audio.voice.chat.cuddle.engine.iap

/**
 * How a purchase goes: OK (done), CHECKING (paid, the server is verifying it), FAILED (not paid)
 * or CHECKING_ERROR (paid, but the server did not accept it).
 */
enum class PurchaseResultCode {
    OK,
    CHECKING,
    FAILED,
    CHECKING_ERROR
}
