package live.stream.audio.voice.chat.cuddle.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import fm.castbox.live.model.data.room.Room;

/**
 * One entry of the room list; itemType picks the row layout (2 is a room card, 0 is skipped).
 */
public class LiveRoom implements MultiItemEntity {
    private int itemType;
    private Room room;
    /** Set locally once the room's impression has been logged. */
    private transient boolean reported;

    @Override
    public int getItemType() {
        return itemType;
    }

    public Room getRoom() {
        return room;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
