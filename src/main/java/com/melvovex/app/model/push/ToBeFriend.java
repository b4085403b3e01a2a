/*
 * Carries two long values, attack and bear, through an Android Parcel, built either with the
 * no-arg constructor and setters or by CREATOR from a Parcel.
 */
package com.melvovex.app.model.push;

import android.os.Parcel;
import android.os.Parcelable;

public class ToBeFriend implements Parcelable {

    long attack;

    long bear;

    public long getAttack() {
        return attack;
    }

    public void setAttack(long attack) {
        this.attack = attack;
    }

    public long getBear() {
        return bear;
    }

    public void setBear(long bear) {
        this.bear = bear;
    }

    /**
     * attack is written before bear and the Parcel constructor reads them in the same order; since
     * the Parcel stores no names, changing one side alone swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.attack);
        dest.writeLong(this.bear);
    }

    public ToBeFriend() {
    }

    protected ToBeFriend(Parcel in) {
        this.attack = in.readLong();
        this.bear = in.readLong();
    }

    public static final Parcelable.Creator<ToBeFriend> CREATOR = new Parcelable.Creator<ToBeFriend>() {
        @Override
        public ToBeFriend createFromParcel(Parcel source) {
            return new ToBeFriend(source);
        }

        @Override
        public ToBeFriend[] newArray(int size) {
            return new ToBeFriend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
