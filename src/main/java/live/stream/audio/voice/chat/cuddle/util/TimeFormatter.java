/*
 * Converts millisecond durations to clock strings and parses such strings back to milliseconds.
 * Both format methods share one static Formatter that writes into a static StringBuilder. A lock
 * guards that builder and formatter, and the builder is cleared before each format. Any failure
 * gives "--:--".
 */
package live.stream.audio.voice.chat.cuddle.util;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TimeFormatter {

    private static WeakReference<StringBuilder> sBuilderRef = new WeakReference<>(new StringBuilder());
    private static Formatter formatter = new Formatter(sBuilderRef.get(), Locale.getDefault());
    private static final Lock lock = new ReentrantLock();

    public static String formatDuration(long milliseconds, boolean ifDefaultReturnDash) {
        // Only when the flag is set do zero and negative durations give the dash placeholder.
        if (ifDefaultReturnDash && milliseconds <= 0) return "--:--";
        String result = "";
        try {
            // Example: 3725000 ms is 3725 s, giving 5 seconds, 2 minutes and 1 hour, so
            // "01:02:05".
            long totalSeconds = milliseconds / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            // Hours are taken modulo 24, so whole days do not show in the output.
            long hours = (totalSeconds / 3600) % 24;
            try {
                lock.lock();
                // The Formatter appends to the shared builder, so without this reset every result
                // would include all earlier output.
                sBuilderRef.get().setLength(0);
                result = hours > 0 ? formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
            } catch (Exception e) { result = "--:--";}
            lock.unlock();
            return result;
        } catch (Exception e) {
            return "--:--";
        }
    }

    public static String formatDuration(long milliseconds) {
        return formatDuration(milliseconds, false);
    }

    public static String formatDurationLong(long milliseconds) {
        // Unlike formatDuration, this variant always uses the placeholder for durations of zero or
        // less.
        if (milliseconds <= 0) return "--:--";

        String result = "";
        try {
            long totalSeconds = milliseconds / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = (totalSeconds / 3600) % 24;
            try {
                lock.lock();
                sBuilderRef.get().setLength(0);
                if (hours > 0) {
                    // %d leaves hours unpadded, so 3725000 ms gives "1:02:05" here, not
                    // "01:02:05".
                    result = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                } else {
                    result = formatter.format("%02d:%02d", minutes, seconds).toString();
                }
            } catch (Exception e) {
                result = "--:--";
            }
            lock.unlock();
            return result;
        } catch (Exception e) {
            return "--:--";
        }
    }

    public static long parseDuration(String duration) {
        // Null or empty input gives -1 instead of a duration.
        if (TextUtils.isEmpty(duration)) return -1;
        long result = 0;
        try {
            String[] parts = duration.split(":");
            for (String part : parts) {
                // Each colon-separated part shifts the total one base-60 place: "1:02:05" gives
                // ((1*60)+2)*60+5 = 3725 s, then 3725000 ms.
                result = (result * 60);
                // Parts are parsed as floats and truncated, so "05.9" counts as 5. A part that
                // does not parse stops the loop, and the total built so far is still returned.
                result += (long) Float.parseFloat(part);
            }
        } catch (NumberFormatException ignored) {
        }

        return result * 1000;
    }
}
