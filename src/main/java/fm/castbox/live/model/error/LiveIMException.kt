package fm.castbox.live.model.error

/**
 * A failure of the IM service.
 */
abstract class LiveIMException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class IMLibException(val code: ErrorCode, message: String?, cause: Throwable? = null) : LiveIMException("$code: $message", cause)

class IMTokenIncorrectException : LiveIMException("IM token incorrect")

class IMLoginTimeoutException : LiveIMException("IM login timed out")

class IMJoinTimeoutException : LiveIMException("IM room join timed out")

/** The IM service could not be reached at all; the engine gives up until asked again. */
class IrreparableException(message: String, cause: Throwable?) : LiveIMException(message, cause)
