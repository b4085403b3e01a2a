/*
 * Carries one game's parsed config and its data items between screens as a Parcelable. The outer
 * class holds the game fields and the item list, and lookups by item id scan that list and return
 * the first match. Each Item holds the config fields from the parser plus a value that starts
 * empty and is filled later with setValue. Parcelling writes the game fields and then the items
 * through writeTypedList; each Item writes its own fields, including its input filter as a nested
 * Parcelable.
 */
package com.melvovex.app.container.game.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One game's config (name, icon, channel id) and its data items. A user's values are set into
 * the items after the config is loaded.
 */
public class HyGameInfo implements Parcelable {

    private String name;
    private String icon;
    private int channelId;
    /**
     * Shared, not copied: the list passed to the constructor, the list returned by getItems and
     * the items changed through setValue are the same objects.
     */
    private ArrayList<Item> items;

    public HyGameInfo(String name, String icon, int channelId, ArrayList<Item> items) {
        this.name = name;
        this.icon = icon;
        this.channelId = channelId;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * A game is known by its channel id.
     */
    public int getId() {
        return channelId;
    }

    /**
     * Returns the stored list itself, so callers may append to it.
     */
    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Returns the first item with this id, or null when none matches.
     */
    public Item getItem(int id) {
        // A linear scan, so a duplicate id resolves to the earlier item in list order, which is
        // the order of the detail array when the parser built the list.
        for (Item item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * The same lookup as getItem, including the null result.
     */
    public Item findItem(int id) {
        return getItem(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name, icon, channel id, items. The Parcel constructor reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(channelId);
        dest.writeTypedList(items);
    }

    protected HyGameInfo(Parcel in) {
        name = in.readString();
        icon = in.readString();
        channelId = in.readInt();
        // Paired with writeTypedList: the list is rebuilt with Item.CREATOR in the order it was
        // written, as new Item objects rather than the sender's.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<HyGameInfo> CREATOR = new Creator<HyGameInfo>() {
        @Override
        public HyGameInfo createFromParcel(Parcel in) {
            return new HyGameInfo(in);
        }

        @Override
        public HyGameInfo[] newArray(int size) {
            return new HyGameInfo[size];
        }
    };

    /**
     * One data item of a game: its id, names, where it shows (card slot, list order, filter
     * order), its input type (1 text of limited length, 2 choice, 3 number range) with the
     * matching filter, and the user's value.
     */
    public static class Item implements Parcelable {
        private int id;
        /**
         * Only the value-only constructor relies on these defaults, because it sets nothing else.
         * For such an item cardVisible, listVisible, type and filter stay 0.
         */
        private String name = "";
        private String listName = "";
        private int cardVisible;
        private int listVisible;
        private int type;
        private int filter;
        private int editVisible = 1;
        private Parcelable inputFilter;
        private String value = "";

        public Item(int id, String name, String listName, int cardVisible, int listVisible,
                    int type, int filter, int editVisible, Parcelable inputFilter) {
            this.id = id;
            this.name = name;
            this.listName = listName;
            this.cardVisible = cardVisible;
            this.listVisible = listVisible;
            this.type = type;
            this.filter = filter;
            this.editVisible = editVisible;
            this.inputFilter = inputFilter;
        }

        /**
         * An item that only carries a value, for ids the config does not name.
         */
        public Item(int id, String value) {
            // An item built here has no input filter and type 0, so getFilter() returns null.
            this.id = id;
            this.value = value;
        }

        public int getId() {
            return id;
        }

        /**
         * The id the server knows the item by, sent back in filters.
         */
        public int getIndex() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * getName and getLabel return the same field.
         */
        public String getLabel() {
            return name;
        }

        /**
         * The name shown in lists and filters.
         */
        public String getTitle() {
            return listName;
        }

        /**
         * The slot on the game card (1 nickname, 2 level, 3 to 5 stat cells); 0 is not shown.
         */
        public int getKey() {
            return cardVisible;
        }

        /**
         * Order in a relation list row; 0 or below is not shown.
         */
        public int getSortIndex() {
            return listVisible;
        }

        /**
         * Order among the filter tabs; 0 or below is no filter.
         */
        public int getSort() {
            return filter;
        }

        public int getType() {
            return type;
        }

        /**
         * The value's format follows the input type.
         */
        public int getFormat() {
            return type;
        }

        public Parcelable getFilter() {
            return inputFilter;
        }

        public String getValue() {
            return value;
        }

        /**
         * The new value is not checked against the input filter here.
         */
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The fields must be read in the order writeToParcel writes them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(listName);
            dest.writeInt(cardVisible);
            dest.writeInt(listVisible);
            dest.writeInt(type);
            dest.writeInt(filter);
            dest.writeInt(editVisible);
            // writeParcelable also writes the filter's class, so the reader can recreate any
            // Parcelable filter type. A null filter is written as a null marker and read back as
            // null.
            dest.writeParcelable(inputFilter, flags);
            dest.writeString(value);
        }

        protected Item(Parcel in) {
            id = in.readInt();
            name = in.readString();
            listName = in.readString();
            cardVisible = in.readInt();
            listVisible = in.readInt();
            type = in.readInt();
            filter = in.readInt();
            editVisible = in.readInt();
            // Item's class loader is passed so that the filter's class, which is an app class and
            // not a framework class, can be found when the filter is read back.
            inputFilter = in.readParcelable(Item.class.getClassLoader());
            value = in.readString();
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
    }
}
