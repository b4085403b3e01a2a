/*
 * Wraps one SysMomentText as system content. The constructor taking a SysMomentText sets type to
 * CONTENT_TYPE_SYS, and the no-argument constructor starts with an empty SysMomentText that
 * setSysMomentText can replace. Parcelling writes type and then the nested text.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

public class MomentSysContent implements IContent {
    private int type;
    private SysMomentText mSysMomentText;

    /**
     * The empty SysMomentText has an empty list, an empty picture string and a count of zero.
     */
    public MomentSysContent() {
        mSysMomentText = new SysMomentText();
    }

    public MomentSysContent(SysMomentText text) {
        type = CONTENT_TYPE_SYS;
        this.mSysMomentText = text;
    }

    public SysMomentText getSysMomentText() {
        return mSysMomentText;
    }

    public void setSysMomentText(SysMomentText sysMomentText) {
        this.mSysMomentText = sysMomentText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The type and the nested SysMomentText are written. The Parcel constructor restores them in
     * the same order, the text with readParcelable and its class loader.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeParcelable(mSysMomentText, flags);
    }

    protected MomentSysContent(Parcel parcel) {
        type = parcel.readInt();
        // writeParcelable stored the nested object's class name, and SysMomentText's loader
        // resolves it here.
        mSysMomentText = parcel.readParcelable(SysMomentText.class.getClassLoader());
    }

    @Override
    public int geContentType() {
        return type;
    }

    public static final Creator<MomentSysContent> CREATOR = new Creator<MomentSysContent>() {
        @Override
        public MomentSysContent createFromParcel(Parcel in) {
            return new MomentSysContent(in);
        }

        @Override
        public MomentSysContent[] newArray(int size) {
            return new MomentSysContent[size];
        }
    };
}
