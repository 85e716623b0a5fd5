/*
 * Hashing and encoding helpers, each independent. md5 hashes a string to lowercase hex, xorWithKey
 * flips each char with a key, base64Encode encodes UTF-8 bytes without padding or line breaks, and
 * randomString builds a random alphanumeric string.
 */
package live.stream.audio.voice.chat.cuddle.util;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {
    public static String md5(String rawString) throws Exception {
        // getBytes() uses the platform default charset, so the hash depends on that charset for
        // non-ASCII input.
        return digestMd5(rawString.getBytes());
    }

    private static String digestMd5(byte[] message) {
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message);
            final byte[] bytes = md.digest();
            final StringBuffer sb = new StringBuffer();
            for (final byte b : bytes) {
                // the 0x100 bit keeps a leading zero so each byte gives two hex digits
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            // MD5 gives 16 bytes, so the result is 32 hex characters; an empty string is returned
            // only if MD5 is unavailable.
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String xorWithKey(String data, int key) {
        char[] encrypted = data.toCharArray();
        for (int i = 0; i < encrypted.length; i++) {
            // The key is cast to char, so only its low 16 bits are used; applying the method twice
            // with the same key gives back the original string.
            encrypted[i] ^= (char) key;
        }

        return String.valueOf(encrypted);
    }

    public static String base64Encode(String src) {
        // Null and empty input both give an empty string; an encoding failure also leaves the
        // result empty.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        String result = "";
        try {
            result = Base64.encodeToString(src.getBytes("UTF-8"), Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder();
        String string = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // A len of zero or less skips the loop and returns an empty string.
        for (int i = 0; i < len; i++) {
            // Truncating random*62 gives an index in 0..61, which matches the 62-char alphabet.
            sb.append(string.charAt((int) (Math.random() * string.length())));
        }
        return sb.toString();
    }
}
