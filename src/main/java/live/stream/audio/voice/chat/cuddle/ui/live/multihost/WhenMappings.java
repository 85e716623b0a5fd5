/*
 * Holds a lookup table from MultiHostChangedAction ordinals to small case numbers, filled once
 * when the class initializes.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

@kotlin.Metadata(mv = {1, 1, 15})
public final class WhenMappings {
  // Sized by values().length so that any constant's ordinal is a valid index; constants other than
  // OnLine and OffLine keep the value 0.
  public static final int[] $SwitchMap$live$stream$audio$voice$chat$cuddle$ui$live$multihost$MultiHostChangedAction = new int[MultiHostChangedAction.values().length];

  static {
    $SwitchMap$live$stream$audio$voice$chat$cuddle$ui$live$multihost$MultiHostChangedAction[MultiHostChangedAction.OnLine.ordinal()] = 1;
    $SwitchMap$live$stream$audio$voice$chat$cuddle$ui$live$multihost$MultiHostChangedAction[MultiHostChangedAction.OffLine.ordinal()] = 2;
  }
}
