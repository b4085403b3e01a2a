/*
 * Mutable holder for a game account's name, level, score and play type that Android can pass
 * between components as a Parcelable. writeToParcel flattens the four fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.melvovex.app.model.team;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A team member's bound Qiuqiu game account: its name, level, score and play type.
 */
public class QiuqiuUserBase implements Parcelable {
    private String name;
    private int level;
    private int score;
    private int playType;

    /**
     * Leaves name null and the three numbers at 0 until the setters run.
     */
    public QiuqiuUserBase() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel format: the Parcel constructor must read name, level, score,
     * playType in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.level);
        dest.writeInt(this.score);
        dest.writeInt(this.playType);
    }

    protected QiuqiuUserBase(Parcel in) {
        this.name = in.readString();
        this.level = in.readInt();
        this.score = in.readInt();
        this.playType = in.readInt();
    }

    public static final Creator<QiuqiuUserBase> CREATOR = new Creator<QiuqiuUserBase>() {
        @Override
        public QiuqiuUserBase createFromParcel(Parcel source) {
            return new QiuqiuUserBase(source);
        }

        @Override
        public QiuqiuUserBase[] newArray(int size) {
            return new QiuqiuUserBase[size];
        }
    };
}
