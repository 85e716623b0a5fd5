/*
 * An event carrying a single public on/off flag, false until someone sets it.
 */
package live.stream.audio.voice.chat.cuddle.data.event;

public class ToggleEvent {
    public boolean enabled;
}
