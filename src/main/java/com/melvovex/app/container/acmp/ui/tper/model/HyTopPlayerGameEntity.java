/*
 * Describes a game entry with an id, name, icon, enabled flag and sort value, and parcels it. The
 * parcel holds gameId, name, icon and sort in that order, and the Parcel constructor reads them
 * back in the same order. enabled is set only through setEnabled and has no getter here.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HyTopPlayerGameEntity implements Parcelable {

    int gameId;
    String name;
    String icon;
    boolean enabled;
    int sort;

    public HyTopPlayerGameEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameId);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.sort);
    }

    protected HyTopPlayerGameEntity(Parcel in) {
        this.gameId = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.sort = in.readInt();
    }

    public static final Parcelable.Creator<HyTopPlayerGameEntity> CREATOR = new Parcelable.Creator<HyTopPlayerGameEntity>() {
        @Override
        public HyTopPlayerGameEntity createFromParcel(Parcel source) {
            return new HyTopPlayerGameEntity(source);
        }

        @Override
        public HyTopPlayerGameEntity[] newArray(int size) {
            return new HyTopPlayerGameEntity[size];
        }
    };

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The parameter is named selected, but the value goes into enabled.
     */
    public void setEnabled(boolean selected) {
        this.enabled = selected;
    }
}
