/*
 * An empty event type that carries no data; its class alone is the signal.
 */
package live.stream.audio.voice.chat.cuddle.data.event;

public class PlainEvent {
}
