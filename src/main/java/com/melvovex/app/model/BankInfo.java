/*
 * Holds a bank id, a card id string and a name, and passes them through a Parcel; values come from
 * the constructor or the setters.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfo implements Parcelable {
    private int bankId;
    private String bankCardId;
    private String name;

    /**
     * Takes the card id first and the bank id last, which differs from the Parcel layout that
     * starts with bankId.
     */
    public BankInfo(String bankCardId, String name, int bankId) {
        this.bankCardId = bankCardId;
        this.name = name;
        this.bankId = bankId;
    }

    /**
     * Reads int, String, String, mirroring writeToParcel; changing one side without the other
     * misaligns every later field.
     */
    protected BankInfo(Parcel in) {
        this.bankId = in.readInt();
        this.bankCardId = in.readString();
        this.name = in.readString();
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bankId);
        dest.writeString(this.bankCardId);
        dest.writeString(this.name);
    }


    /**
     * Used by Android to rebuild BankInfo objects and typed arrays from a Parcel.
     */
    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
