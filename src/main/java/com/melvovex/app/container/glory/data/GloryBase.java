/*
 * Holds one glory base from the config: its id, name, kind and an ordered list of level ids. The
 * object can be parcelled, and the parcel constructor must read fields in the same order
 * writeToParcel writes them.
 */
package com.melvovex.app.container.glory.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GloryBase implements Parcelable {

    private long id;
    private String name;
    private int kind;
    /**
     * The view model treats the first id in this list as the default level when a modal names
     * none, so the order matters.
     */
    private ArrayList<Long> levelIds;

    public GloryBase(long id, String name, int kind, ArrayList<Long> levelIds) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.levelIds = levelIds;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Long> getLevelIds() {
        return levelIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.kind);
        // Must stay in sync with the parcel constructor: id, name, kind, then the list.
        dest.writeList(this.levelIds);
    }

    protected GloryBase(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.kind = in.readInt();
        // Creates a fresh list before reading, because readList fills an existing list rather than
        // returning one.
        this.levelIds = new ArrayList<Long>();
        in.readList(this.levelIds, Long.class.getClassLoader());
    }

    public static final Creator<GloryBase> CREATOR = new Creator<GloryBase>() {
        @Override
        public GloryBase createFromParcel(Parcel source) {
            return new GloryBase(source);
        }

        @Override
        public GloryBase[] newArray(int size) {
            return new GloryBase[size];
        }
    };
}
