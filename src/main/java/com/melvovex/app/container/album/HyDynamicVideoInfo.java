/*
 * Video post that adds a video URL, parcelled after the base fields, and an autoPlay flag.
 */
package com.melvovex.app.container.album;

import android.os.Parcel;

public class HyDynamicVideoInfo extends HyDynamicInfo {
    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * autoPlay is not written to the parcel, so a copy rebuilt from a parcel is always false.
     */
    private boolean autoPlay = false;
    private String videoUrl;

    protected HyDynamicVideoInfo(Parcel in) {
        super(in);
        videoUrl = in.readString();
    }

    public HyDynamicVideoInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only videoUrl follows the base fields, and it must stay in step with the read in the
        // Parcel constructor.
        dest.writeString(videoUrl);
    }

    public static final Creator<HyDynamicVideoInfo> CREATOR = new Creator<HyDynamicVideoInfo>() {
        @Override
        public HyDynamicVideoInfo createFromParcel(Parcel in) {
            return new HyDynamicVideoInfo(in);
        }

        @Override
        public HyDynamicVideoInfo[] newArray(int size) {
            return new HyDynamicVideoInfo[size];
        }
    };

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
