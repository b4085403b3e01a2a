/*
 * Holds a list of entries, each an integer id with a value string and an icon string, and carries
 * the list between Android components as a Parcelable. The outer object writes its list as a typed
 * list, and each element writes id, value and icon in turn. The parcel constructors read
 * everything back in that same order. After that, findItem looks an entry up by its id.
 */
package com.melvovex.app.container.game.data.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HyGameEnumFilter implements Parcelable {

    /**
     * Stays null only when the public constructor gets null. writeTypedList writes a null list as
     * a null marker, and createTypedArrayList returns null for it, so a null list survives a
     * parcel round trip.
     */
    private ArrayList<Item> items = null;

    protected HyGameEnumFilter(Parcel in) {
        // Mirrors writeToParcel; Item.CREATOR rebuilds each element from its id, value and icon.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<HyGameEnumFilter> CREATOR = new Creator<HyGameEnumFilter>() {
        @Override
        public HyGameEnumFilter createFromParcel(Parcel in) {
            return new HyGameEnumFilter(in);
        }

        @Override
        public HyGameEnumFilter[] newArray(int size) {
            return new HyGameEnumFilter[size];
        }
    };

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Scans in list order and returns the first item whose id equals vid, so with duplicate ids
     * the earlier one wins. Returns null when nothing matches, and throws NullPointerException if
     * items is null.
     */
    public Item findItem(int vid) {
        for (Item item : items) {
            if (item.getId() == vid) {
                return item;
            }
        }
        return null;
    }

    public HyGameEnumFilter(ArrayList<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    public static class Item implements Parcelable {
        private int id = 0;
        private String value = null;
        private String icon = null;

        /**
         * The read order int, string, string must match writeToParcel exactly; swapping either
         * side would put value and icon in the wrong fields.
         */
        protected Item(Parcel in) {
            id = in.readInt();
            value = in.readString();
            icon = in.readString();
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getIcon() {
            return icon;
        }

        public Item(int id, String value, String icon) {

            this.id = id;
            this.value = value;
            this.icon = icon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(value);
            dest.writeString(icon);
        }

        @Override
        public String toString() {
            // Lets an item be shown directly as its value string; this is null if the value was
            // null.
            return value;
        }
    }
}
