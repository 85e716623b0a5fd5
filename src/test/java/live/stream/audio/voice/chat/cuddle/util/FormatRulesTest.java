/*
 * Pins the text rules of TimeFormatter and NumberFormatUtils with fixed inputs. Millisecond
 * durations are turned into clock strings and back, and BigDecimal amounts are cut or rounded to a
 * given number of decimals.
 */
package live.stream.audio.voice.chat.cuddle.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** The call timer, call-list age and balance texts that the live and coin screens show. */
@RunWith(HostTestRunner.class)
public class FormatRulesTest {

    @Test
    public void callTimerShowsHoursOnlyWhenThereAreAny() {
        // 65 000 ms is 1 min 5 s, so there is no hour field; 3 661 000 ms is 1 h 1 min 1 s, so one
        // is added.
        assertEquals("01:05", TimeFormatter.formatDuration(65_000));
        assertEquals("01:01:01", TimeFormatter.formatDuration(3_661_000));
        assertEquals("00:00", TimeFormatter.formatDuration(0));
        // With the flag set, even a zero duration shows the placeholder.
        assertEquals("--:--", TimeFormatter.formatDuration(0, true));
        // The long form leaves the hour unpadded and shows the placeholder for a negative input.
        assertEquals("1:01:01", TimeFormatter.formatDurationLong(3_661_000));
        assertEquals("--:--", TimeFormatter.formatDurationLong(-5));
    }

    @Test
    public void durationTextParsesBackToMilliseconds() {
        // "1:30" reads as minutes and seconds, 90 000 ms; three fields add hours; empty text gives
        // -1.
        assertEquals(90_000, TimeFormatter.parseDuration("1:30"));
        assertEquals(3_661_000, TimeFormatter.parseDuration("1:01:01"));
        assertEquals(-1, TimeFormatter.parseDuration(""));
    }

    @Test
    public void balancesAreCutOrRoundedToTheGivenDecimals() {
        // Round down drops the last digit of 12.349 instead of rounding it, pads a whole number
        // with .00 and adds no grouping separators; half-up turns 12.345 into 12.35.
        assertEquals("12.34", NumberFormatUtils.formatRoundDown(new BigDecimal("12.349"), 2));
        assertEquals("1234567.00", NumberFormatUtils.formatRoundDown(new BigDecimal("1234567"), 2));
        assertEquals("12.35", NumberFormatUtils.formatRoundHalfUp(new BigDecimal("12.345"), 2));
    }
}
