/*
 * Holds a bank name, an int icon, a float amount, a card id and a black flag. All are read-only
 * after construction and passed between components as a Parcelable.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeCashResult implements Parcelable {

    private String bankName;
    private int bankIcon;
    /**
     * Kept as a float, so the amount travels with float precision; for example, 0.1 is not stored
     * exactly.
     */
    private float money;
    private String bankCardId;
    private boolean black;

    public boolean isBlack() {
        return black;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBankIcon() {
        return bankIcon;
    }

    public float getMoney() {
        return money;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public ExchangeCashResult(String bankName, int bankIcon, float money, String bankCardId, boolean black) {
        this.bankName = bankName;
        this.bankIcon = bankIcon;
        this.money = money;
        this.bankCardId = bankCardId;
        this.black = black;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankName);
        dest.writeInt(this.bankIcon);
        dest.writeFloat(this.money);
        dest.writeString(this.bankCardId);
        // The flag is inverted in the Parcel: true is written as 0 and false as 1, and the reader
        // treats 0 as true. Both sides must therefore change together.
        dest.writeInt(black ? 0 : 1);
    }

    protected ExchangeCashResult(Parcel in) {
        this.bankName = in.readString();
        this.bankIcon = in.readInt();
        this.money = in.readFloat();
        this.bankCardId = in.readString();
        // Any value other than 0, not just 1, reads back as false.
        this.black = in.readInt() == 0;
    }

    public static final Creator<ExchangeCashResult> CREATOR = new Creator<ExchangeCashResult>() {
        @Override
        public ExchangeCashResult createFromParcel(Parcel source) {
            return new ExchangeCashResult(source);
        }

        @Override
        public ExchangeCashResult[] newArray(int size) {
            return new ExchangeCashResult[size];
        }
    };
}
