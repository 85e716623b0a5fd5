package live.stream.audio.voice.chat.cuddle.data.store.sensitive_word

import com.google.gson.annotations.SerializedName

/** The words that chat and profile texts must not contain, as /live/sensitive/words gives them. */
class SensitiveWords(@SerializedName("words") val words: List<String> = emptyList())
