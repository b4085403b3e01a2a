/*
 * Holds one player's order settings and parcels them: ids, level, slot, tag ids, a list of IDValue
 * options, a weights array, a count and a title. The five-argument constructor fills the ids, tags
 * and count, while options, weights and title come from setters. writeToParcel and the Parcel
 * constructor use one matching field order. Each collection is written by the call that pairs with
 * its read: writeList with readList, writeTypedList with createTypedArrayList, and writeIntArray
 * with createIntArray.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

import java.util.ArrayList;
import java.util.List;

public class HyTopPlayerOrderSettingEntity implements Parcelable {

    int playerId;
    int level;
    int slot;
    List<Integer> tagIds;
    List<IDValue> options;
    /**
     * The C-style declarator still makes weights an int[]. getWeights and setWeights pass the same
     * array object, so edits by a caller change this entity's weights.
     */
    int weights[];
    int count;
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public int[] getWeights() {
        return weights;
    }

    public void setWeights(int[] weights) {
        this.weights = weights;
    }

    public HyTopPlayerOrderSettingEntity() {
    }

    public HyTopPlayerOrderSettingEntity(int playerId, int level, int slot, List<Integer> tagIds, int count) {
        this.playerId = playerId;
        this.level = level;
        this.slot = slot;
        this.tagIds = tagIds;
        this.count = count;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public List<IDValue> getOptions() {
        return options;
    }

    public void setOptions(List<IDValue> options) {
        this.options = options;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.playerId);
        dest.writeInt(this.level);
        dest.writeInt(this.slot);
        dest.writeList(this.tagIds);
        // writeTypedList stores no class names, so every element must be one that IDValue.CREATOR
        // can read back.
        dest.writeTypedList(this.options);
        // writeIntArray writes the length and then each value, or a null marker. createIntArray
        // returns a new array of that length, or null.
        dest.writeIntArray(this.weights);
        dest.writeInt(this.count);
        dest.writeString(this.title);
    }

    protected HyTopPlayerOrderSettingEntity(Parcel in) {
        this.playerId = in.readInt();
        this.level = in.readInt();
        this.slot = in.readInt();
        // readList fills an existing list, so a new ArrayList is made first.
        this.tagIds = new ArrayList<Integer>();
        in.readList(this.tagIds, Integer.class.getClassLoader());
        this.options = in.createTypedArrayList(IDValue.CREATOR);
        this.weights = in.createIntArray();
        this.count = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<HyTopPlayerOrderSettingEntity> CREATOR = new Parcelable.Creator<HyTopPlayerOrderSettingEntity>() {
        @Override
        public HyTopPlayerOrderSettingEntity createFromParcel(Parcel source) {
            return new HyTopPlayerOrderSettingEntity(source);
        }

        @Override
        public HyTopPlayerOrderSettingEntity[] newArray(int size) {
            return new HyTopPlayerOrderSettingEntity[size];
        }
    };
}
