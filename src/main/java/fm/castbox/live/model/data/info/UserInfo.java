/*
 * Base user record, filled from JSON by snake_case names and passed as a Parcelable. LiveUserInfo
 * extends it and writes its own fields after these, so the parcel order here is the prefix for
 * both classes.
 */
package fm.castbox.live.model.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the room and its messages show him: uid, the number shown for him, name, portrait and levels.
 */
public class UserInfo implements Parcelable {
    @SerializedName("uid")
    private int uid;
    @SerializedName("suid")
    private int showUid;
    @SerializedName("name")
    private String name;
    @SerializedName("portrait_url")
    private String portraitUrl;
    @SerializedName("user_level")
    private int userLevel;
    @SerializedName("lord_level")
    private Integer lordLevel;

    /**
     * userLevel starts at 0 and lordLevel at null; they are set afterwards through their setters.
     */
    public UserInfo(int uid, int showUid, String name, String portraitUrl) {
        this.uid = uid;
        this.showUid = showUid;
        this.name = name;
        this.portraitUrl = portraitUrl;
    }

    /**
     * Reads in the order writeToParcel writes. A subclass calls this first and then reads its own
     * fields.
     */
    protected UserInfo(Parcel in) {
        uid = in.readInt();
        showUid = in.readInt();
        name = in.readString();
        portraitUrl = in.readString();
        userLevel = in.readInt();
        // lordLevel may be null, so it goes through writeValue and readValue rather than writeInt
        // and readInt.
        lordLevel = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(showUid);
        dest.writeString(name);
        dest.writeString(portraitUrl);
        dest.writeInt(userLevel);
        dest.writeValue(lordLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Builds a plain UserInfo. A LiveUserInfo parcel needs its own CREATOR, or its extra
            // fields are not read.
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * showUid has no setter; only the constructor, Gson or the parcel sets it.
     */
    public int getShowUid() {
        return showUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getLordLevel() {
        return lordLevel;
    }

    public void setLordLevel(Integer lordLevel) {
        this.lordLevel = lordLevel;
    }

    @Override
    public String toString() {
        return "UserInfo(uid=" + uid + ", showUid=" + showUid + ", name=" + name + ", portraitUrl=" + portraitUrl
                + ", userLevel=" + userLevel + ", lordLevel=" + lordLevel + ")";
    }
}
