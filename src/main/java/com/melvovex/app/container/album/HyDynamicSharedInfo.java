/*
 * Shared post that wraps another HyDynamicInfo as the item being shared. It is parcelled after the
 * base fields, and readParcelable rebuilds it through the nested object's own CREATOR.
 */
package com.melvovex.app.container.album;

import android.os.Parcel;

public class HyDynamicSharedInfo extends HyDynamicInfo {
    /**
     * Null unless set; writeParcelable writes a null marker for it and readParcelable returns null
     * again.
     */
    private HyDynamicInfo sharedInfo = null;

    public HyDynamicSharedInfo() {

    }

    protected HyDynamicSharedInfo(Parcel in) {
        super(in);
        sharedInfo = in.readParcelable(HyDynamicInfo.class.getClassLoader());
    }

    public HyDynamicInfo getSharedInfo() {
        return sharedInfo;
    }

    public void setSharedInfo(HyDynamicInfo sharedInfo) {
        this.sharedInfo = sharedInfo;
    }

    /**
     * Only delegates to the base setter.
     */
    @Override
    public void setPublishTime(long timestamp) {
        super.setPublishTime(timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(sharedInfo, flags);
    }

    public static final Creator<HyDynamicSharedInfo> CREATOR = new Creator<HyDynamicSharedInfo>() {
        @Override
        public HyDynamicSharedInfo createFromParcel(Parcel in) {
            return new HyDynamicSharedInfo(in);
        }

        @Override
        public HyDynamicSharedInfo[] newArray(int size) {
            return new HyDynamicSharedInfo[size];
        }
    };
}
