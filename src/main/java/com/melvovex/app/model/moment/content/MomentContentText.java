/*
 * Wraps one plain text string as a moment content item whose geContentType is CONTENT_TYPE_TEXT.
 * Only the string is written to a Parcel. The Parcel constructor sets type from the constant, so
 * the type never travels.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

public class MomentContentText implements IContent {

    private String text;
    private int type;

    public MomentContentText(String text) {
        type = CONTENT_TYPE_TEXT;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Writes the text alone, so the matching read in the Parcel constructor is a single
     * readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    protected MomentContentText(Parcel in) {
        type = CONTENT_TYPE_TEXT;
        this.text = in.readString();
    }

    public static final Creator<MomentContentText> CREATOR = new Creator<MomentContentText>() {
        @Override
        public MomentContentText createFromParcel(Parcel source) {
            return new MomentContentText(source);
        }

        @Override
        public MomentContentText[] newArray(int size) {
            return new MomentContentText[size];
        }
    };

    @Override
    public int geContentType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
