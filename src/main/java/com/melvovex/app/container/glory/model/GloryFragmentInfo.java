/*
 * Holds one group of glory items for a single type: the type id, the type name from the config and
 * the items. The view model fills it through setters after the no-arg constructor. Parcelling
 * writes the id, the name and then the items.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GloryFragmentInfo implements Parcelable {

    private long id;
    private String name;
    /**
     * Remains null when the view model finds no modals for the type, because setItems is only
     * reached inside the modal loop.
     */
    private List<GloryItemInfo> items;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GloryItemInfo> getItems() {
        return items;
    }

    public void setItems(List<GloryItemInfo> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.items);
    }

    /**
     * Used by the view model, which then fills every field through setters.
     */
    public GloryFragmentInfo() {
    }

    protected GloryFragmentInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.items = in.createTypedArrayList(GloryItemInfo.CREATOR);
    }

    public static final Creator<GloryFragmentInfo> CREATOR = new Creator<GloryFragmentInfo>() {
        @Override
        public GloryFragmentInfo createFromParcel(Parcel source) {
            return new GloryFragmentInfo(source);
        }

        @Override
        public GloryFragmentInfo[] newArray(int size) {
            return new GloryFragmentInfo[size];
        }
    };
}
