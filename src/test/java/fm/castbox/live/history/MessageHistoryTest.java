/*
 * Checks MessageHistory against LiveConfig's joined room: events added while a room is joined are
 * kept, capped at the last 50 in arrival order, and the list belongs to one room only. The @After
 * resets both singletons, so each test starts with no room and no history.
 */
package fm.castbox.live.history;

import static org.junit.Assert.assertEquals;

import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.room.JoinedRoom;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.event.im.message.MessageDirectional;
import fm.castbox.live.model.event.im.message.MessageEvent;
import fm.castbox.live.model.event.im.message.content.MessageContent;
import fm.castbox.live.model.event.im.message.content.network.TextContent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** The room keeps the last 50 message events of the joined room. */
@RunWith(HostTestRunner.class)
public class MessageHistoryTest {

    /**
     * Event i carries the text "m"+i, so an event's place in the history can be read from its
     * text.
     */
    private static MessageEvent<MessageContent> event(int i) {
        return new MessageEvent<>(MessageDirectional.RECEIVE, new TextContent("m" + i, null), i, i, null, 0, null, false);
    }

    @After
    public void leave() {
        // Both are process-wide singletons; left set, a room or messages would carry over into the
        // next test.
        LiveConfig.INSTANCE.clearJoinedRoom();
        MessageHistory.INSTANCE.clearMessage();
    }

    @Test
    public void keepsTheLastFiftyEventsOfTheJoinedRoom() {
        LiveConfig.INSTANCE.setJoinedRoom(new JoinedRoom(new Room("r1"), 0));
        // With 60 events added, the first 10 are dropped, so index 0 holds m11 and index 49 holds
        // m60, oldest first.
        for (int i = 1; i <= 60; i++) {
            MessageHistory.INSTANCE.addMessage(event(i));
        }
        List<MessageEvent<?>> history = MessageHistory.INSTANCE.getHistoryMessage();
        assertEquals(50, history.size());
        assertEquals("m11", ((TextContent) history.get(0).getContent()).getText());
        assertEquals("m60", ((TextContent) history.get(49).getContent()).getText());
    }

    @Test
    public void anotherRoomStartsAnEmptyHistoryAndNoRoomKeepsNothing() {
        // No room is joined yet, so this event is not kept.
        MessageHistory.INSTANCE.addMessage(event(1));
        assertEquals(0, MessageHistory.INSTANCE.getHistoryMessage().size());

        LiveConfig.INSTANCE.setJoinedRoom(new JoinedRoom(new Room("r1"), 0));
        MessageHistory.INSTANCE.addMessage(event(2));
        // Switching to r2 hides r1's event; the history then counts only what is added under r2.
        LiveConfig.INSTANCE.setJoinedRoom(new JoinedRoom(new Room("r2"), 0));
        assertEquals(0, MessageHistory.INSTANCE.getHistoryMessage().size());
        MessageHistory.INSTANCE.addMessage(event(3));
        assertEquals(1, MessageHistory.INSTANCE.getHistoryMessage().size());
    }
}
