package live.stream.audio.voice.chat.cuddle.data.model;

/**
 * Envelope of every API response: code 0 means success, msg explains a failure and data is the
 * payload (absent on failure). Java, so Kotlin callers see data as a platform type.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
