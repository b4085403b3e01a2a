/*
 * Wraps a single tip string as a moment content item whose geContentType reports
 * CONTENT_COMMENT_TIP. Only the tip string is parcelled; the type is not written, and both
 * constructors set it from the constant instead.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

public class MomentComentTip implements IContent {

    private String tip;
    private int type;
    public MomentComentTip(String tip) {
        type = CONTENT_COMMENT_TIP;
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only tip, because the Parcel constructor rebuilds type from the constant rather than
     * reading it. Any value added here must also be read there, or the read layout will not match.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(tip);
    }

    protected MomentComentTip(Parcel parcel) {
        type = CONTENT_COMMENT_TIP;
        tip = parcel.readString();
    }

    public static final Creator<MomentComentTip> CREATOR = new Creator<MomentComentTip>() {
        @Override
        public MomentComentTip createFromParcel(Parcel in) {
            return new MomentComentTip(in);
        }

        @Override
        public MomentComentTip[] newArray(int size) {
            return new MomentComentTip[size];
        }
    };

    @Override
    public int geContentType() {
        return type;
    }
}
