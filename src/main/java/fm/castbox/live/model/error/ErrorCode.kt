package fm.castbox.live.model.error

/**
 * An IM service error code.
 */
enum class ErrorCode(val value: Int) {
    UNKNOWN(-1);

    companion object {
        /** The constant with this code; UNKNOWN when there is none. */
        fun fromCode(code: Int): ErrorCode = values().firstOrNull { it.value == code } ?: UNKNOWN

        fun fromValue(value: Int): ErrorCode = fromCode(value)
    }
}
