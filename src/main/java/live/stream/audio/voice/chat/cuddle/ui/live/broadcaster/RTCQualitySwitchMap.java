/*
 * Builds a lookup array once, when the class is first used. The array is indexed by RTCQuality
 * ordinal and holds case numbers 1 to 7, so a switch over a quality can use an int array. Each
 * slot is found through ordinal(), so reordering the enum's constants keeps each quality on the
 * same case number.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import fm.castbox.live.model.event.rtc.base.RTCQuality;

public final class RTCQualitySwitchMap {
  // Maps each RTCQuality ordinal to its case index for switches over the quality.
  public static final int[] $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality = new int[RTCQuality.values().length];

  static {
    // For example, if GOOD has ordinal 2, entry 2 becomes 1. A slot that no line here fills keeps
    // Java's default of 0.
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.GOOD.ordinal()] = 1;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.EXCELLENT.ordinal()] = 2;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.POOR.ordinal()] = 3;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.BAD.ordinal()] = 4;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.VERY_BAD.ordinal()] = 5;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.DOWN.ordinal()] = 6;
    $SwitchMap$fm$castbox$live$model$event$rtc$base$RTCQuality[RTCQuality.UNKNOWN.ordinal()] = 7;
  }
}
