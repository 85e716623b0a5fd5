// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (not served: the RongCloud SDK
// is not on Maven Central or Google's mirror). A message body: encoded to bytes, written to a
// parcel (and read back through its class's CREATOR), with the sending user attached.
// Parcel parameters stay unannotated (callers override them as Parcel and as Parcel?), so this
// class declares the parcel methods itself instead of inheriting android.os.Parcelable's.
package io.rong.imlib.model;

import android.os.Parcel;

public abstract class MessageContent {
    private UserInfo userInfo;

    public abstract byte[] encode();

    public abstract void writeToParcel(Parcel dest, int flags);

    public abstract int describeContents();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
