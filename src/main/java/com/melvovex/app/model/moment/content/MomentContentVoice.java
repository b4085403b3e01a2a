/*
 * Holds a voice clip for a moment: its url, a long duration held in sec, a voice string and a text
 * string, with a getter and setter for each. The type starts as CONTENT_TYPE_VOICE and is
 * parcelled last, after the four data fields. The Parcel constructor and readFromParcel read in
 * that same order.
 */
package com.melvovex.app.model.moment.content;

import android.os.Parcel;

import com.melvovex.app.model.moment.IContent;

public class MomentContentVoice implements IContent {

    private String url;
    private long sec;
    private String text;
    private String voice;
    private int type = CONTENT_TYPE_VOICE;

    /**
     * Parameters come in the order url, sec, voice, text. This differs from the order the fields
     * are declared in, but it matches the Parcel layout.
     */
    public MomentContentVoice(String url, long sec, String voice, String text) {
        this.url = url;
        this.sec = sec;
        this.voice = voice;
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSec() {
        return sec;
    }

    public void setSec(long sec) {
        this.sec = sec;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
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
     * sec is written with writeLong and must be read with readLong. Reading it as an int would
     * misalign the voice, text and type that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeLong(this.sec);
        dest.writeString(this.voice);
        dest.writeString(this.text);
        dest.writeInt(this.type);
    }

    /**
     * Refills this instance in place, using the Parcel constructor's order.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.sec = source.readLong();
        this.voice = source.readString();
        this.text = source.readString();
        this.type = source.readInt();
    }

    protected MomentContentVoice(Parcel in) {
        this.url = in.readString();
        this.sec = in.readLong();
        this.voice = in.readString();
        this.text = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<MomentContentVoice> CREATOR = new Creator<MomentContentVoice>() {
        @Override
        public MomentContentVoice createFromParcel(Parcel source) {
            return new MomentContentVoice(source);
        }

        @Override
        public MomentContentVoice[] newArray(int size) {
            return new MomentContentVoice[size];
        }
    };
}
