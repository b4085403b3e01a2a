/*
 * Holds a system moment built from a list of proto-package MomTextData items and a picture url,
 * with type starting as CONTENT_TYPE_SYS. The Parcel layout is the type int, then the list through
 * writeList, then the url string. The Parcel constructor and readFromParcel read the same three
 * values in that order, each starting from a new ArrayList.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

import java.util.ArrayList;
import java.util.List;

public class MomentNewSysContent implements IContent {
    private int type = CONTENT_TYPE_SYS;
    /**
     * Refers to the proto MomTextData, not the Parcelable class beside this one; getSysMomentText
     * hands back this same list object.
     */
    private List<com.melvovex.app.proto.MomTextData> mSysMomentText;
    private String sysPicUrl;

    /**
     * The list is stored as passed, so later changes made through the caller's reference show
     * through this object.
     */
    public MomentNewSysContent(List<com.melvovex.app.proto.MomTextData> mSysMomentText, String picUrl) {
        this.mSysMomentText = mSysMomentText;
        sysPicUrl = picUrl;
    }

    public String getSysPicUrl() {
        return sysPicUrl;
    }

    public void setSysPicUrl(String sysPicUrl) {
        this.sysPicUrl = sysPicUrl;
    }

    public List<com.melvovex.app.proto.MomTextData> getSysMomentText() {
        return mSysMomentText;
    }

    @Override
    public int geContentType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces all three fields of this instance, following the write order of writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.mSysMomentText = new ArrayList<com.melvovex.app.proto.MomTextData>();
        source.readList(this.mSysMomentText, com.melvovex.app.proto.MomTextData.class.getClassLoader());
        sysPicUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeList(this.mSysMomentText);
        dest.writeString(this.sysPicUrl);
    }

    protected MomentNewSysContent(Parcel in) {
        this.type = in.readInt();
        this.mSysMomentText = new ArrayList<com.melvovex.app.proto.MomTextData>();
        in.readList(this.mSysMomentText, com.melvovex.app.proto.MomTextData.class.getClassLoader());
        sysPicUrl = in.readString();
    }

    public static final Creator<MomentNewSysContent> CREATOR = new Creator<MomentNewSysContent>() {
        @Override
        public MomentNewSysContent createFromParcel(Parcel source) {
            return new MomentNewSysContent(source);
        }

        @Override
        public MomentNewSysContent[] newArray(int size) {
            return new MomentNewSysContent[size];
        }
    };
}
