/*
 * Holds one live room as Gson reads it from the server's JSON, with each snake_case key mapped to
 * a field by @SerializedName, and carries it between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: ten strings
 * with userInfo as a nested parcelable after id, then ten booleans as 1/0 ints, five ints and two
 * longs. The two methods must change together. CREATOR is the entry point the platform uses to
 * rebuild a room. isHide reads the hide int as a bit set.
 */
package fm.castbox.live.model.data.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fm.castbox.live.model.data.info.UserInfo;

/**
 * A live room: its host (userInfo), what it shows and the switches the host sets.
 */
public class Room implements Parcelable {
    /**
     * Because the class has a no-argument constructor, Gson runs this initializer, so a JSON
     * object without an id key leaves id as the empty string rather than null.
     */
    @SerializedName("id")
    private String id = "";
    /**
     * Starts as a freshly built UserInfo so getUserInfo gives an object when the key is absent; a
     * JSON null, a null from the parcel or setUserInfo(null) still makes it null.
     */
    @SerializedName("user_info")
    private UserInfo userInfo = new UserInfo(0, 0, null, null);
    @SerializedName("live_id")
    private String liveId;
    @SerializedName("name")
    private String name;
    @SerializedName("notice")
    private String notice;
    @SerializedName("tag")
    private String tag;
    @SerializedName("background_url")
    private String backgroundUrl;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * Also defaults to empty, and has no setter, so only Gson or a parcel changes it.
     */
    @SerializedName("show_type")
    private String showType = "";
    @SerializedName("vid")
    private String vid;
    @SerializedName("explicit")
    private boolean explicit;
    @SerializedName("multi_host")
    private boolean multiHost;
    @SerializedName("reported")
    private boolean reported;
    @SerializedName("lucky_wheel_open")
    private boolean luckyWheelOpen;
    @SerializedName("allow_pk")
    private boolean allowPk;
    /**
     * private is a Java keyword, so the key maps to privateRoom; isPrivate and setPrivate expose
     * it.
     */
    @SerializedName("private")
    private boolean privateRoom;
    @SerializedName("call_switch")
    private boolean callSwitch;
    /**
     * Gson matches this field by the annotation, so the JSON key normal_type is what must stay
     * fixed; the field and isNromalType keep their spelling.
     */
    @SerializedName("normal_type")
    private boolean nromalType;
    @SerializedName("mute_all")
    private boolean muteAll;
    @SerializedName("dating_game")
    private boolean datingGame;
    @SerializedName("online_count")
    private int onlineCount;
    @SerializedName("status")
    private int status;
    @SerializedName("call_in_fee")
    private int callInFee;
    @SerializedName("type")
    private int type;
    /**
     * A bit set read by isHide, where bit n set means item n is hidden.
     */
    @SerializedName("hide")
    private int hide;
    @SerializedName("live_from")
    private long liveFrom;
    @SerializedName("begin")
    private long begin;

    /**
     * Used by Gson, which is why the field initializers above take effect for keys missing from
     * the JSON.
     */
    public Room() {
    }

    /**
     * Sets only id; every other field keeps its default.
     */
    public Room(String id) {
        this.id = id;
    }

    /**
     * Read order must match writeToParcel step for step; one field out of place shifts every value
     * after it into the wrong field.
     */
    protected Room(Parcel in) {
        id = in.readString();
        // Passing UserInfo's class loader lets the parcel find UserInfo's CREATOR; a null written
        // by writeToParcel comes back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        liveId = in.readString();
        name = in.readString();
        notice = in.readString();
        tag = in.readString();
        backgroundUrl = in.readString();
        coverUrl = in.readString();
        showType = in.readString();
        vid = in.readString();
        // A boolean is true only for the int 1, the value writeToParcel writes for true.
        explicit = in.readInt() == 1;
        multiHost = in.readInt() == 1;
        reported = in.readInt() == 1;
        luckyWheelOpen = in.readInt() == 1;
        allowPk = in.readInt() == 1;
        privateRoom = in.readInt() == 1;
        callSwitch = in.readInt() == 1;
        nromalType = in.readInt() == 1;
        muteAll = in.readInt() == 1;
        datingGame = in.readInt() == 1;
        // Five ints follow in the order onlineCount, status, callInFee, type, hide, then the two
        // longs.
        onlineCount = in.readInt();
        status = in.readInt();
        callInFee = in.readInt();
        type = in.readInt();
        hide = in.readInt();
        liveFrom = in.readLong();
        begin = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // flags are passed on so the nested UserInfo is written with the same flags as the room.
        dest.writeParcelable(userInfo, flags);
        dest.writeString(liveId);
        dest.writeString(name);
        dest.writeString(notice);
        dest.writeString(tag);
        dest.writeString(backgroundUrl);
        dest.writeString(coverUrl);
        dest.writeString(showType);
        dest.writeString(vid);
        // Parcel has no plain boolean write here, so each flag goes out as 1 or 0 and is read back
        // with == 1.
        dest.writeInt(explicit ? 1 : 0);
        dest.writeInt(multiHost ? 1 : 0);
        dest.writeInt(reported ? 1 : 0);
        dest.writeInt(luckyWheelOpen ? 1 : 0);
        dest.writeInt(allowPk ? 1 : 0);
        dest.writeInt(privateRoom ? 1 : 0);
        dest.writeInt(callSwitch ? 1 : 0);
        dest.writeInt(nromalType ? 1 : 0);
        dest.writeInt(muteAll ? 1 : 0);
        dest.writeInt(datingGame ? 1 : 0);
        dest.writeInt(onlineCount);
        dest.writeInt(status);
        dest.writeInt(callInFee);
        dest.writeInt(type);
        dest.writeInt(hide);
        dest.writeLong(liveFrom);
        dest.writeLong(begin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks this static field up by name; createFromParcel hands the parcel to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getShowType() {
        return showType;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Uses the get prefix, unlike the is-prefixed boolean getters around it.
     */
    public boolean getExplicit() {
        return explicit;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    public boolean isMultiHost() {
        return multiHost;
    }

    public void setMultiHost(boolean multiHost) {
        this.multiHost = multiHost;
    }

    /**
     * Read-only, like the counts and times below; they change only through Gson or a parcel.
     */
    public boolean isReported() {
        return reported;
    }

    public boolean isLuckyWheelOpen() {
        return luckyWheelOpen;
    }

    public void setLuckyWheelOpen(boolean luckyWheelOpen) {
        this.luckyWheelOpen = luckyWheelOpen;
    }

    public boolean isAllowPk() {
        return allowPk;
    }

    public void setAllowPk(boolean allowPk) {
        this.allowPk = allowPk;
    }

    public boolean isPrivate() {
        return privateRoom;
    }

    public void setPrivate(boolean privateRoom) {
        this.privateRoom = privateRoom;
    }

    public boolean getCallSwitch() {
        return callSwitch;
    }

    public void setCallSwitch(boolean callSwitch) {
        this.callSwitch = callSwitch;
    }

    public boolean isNromalType() {
        return nromalType;
    }

    public boolean isMuteAll() {
        return muteAll;
    }

    public boolean isDatingGame() {
        return datingGame;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getStatus() {
        return status;
    }

    public int getCallInFee() {
        return callInFee;
    }

    public int getType() {
        return type;
    }

    public int getHide() {
        return hide;
    }

    public long getLiveFrom() {
        return liveFrom;
    }

    public long getBegin() {
        return begin;
    }

    /** Whether the item at index (bit index of hide) is hidden in this room. */
    public boolean isHide(int index) {
        // Shifts hide right by index and tests the lowest bit. With hide = 6 (binary 110) and
        // index 1, 6 >> 1 = 3 and 3 & 1 = 1, so it returns true; index 0 gives 6 & 1 = 0, so
        // false. Java uses only the low five bits of the shift count, so an index of 32 tests bit
        // 0 again.
        return ((hide >> index) & 1) == 1;
    }

    @Override
    public String toString() {
        // Prints only id, name, userInfo through its own toString, and liveId.
        return "Room(id=" + id + ", name=" + name + ", userInfo=" + userInfo + ", liveId=" + liveId + ")";
    }
}
