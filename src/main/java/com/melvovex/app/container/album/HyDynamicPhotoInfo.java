/*
 * Photo post that adds a photo path to the base post fields. The path is kept last in the parcel,
 * written after super.writeToParcel and read after super(in).
 */
package com.melvovex.app.container.album;

import android.os.Parcel;

public class HyDynamicPhotoInfo extends HyDynamicInfo {
    private String photoPath;

    protected HyDynamicPhotoInfo(Parcel in) {
        super(in);
        photoPath = in.readString();
    }

    public HyDynamicPhotoInfo() {

    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(photoPath);
    }

    /**
     * A CREATOR of its own makes unparcelling yield a HyDynamicPhotoInfo instead of the base type.
     */
    public static final Creator<HyDynamicPhotoInfo> CREATOR = new Creator<HyDynamicPhotoInfo>() {
        @Override
        public HyDynamicPhotoInfo createFromParcel(Parcel in) {
            return new HyDynamicPhotoInfo(in);
        }

        @Override
        public HyDynamicPhotoInfo[] newArray(int size) {
            return new HyDynamicPhotoInfo[size];
        }
    };
}
