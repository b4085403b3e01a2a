/*
 * Holds an album payload (a list of HyDynamicInfo items, an int value, a disable status and a uid)
 * and carries it between Android components as a Parcelable. The constructor sets every field and
 * there are only getters, so the object is changed only by replacing it. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.melvovex.app.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.container.album.HyDynamicInfo;

import java.util.List;

public class AccountAlbumInfo implements Parcelable {

    private List<HyDynamicInfo> items;
    private int value;
    private int disableAccStatus;
    private long uid;

    /**
     * The argument order here (value, items, uid, disableAccStatus) differs from the parcel order,
     * so keep the two apart when adding fields.
     */
    public AccountAlbumInfo(int value,List<HyDynamicInfo> items,long uid,int disableAccStatus) {
        this.value = value;
        this.disableAccStatus = disableAccStatus;
        this.items = items;
        this.uid=uid;
    }

    public int getDisableAccStatus() {
        return disableAccStatus;
    }

    public int getValue() {
        return value;
    }

    public List<HyDynamicInfo> getItems() {
        return items;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeInt(this.disableAccStatus);
        dest.writeTypedList(this.items);
        dest.writeLong(uid);
    }

    protected AccountAlbumInfo(Parcel in) {
        this.value = in.readInt();
        this.disableAccStatus = in.readInt();
        this.items = in.createTypedArrayList(HyDynamicInfo.CREATOR);
        this.uid = in.readLong();
    }

    public static final Parcelable.Creator<AccountAlbumInfo> CREATOR = new Parcelable.Creator<AccountAlbumInfo>() {
        @Override
        public AccountAlbumInfo createFromParcel(Parcel source) {
            return new AccountAlbumInfo(source);
        }

        @Override
        public AccountAlbumInfo[] newArray(int size) {
            return new AccountAlbumInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
