/*
 * Holds a rule's title and content from the glory config. Only the content has a getter, and the
 * view model uses it as the account's rule text.
 */
package com.melvovex.app.container.glory.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GloryRule implements Parcelable {

    private String title;
    private String content;

    public GloryRule(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the title and then the content; the parcel constructor reads them back in this
        // same order.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected GloryRule(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Creator<GloryRule> CREATOR = new Creator<GloryRule>() {
        @Override
        public GloryRule createFromParcel(Parcel source) {
            return new GloryRule(source);
        }

        @Override
        public GloryRule[] newArray(int size) {
            return new GloryRule[size];
        }
    };
}
