/*
 * Carries a level number, the current score and the score needed for the next level. The values
 * cannot change after construction, and it parcels the three ints in the same order it reads them
 * back.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveLevel implements Parcelable {

    //当前等级
    private int level;
    //当前值
    private int score;
    //下一等级需要的值
    private int nextScore;


    /**
     * Values are stored unchecked, so score may exceed nextScore or nextScore may be 0.
     */
    public ActiveLevel(int level, int score, int nextScore) {
        this.level = level;
        this.score = score;
        this.nextScore = nextScore;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public int getNextScore() {
        return nextScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is level, score, nextScore, and the Parcel constructor below must read
        // in that same order.
        dest.writeInt(this.level);
        dest.writeInt(this.score);
        dest.writeInt(this.nextScore);
    }

    protected ActiveLevel(Parcel in) {
        this.level = in.readInt();
        this.score = in.readInt();
        this.nextScore = in.readInt();
    }

    public static final Creator<ActiveLevel> CREATOR = new Creator<ActiveLevel>() {
        @Override
        public ActiveLevel createFromParcel(Parcel source) {
            return new ActiveLevel(source);
        }

        @Override
        public ActiveLevel[] newArray(int size) {
            return new ActiveLevel[size];
        }
    };
}
