/*
 * Carries a list of PictureInfo items as one moment content item of picture type. The type int is
 * written before the list, which goes out with writeTypedList. The Parcel constructor and
 * readFromParcel both read in that order and rebuild each entry through PictureInfo.CREATOR.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.moment.IContent;

import java.util.List;

public class MomentContentPicture implements IContent {


    private List<PictureInfo> pics;
    /**
     * Unlike the text and tip classes, this type is parcelled, so a value read from a Parcel
     * replaces the initial constant.
     */
    private int type = CONTENT_TYPE_PICTURE;

    public MomentContentPicture(List<PictureInfo> pics) {
        this.pics = pics;
    }

    public List<PictureInfo> getPics() {
        return pics;
    }

    @Override
    public int geContentType() {
        return type;
    }

    /**
     * Refills this existing instance, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.pics = source.createTypedArrayList(PictureInfo.CREATOR);
    }

    protected MomentContentPicture(Parcel in) {
        this.type = in.readInt();
        this.pics = in.createTypedArrayList(PictureInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeTypedList(this.pics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MomentContentPicture> CREATOR = new Parcelable.Creator<MomentContentPicture>() {
        @Override
        public MomentContentPicture createFromParcel(Parcel source) {
            return new MomentContentPicture(source);
        }

        @Override
        public MomentContentPicture[] newArray(int size) {
            return new MomentContentPicture[size];
        }
    };
}
