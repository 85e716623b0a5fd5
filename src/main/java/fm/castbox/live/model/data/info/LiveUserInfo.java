/*
 * Extends UserInfo with what a room shows next to a name, plus a role flag. The smaller
 * constructors all chain to the nine-argument one, which always passes showUid 0 to UserInfo. In
 * the parcel, UserInfo's fields come first and this class's follow in a fixed order that the
 * Parcel constructor mirrors. role is transient and never written to the parcel, so neither Gson
 * nor a parcel copy carries it.
 */
package fm.castbox.live.model.data.info;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * The sender a message carries: a user with what the room shows next to his name (avatar frame,
 * badge, chat bubble, host level, VIP and admin marks) and whether he speaks (role).
 */
public class LiveUserInfo extends UserInfo {
    @SerializedName("avatar_id")
    private Integer avatarId;
    @SerializedName("badge_id")
    private Integer badgeId;
    @SerializedName("chat_bubble")
    private Integer chatBubble;
    @SerializedName("host_level")
    private int hostLevel;
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("admin")
    private boolean admin;
    @SerializedName("contribution_rank")
    private Integer contributionRank;
    private transient boolean role;

    /**
     * vip, admin and contributionRank are not taken here. They stay false or null until Gson, the
     * parcel or setAdmin fills them, and vip has no setter.
     */
    public LiveUserInfo(int uid, String name, int userLevel, String portraitUrl, Integer avatarId, Integer badgeId,
                        Integer chatBubble, Integer lordLevel, int hostLevel) {
        super(uid, 0, name, portraitUrl);
        setUserLevel(userLevel);
        setLordLevel(lordLevel);
        this.avatarId = avatarId;
        this.badgeId = badgeId;
        this.chatBubble = chatBubble;
        this.hostLevel = hostLevel;
    }

    public LiveUserInfo(int uid, String name) {
        // Sets both levels to 0 and every nullable extra to null.
        this(uid, name, 0, null, null, null, null, null, 0);
    }

    public LiveUserInfo(int uid) {
        this(uid, null);
    }

    public LiveUserInfo(UserInfo userInfo) {
        // Copies only the fields the main constructor takes. showUid becomes 0 instead of the
        // source's value, and the display extras start null.
        this(userInfo.getUid(), userInfo.getName(), userInfo.getUserLevel(), userInfo.getPortraitUrl(), null, null, null,
                userInfo.getLordLevel(), 0);
    }

    protected LiveUserInfo(Parcel in) {
        // The parent reads its part first, so the order must match writeToParcel, which also
        // writes the parent first.
        super(in);
        // readValue and writeValue keep a null Integer null, which a plain int read could not.
        avatarId = (Integer) in.readValue(Integer.class.getClassLoader());
        badgeId = (Integer) in.readValue(Integer.class.getClassLoader());
        chatBubble = (Integer) in.readValue(Integer.class.getClassLoader());
        hostLevel = in.readInt();
        vip = in.readInt() == 1;
        admin = in.readInt() == 1;
        contributionRank = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(avatarId);
        dest.writeValue(badgeId);
        dest.writeValue(chatBubble);
        dest.writeInt(hostLevel);
        dest.writeInt(vip ? 1 : 0);
        dest.writeInt(admin ? 1 : 0);
        dest.writeValue(contributionRank);
    }

    public static final Creator<LiveUserInfo> CREATOR = new Creator<LiveUserInfo>() {
        @Override
        public LiveUserInfo createFromParcel(Parcel in) {
            return new LiveUserInfo(in);
        }

        @Override
        public LiveUserInfo[] newArray(int size) {
            return new LiveUserInfo[size];
        }
    };

    /** A user the server knows has a positive uid. */
    public boolean isValid() {
        return getUid() > 0;
    }

    public UserInfo getUserInfo() {
        // Returns this object rather than a copy, so changes made through it change this user.
        return this;
    }

    public Integer getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(Integer avatarId) {
        this.avatarId = avatarId;
    }

    public Integer getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public Integer getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(Integer chatBubble) {
        this.chatBubble = chatBubble;
    }

    public int getHostLevel() {
        return hostLevel;
    }

    public void setHostLevel(int hostLevel) {
        this.hostLevel = hostLevel;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public Integer getContributionRank() {
        return contributionRank;
    }

    /**
     * Neither the parcel nor Gson carries role, so it is false again after either one.
     */
    public boolean getRole() {
        return role;
    }

    public void setRole(boolean role) {
        this.role = role;
    }

    @Override
    public String toString() {
        // Leaves out contributionRank and role.
        return "LiveUserInfo(" + super.toString() + ", avatarId=" + avatarId + ", badgeId=" + badgeId + ", chatBubble="
                + chatBubble + ", hostLevel=" + hostLevel + ", vip=" + vip + ", admin=" + admin + ")";
    }
}
