/*
 * Holds a list of proto-package MomTextData items as text content; these are distinct from the
 * Parcelable MomTextData in this package. The type int is written first and the list after it with
 * writeList. The Parcel constructor and readFromParcel both create a fresh ArrayList and fill it
 * with readList, using the proto class's loader to resolve the elements.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

import java.util.ArrayList;
import java.util.List;

public class MomentNewContentText implements IContent {

    /**
     * The name is fully qualified because this package has its own MomTextData with the same
     * simple name.
     */
    private List<com.melvovex.app.proto.MomTextData> text;
    private int type = CONTENT_TYPE_TEXT;

    public MomentNewContentText(List<com.melvovex.app.proto.MomTextData> text) {
        this.text = text;
    }

    public List<com.melvovex.app.proto.MomTextData> getText() {
        return text;
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        // readList appends to the list it is given, so a new list is made here instead of reusing
        // the old one.
        this.text = new ArrayList<com.melvovex.app.proto.MomTextData>();
        source.readList(this.text, com.melvovex.app.proto.MomTextData.class.getClassLoader());
    }

    protected MomentNewContentText(Parcel in) {
        this.type = in.readInt();
        this.text = new ArrayList<com.melvovex.app.proto.MomTextData>();
        in.readList(this.text, com.melvovex.app.proto.MomTextData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeList(this.text);
    }

    public static final Creator<MomentNewContentText> CREATOR = new Creator<MomentNewContentText>() {
        @Override
        public MomentNewContentText createFromParcel(Parcel source) {
            return new MomentNewContentText(source);
        }

        @Override
        public MomentNewContentText[] newArray(int size) {
            return new MomentNewContentText[size];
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
