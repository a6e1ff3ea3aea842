// Stand-in for the smartcross push library's PushMsgTargetThemeInfo: the theme a push message
// points at, carried as a Parcelable extra.
package com.smartcross.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one theme key that writeToParcel writes and the Parcel constructor reads back, so
 * CREATOR can rebuild it.
 */
public class PushMsgTargetThemeInfo implements Parcelable {
    public String themeKey;

    public PushMsgTargetThemeInfo(String themeKey) {
        this.themeKey = themeKey;
    }

    protected PushMsgTargetThemeInfo(Parcel in) {
        themeKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(themeKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMsgTargetThemeInfo> CREATOR = new Creator<PushMsgTargetThemeInfo>() {
        @Override
        public PushMsgTargetThemeInfo createFromParcel(Parcel in) {
            return new PushMsgTargetThemeInfo(in);
        }

        @Override
        public PushMsgTargetThemeInfo[] newArray(int size) {
            return new PushMsgTargetThemeInfo[size];
        }
    };
}
