package fm.castbox.live.model.data.room;

/**
 * The room the IM engine has joined, and when.
 */
public final class JoinedRoom {
    private final Room room;
    private final long joinTime;

    public JoinedRoom(Room room, long joinTime) {
        this.room = room;
        this.joinTime = joinTime;
    }

    public Room getRoom() {
        return room;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
