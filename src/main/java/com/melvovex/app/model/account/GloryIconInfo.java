/*
 * Couples a GloryModalInfo with an icon string and parcels them in that order, so instances can be
 * rebuilt inside the typed list of AccountGlortInfo.
 */
package com.melvovex.app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.glory.model.GloryModalInfo;

public class GloryIconInfo implements Parcelable {

    private GloryModalInfo mGloryModalInfo;
    private String icon;

    public GloryIconInfo(GloryModalInfo gloryModalInfo, String icon) {
        mGloryModalInfo = gloryModalInfo;
        this.icon = icon;
    }

    public GloryModalInfo getGloryModalInfo() {
        return mGloryModalInfo;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its data, which is why the
        // reader needs GloryModalInfo's class loader to rebuild it. A null modal info is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.mGloryModalInfo, flags);
        dest.writeString(this.icon);
    }

    protected GloryIconInfo(Parcel in) {
        this.mGloryModalInfo = in.readParcelable(GloryModalInfo.class.getClassLoader());
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<GloryIconInfo> CREATOR = new Parcelable.Creator<GloryIconInfo>() {
        @Override
        public GloryIconInfo createFromParcel(Parcel source) {
            return new GloryIconInfo(source);
        }

        @Override
        public GloryIconInfo[] newArray(int size) {
            return new GloryIconInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
