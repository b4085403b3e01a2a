/*
 * Immutable invite record that is passed between Android components as a Parcelable. Every
 * constructor sets every field, and the Parcel constructor rebuilds an instance from the stream
 * that writeToParcel produces. Both must keep the same field order, in which pkRedOrBlue follows
 * iconTag rather than coming last as it does in the constructor arguments.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteInfo implements Parcelable{
    private long inviteId;
    private String icon;
    private int iconTag;
    private String title;
    private String message;
    private long duration;
    private int pkRedOrBlue = 0;

    public InviteInfo(long inviteId, String icon, int iconTag, String title, String message, long duration) {
        // Callers that omit pkRedOrBlue get 1, so the field's initial value of 0 never survives
        // construction.
        this(inviteId, icon, iconTag, title, message, duration, 1);
    }

    public InviteInfo(long inviteId, String icon, int iconTag, String title, String message, long duration, int pkRedOrBlue) {
        this.inviteId = inviteId;
        this.icon = icon;
        this.iconTag = iconTag;
        this.title = title;
        this.message = message;
        this.duration = duration;
        this.pkRedOrBlue = pkRedOrBlue;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value, for example reading title bytes as an int.
     */
    protected InviteInfo(Parcel in) {
        inviteId = in.readLong();
        icon = in.readString();
        iconTag = in.readInt();
        pkRedOrBlue = in.readInt();
        title = in.readString();
        message = in.readString();
        duration = in.readLong();
    }

    /**
     * Android looks up this static field by name to recreate instances and arrays from a Parcel.
     */
    public static final Creator<InviteInfo> CREATOR = new Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel in) {
            return new InviteInfo(in);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };

    public long getInviteId() {
        return inviteId;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconTag() {
        return iconTag;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getDuration() {
        return duration;
    }

    public int getPkRedOrBlue() {
        return pkRedOrBlue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(inviteId);
        dest.writeString(icon);
        dest.writeInt(iconTag);
        dest.writeInt(pkRedOrBlue);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeLong(duration);
    }
}
