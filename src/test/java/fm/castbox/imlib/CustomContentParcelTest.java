/*
 * Builds a ChatroomGift from JSON bytes and checks that its fields come through encode plus a
 * fresh decode. It then checks them again after a Parcel write and a read through CREATOR.
 */
package fm.castbox.imlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import fm.castbox.imlib.message.ChatroomGift;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** A room message's content survives the parcel and the byte encoding it travels in. */
@RunWith(HostTestRunner.class)
public class CustomContentParcelTest {

    @Test
    public void giftSurvivesEncodeDecodeAndParcel() {
        // The JSON sets every field the assertions later read, including the nested sender uid.
        String json = "{\"gift_id\":5,\"gift_type\":2,\"gift_name\":\"rose\",\"broadcast\":true,\"sender\":{\"uid\":7}}";
        ChatroomGift gift = new ChatroomGift(json.getBytes(StandardCharsets.UTF_8));
        ChatroomGift decoded = new ChatroomGift(gift.encode());
        assertEquals(5, decoded.getContent().getGiftId());
        assertEquals("rose", decoded.getContent().getGiftName());

        Parcel parcel = Parcel.obtain();
        decoded.writeToParcel(parcel, 0);
        // Reading must start from position 0; otherwise createFromParcel would begin at the end of
        // what was just written.
        parcel.setDataPosition(0);
        ChatroomGift back = ChatroomGift.CREATOR.createFromParcel(parcel);
        assertEquals(5, back.getContent().getGiftId());
        assertEquals(2, back.getContent().getGiftType());
        assertEquals("rose", back.getContent().getGiftName());
        assertTrue(back.getContent().getBroadcast());
        assertEquals(7, back.getContent().getSender().getUid());
        // The parcel is recycled only after every assertion has read from the object created from
        // it.
        parcel.recycle();
    }
}
