/*
 * A parcelable pair of media type and path that travels through intents and fragment arguments;
 * the pager uses the type to choose an image page or a video page.
 */
package com.melvovex.app.arepository.media.preview;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewMedia implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (type, then path) must match the read order in the Parcel constructor,
        // or the fields come back swapped or corrupted.
        dest.writeInt(type);
        dest.writeString(this.path);
    }

    public static final Creator<PreviewMedia> CREATOR = new Creator<PreviewMedia>() {
        @Override
        public PreviewMedia createFromParcel(Parcel source) {
            return new PreviewMedia(source);
        }

        @Override
        public PreviewMedia[] newArray(int size) {
            return new PreviewMedia[size];
        }
    };

    /**
     * The pager builds an image page for type 0 and a video page for type 1; any other value gets
     * no page.
     */
    public PreviewMedia(int type, String file) {
        this.type = type;
        this.path = file;
    }

    protected PreviewMedia(Parcel in) {
        type = in.readInt();
        this.path = in.readString();
    }

    public int getType() {
        return type;
    }

    // 0 = image, 1 = video
    private int type = 0;
    private String path;

    public String getPath() {
        return path;
    }
}
