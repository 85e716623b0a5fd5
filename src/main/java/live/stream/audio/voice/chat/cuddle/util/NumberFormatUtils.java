/*
 * Formats a BigDecimal with exactly the given number of fraction digits and no grouping
 * separators, either truncating or rounding half up, using the default locale's symbols.
 */
package live.stream.audio.voice.chat.cuddle.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {

  public static String formatRoundDown(BigDecimal balance, int roundingOfNumber){
    DecimalFormat decimalFormat = new DecimalFormat();
    decimalFormat.setMinimumFractionDigits(roundingOfNumber);
    decimalFormat.setMaximumFractionDigits(roundingOfNumber);
    // A grouping size of 0 turns off thousands separators, so 1234567.5 with 2 digits gives
    // "1234567.50".
    decimalFormat.setGroupingSize(0);
    // DOWN truncates toward zero: 12.349 with 2 digits gives "12.34".
    decimalFormat.setRoundingMode(RoundingMode.DOWN);
    return decimalFormat.format(balance);
  }

  public static String formatRoundHalfUp(BigDecimal balance, int roundingOfNumber){
    DecimalFormat decimalFormat = new DecimalFormat();
    decimalFormat.setMinimumFractionDigits(roundingOfNumber);
    decimalFormat.setMaximumFractionDigits(roundingOfNumber);
    decimalFormat.setGroupingSize(0);
    // HALF_UP rounds ties away from zero: 12.345 with 2 digits gives "12.35".
    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    return decimalFormat.format(balance);
  }

}
