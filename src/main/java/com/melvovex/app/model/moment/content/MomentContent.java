/*
 * Pairs an integer type code with one IContent payload and parcels both. The public constants list
 * the codes a caller may pass, but the constructor stores the given type as-is, without checking
 * it against the payload's own geContentType. Parcelling writes the int first and then the payload
 * through writeParcelable, and the Parcel constructor reads them back in that order.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.moment.IContent;

public class MomentContent implements Parcelable {

    /**
     * Starts as CONTENT_TYPE_TEXT, but both constructors overwrite it.
     */
    private int type = CONTENT_TYPE_TEXT;
    public static final int CONTENT_COMMENT_TIP = -1;
    public static final int CONTENT_TYPE_TEXT = 1;
    public static final int CONTENT_TYPE_VOICE = 2;
    public static final int CONTENT_TYPE_XZ = 3;
    public static final int CONTENT_TYPE_LW = 4;
    public static final int CONTENT_TYPE_MLB = 5;
    public static final int CONTENT_TYPE_QL = 6;
    public static final int CONTENT_TYPE_SYS = 8;
    private IContent content;

    public MomentContent(int type, IContent content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public IContent getContent() {
        return content;
    }

    protected MomentContent(Parcel in) {
        type = in.readInt();
        // readParcelable needs the payload's concrete class name, which writeParcelable stored,
        // and a class loader that can load that class; the loader of IContent is used here.
        content = in.readParcelable(IContent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(content, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MomentContent> CREATOR = new Creator<MomentContent>() {
        @Override
        public MomentContent createFromParcel(Parcel in) {
            return new MomentContent(in);
        }

        @Override
        public MomentContent[] newArray(int size) {
            return new MomentContent[size];
        }
    };
}
