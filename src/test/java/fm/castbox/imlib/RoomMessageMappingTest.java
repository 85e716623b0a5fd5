/*
 * Checks that getIMContent turns a JSON payload into the MessageContent class its message_type
 * names, that toMessageEvent wraps that content as a received event, and that contentToJson output
 * parses back to the same class. Every payload goes through parse, which adds one shared sender,
 * so each case also checks that sender uid 7 comes through. A web message keeps its raw string,
 * and an unknown or missing type gives null.
 */
package fm.castbox.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fm.castbox.live.model.event.im.message.MessageDirectional;
import fm.castbox.live.model.event.im.message.MessageEvent;
import fm.castbox.live.model.event.im.message.content.MessageContent;
import fm.castbox.live.model.event.im.message.content.network.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** An incoming IM payload becomes the content its message type names, a received event, and back. */
@RunWith(HostTestRunner.class)
public class RoomMessageMappingTest {

    /**
     * Shared sender put into every payload; uid 7 is what the checks expect from getSender, and as
     * the string "7" from the event's getUid.
     */
    private static final String SENDER = "\"sender\":{\"uid\":7,\"name\":\"Ann\"}";

    /**
     * Builds the JSON by hand: message_type first, then SENDER, then the extra fields after a
     * comma only when fields is non-empty, so rows with "" still give valid JSON. For example,
     * parse("CB:Chatroom:Out", "") gives
     * {"message_type":"CB:Chatroom:Out","sender":{"uid":7,"name":"Ann"}}.
     */
    private static MessageContent parse(String type, String fields) {
        return IMMessageUtilsKt.getIMContent("{\"message_type\":\"" + type + "\"," + SENDER + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    @Test
    public void eachRoomMessageTypeMapsToItsContent() {
        // Each row holds the message type, its extra fields and the expected content class. Some
        // types share a class (Gift and GiftV2 both give GiftContent, ComboGift and ComboGiftV2
        // both give ComboGiftContent), so only the getMsgType check tells those rows apart.
        Object[][] table = {
                {"CB:Chatroom:Text", "\"text\":\"hi\"", TextContent.class},
                {"CB:Chatroom:Like", "\"count\":3,\"text\":\"\"", LikeContent.class},
                {"CB:Chatroom:Gift", "\"gift_id\":5", GiftContent.class},
                {"CB:Chatroom:GiftV2", "\"gift_id\":5", GiftContent.class},
                {"CB:Chatroom:ComboGift", "\"gift_id\":5,\"count\":2", ComboGiftContent.class},
                {"CB:Chatroom:ComboGiftV2", "\"gift_id\":5,\"count\":2", ComboGiftContent.class},
                {"CB:Chatroom:GlobalGift", "\"gift_id\":5", GlobalGiftContent.class},
                {"CB:Chatroom:GlobalMsg", "\"text\":\"news\"", GlobalMsgContent.class},
                {"CB:Chatroom:Follow", "\"user_id\":\"9\"", FollowContent.class},
                {"CB:Chatroom:Forbid", "\"user_id\":\"9\"", ForbidContent.class},
                {"CB:Chatroom:Mute", "\"mute\":true,\"user\":{\"uid\":9}", MuteContent.class},
                {"CB:Chatroom:Block", "\"block\":true", BlockContent.class},
                {"CB:Chatroom:Out", "", KickOutContent.class},
                {"CB:Chatroom:Admin", "\"admin\":true", AdminContent.class},
                {"CB:Chatroom:Alive", "\"timestamp\":1", AliveContent.class},
                {"CB:Chatroom:Share", "", ShareContent.class},
                {"CB:Chatroom:Toast", "\"text\":\"t\"", ToastContent.class},
                {"CB:Chatroom:Call", "\"status\":1,\"room_id\":\"r1\"", CallContent.class},
                {"CB:Chatroom:Update", "\"enabled\":true", CallStateUpdateContent.class},
                {"CB:Chatroom:Emoji", "\"emoji\":\"e\"", EmojiContent.class},
                {"CB:Chatroom:End", "\"rid\":\"r1\"", EndContent.class},
                {"CB:Chatroom:Leave", "\"text\":\"bye\"", LeaveContent.class},
                {"CB:Chatroom:Welcome", "\"text\":\"hello\"", WelcomeContent.class},
                {"CB:Chatroom:Whisper", "\"whisper_msg\":\"psst\"", WhisperContent.class},
                {"CB:Chatroom:FlyComment", "\"count\":1,\"text\":\"f\"", FlyCommentContent.class},
                {"CB:Chatroom:GameScore", "\"score\":2.5", GameScoreContent.class},
                {"CB:Chatroom:GameStateChange", "\"state\":1", GameStateChangeContent.class},
                {"CB:Chatroom:LuckyWheelWin", "\"id\":4", LuckyWheelWinContent.class},
                {"CB:Chatroom:SpeechRecognize", "\"text\":\"s\"", SpeechRecognizeContent.class},
                {"CB:Chatroom:SystemText", "\"text\":\"sys\",\"color\":\"#fff\"", SystemColorTextContent.class},
                {"CB:Chatroom:SystemTextV2", "\"segments\":[{\"text\":\"a\",\"color\":\"#000\"}]", SystemTextV2Content.class},
                {"CB:Chatroom:VoiceTag", "\"tag_value\":\"v\"", VoiceTagContent.class},
                {"CB:Chatroom:AddStar", "\"count\":1", AddStarContent.class},
                {"CB:Chatroom:Scratch", "", ScratchContent.class},
                {"CB:Chatroom:WebSend", "\"game_type\":2", WebSendContent.class},
                {"CB:Private:Dm", "\"content\":{\"type\":\"TxtMsg\",\"text\":\"yo\"}", DMContent.class},
        };
        // Three stages per row: parse the payload, wrap it as an event, then serialise and parse
        // it again.
        for (Object[] row : table) {
            MessageContent content = parse((String) row[0], (String) row[1]);
            // The type string is the failure message, so a failing row names itself; assertSame on
            // the Class objects fails for a subclass as well as for a wrong class.
            assertSame((String) row[0], row[2], content.getClass());
            // The content must report the exact type string it was parsed from, which keeps GiftV2
            // distinct from Gift.
            assertEquals(row[0], content.getMsgType());
            assertEquals(7, content.getSender().getUid());

            // 1000L is the sent time, which must reach the event unchanged; the event's uid is the
            // sender uid as a string.
            MessageEvent<?> event = IMMessageUtilsKt.toMessageEvent(1000L, MessageDirectional.RECEIVE, content);
            // The event must hold the very content instance it was given.
            assertSame(content, event.getContent());
            assertEquals(MessageDirectional.RECEIVE, event.getDirectional());
            assertEquals(1000L, event.getSentTime());
            assertEquals("7", event.getUid());

            // Round trip: the serialised content must parse back to the same class, type and
            // sender, including rows that had no extra fields.
            MessageContent back = IMMessageUtilsKt.getIMContent(IMMessageUtilsKt.contentToJson(content));
            assertSame((String) row[0], row[2], back.getClass());
            assertEquals(row[0], back.getMsgType());
            assertEquals(7, back.getSender().getUid());
        }
    }

    @Test
    public void contentsKeepTheirFields() {
        // The unknown extra key is there to show that it does not stop the text from being read.
        assertEquals("hi", ((TextContent) parse("CB:Chatroom:Text", "\"text\":\"hi\",\"extra\":\"x\"")).getText());
        assertEquals(3, ((LikeContent) parse("CB:Chatroom:Like", "\"count\":3,\"text\":\"\"")).getCount());
        // room_id in the payload is read back through getRoomId; call_id is sent but not checked.
        CallContent call = (CallContent) parse("CB:Chatroom:Call", "\"status\":1,\"room_id\":\"r1\",\"call_id\":\"c\"");
        assertEquals(1, call.getStatus());
        assertEquals("r1", call.getRoomId());
        // The nested user object under Mute is parsed, so its uid 9 can be read back.
        assertEquals(9, ((MuteContent) parse("CB:Chatroom:Mute", "\"mute\":true,\"user\":{\"uid\":9}")).getUser().getUid());
        assertEquals(5, ((GiftContent) parse("CB:Chatroom:Gift", "\"gift_id\":5")).getGiftId());
        // Unlike the table row, this DM's inner content has no type field, yet its text is still
        // read.
        assertEquals("yo", ((DMContent) parse("CB:Private:Dm", "\"content\":{\"text\":\"yo\"}")).getDmMessageContent().getText());
        // The first segment of the segments array keeps its text.
        assertEquals("a", ((SystemTextV2Content) parse("CB:Chatroom:SystemTextV2",
                "\"segments\":[{\"text\":\"a\",\"color\":\"#000\"}]")).getSegments().get(0).getText());
    }

    @Test
    public void webMessagesKeepTheRawJsonAndUnknownTypesGiveNothing() {
        // WebMsg uses the CB:PEER prefix; its content must keep the whole input, equal to the
        // exact string passed in.
        String json = "{\"message_type\":\"CB:PEER:WebMsg\",\"a\":1}";
        assertEquals(json, ((WebMsgContent) IMMessageUtilsKt.getIMContent(json)).getJson());
        // An unrecognised type and a payload with no message_type both give null rather than an
        // exception.
        assertNull(IMMessageUtilsKt.getIMContent("{\"message_type\":\"CB:Chatroom:Nope\"}"));
        assertNull(IMMessageUtilsKt.getIMContent("{\"text\":\"no type\"}"));
    }

    @Test
    public void sentContentReadsBackAsTheSameType() {
        // A TextContent built in code, with null as its second argument, must still serialise and
        // parse back as TextContent with its text.
        String json = IMMessageUtilsKt.contentToJson(new TextContent("hello", null));
        MessageContent back = IMMessageUtilsKt.getIMContent(json);
        assertTrue(back instanceof TextContent);
        assertEquals("hello", ((TextContent) back).getText());
    }
}
