package fm.castbox.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import fm.castbox.imlib.message.ChatroomGift;
import fm.castbox.imlib.message.ChatroomMute;
import fm.castbox.imlib.message.ChatroomText;
import fm.castbox.imlib.message.PrivateDM;
import fm.castbox.live.model.event.im.message.content.network.DMContent;
import fm.castbox.live.model.data.info.LiveUserInfo;
import fm.castbox.live.model.data.info.UserInfo;
import fm.castbox.live.model.event.im.message.content.network.MuteContent;
import fm.castbox.live.model.event.im.message.content.network.TextContent;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** A room message's content survives the parcel and the byte encoding it travels in. */
@RunWith(HostTestRunner.class)
public class CustomContentParcelTest {

    @Test
    public void textSurvivesParcelRoundTripWithItsSender() {
        TextContent content = new TextContent("hi", "x");
        content.setSender(new LiveUserInfo(7, "Ann"));
        Parcel parcel = Parcel.obtain();
        new ChatroomText(content).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        TextContent back = ChatroomText.CREATOR.createFromParcel(parcel).getContent();
        assertEquals("hi", back.getText());
        assertEquals("x", back.getExtra());
        assertEquals(7, back.getSender().getUid());
        assertEquals("Ann", back.getSender().getName());
        parcel.recycle();
    }

    @Test
    public void nullFieldsAndUsersSurviveParcelRoundTrip() {
        MuteContent content = new MuteContent(true, new UserInfo(9, 0, "Bob", null), null, null);
        Parcel parcel = Parcel.obtain();
        new ChatroomMute(content).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        MuteContent back = ChatroomMute.CREATOR.createFromParcel(parcel).getContent();
        assertTrue(back.getMute());
        assertEquals(9, back.getUser().getUid());
        assertEquals(null, back.getExtra());
        assertEquals(null, back.getOpUser());
        assertEquals(null, back.getSender());
        parcel.recycle();
    }

    @Test
    public void giftSurvivesEncodeDecodeAndParcel() {
        String json = "{\"gift_id\":5,\"gift_type\":2,\"gift_name\":\"rose\",\"broadcast\":true,\"sender\":{\"uid\":7}}";
        ChatroomGift gift = new ChatroomGift(json.getBytes(StandardCharsets.UTF_8));
        ChatroomGift decoded = new ChatroomGift(gift.encode());
        assertEquals(5, decoded.getContent().getGiftId());
        assertEquals("rose", decoded.getContent().getGiftName());

        Parcel parcel = Parcel.obtain();
        decoded.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ChatroomGift back = ChatroomGift.CREATOR.createFromParcel(parcel);
        assertEquals(5, back.getContent().getGiftId());
        assertEquals(2, back.getContent().getGiftType());
        assertEquals("rose", back.getContent().getGiftName());
        assertTrue(back.getContent().getBroadcast());
        assertEquals(7, back.getContent().getSender().getUid());
        parcel.recycle();
    }

    @Test
    public void directMessageSurvivesEncodeDecodeAndParcel() {
        String json = "{\"content\":{\"type\":\"TxtMsg\",\"text\":\"yo\"},\"status\":1,\"is_self_sent\":true,\"create_time\":99}";
        PrivateDM dm = new PrivateDM(new PrivateDM(json.getBytes(StandardCharsets.UTF_8)).encode());
        Parcel parcel = Parcel.obtain();
        dm.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        DMContent back = PrivateDM.CREATOR.createFromParcel(parcel).getContent();
        assertEquals("yo", back.getDmMessageContent().getText());
        assertEquals("TxtMsg", back.getDmMessageContent().getType());
        assertEquals(Integer.valueOf(1), back.getStatus());
        assertTrue(back.isSelfSent());
        assertEquals(Long.valueOf(99), back.getCreateTime());
        parcel.recycle();
    }
}
