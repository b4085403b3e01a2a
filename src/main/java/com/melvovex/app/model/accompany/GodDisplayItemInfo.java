/*
 * Builds a display-ready summary of one game entry that exposes only getters. The constructor
 * resolves the display name, the level text and the tag labels from a
 * HyAcmpInfoHelper.AccompanyInfo.Group.Accompany lookup, then copies the numeric values as given.
 * The object can be sent through a Parcel, which carries the resolved strings rather than the
 * lookup source.
 */
package com.melvovex.app.model.accompany;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;

import java.util.ArrayList;

public class GodDisplayItemInfo implements Parcelable {
    private int gameID;
    private float nStart;
    private int nAccept;
    private int coin;
    private String displayName = "";
    private ArrayList<String> ctags = new ArrayList<>();
    // 当前等级名字如：2等级
    private String displayLevel = "";

    public int getGameID() {
        return gameID;
    }

    public float getnStart() {
        return nStart;
    }

    public int getnAccept() {
        return nAccept;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Returns the same field as getName.
     */
    public String getDisplayCame() {
        return displayName;
    }

    public ArrayList<String> getCtags() {
        return ctags;
    }

    public String getDisplayLevel() {
        return displayLevel;
    }

    public String getName() {
        return displayName;
    }

    /**
     * level is used only as a key into gameInfo's level table and is not stored. chiefTagFlagList
     * must not be null, because the for-each loop dereferences it.
     */
    public GodDisplayItemInfo(int gameID, int level, float nStart, int nAccept, int coin, int[] chiefTagFlagList, HyAcmpInfoHelper.AccompanyInfo.Group.Accompany gameInfo) {
        this.gameID = gameID;
        this.displayName = gameInfo.getName();
        if (null != gameInfo.getLevel()) {
            this.displayLevel = gameInfo.getLevel().getValue(level);
            // A level with no entry leaves displayLevel as an empty string rather than null. This
            // is the same result as when gameInfo has no level table at all.
            if (this.displayLevel == null) {
                this.displayLevel = "";
            }
        }
        this.nStart = nStart;
        this.nAccept = nAccept;
        this.coin = coin;
        // Each id is looked up as a tag label, and only non-empty labels are kept, in id order.
        // For ids {3, 7} where 7 resolves to an empty or null string, ctags ends with one entry.
        for (int id : chiefTagFlagList) {
            String tag = gameInfo.getCTags().getValue(id);
            if (!TextUtils.isEmpty(tag)) {
                ctags.add(tag);
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameID);
        dest.writeFloat(this.nStart);
        dest.writeInt(this.nAccept);
        dest.writeInt(this.coin);
        dest.writeString(this.displayName);
        dest.writeStringList(this.ctags);
        dest.writeString(this.displayLevel);
    }

    protected GodDisplayItemInfo(Parcel in) {
        this.gameID = in.readInt();
        this.nStart = in.readFloat();
        this.nAccept = in.readInt();
        this.coin = in.readInt();
        this.displayName = in.readString();
        this.ctags = in.createStringArrayList();
        this.displayLevel = in.readString();
    }

    public static final Parcelable.Creator<GodDisplayItemInfo> CREATOR = new Parcelable.Creator<GodDisplayItemInfo>() {
        @Override
        public GodDisplayItemInfo createFromParcel(Parcel source) {
            return new GodDisplayItemInfo(source);
        }

        @Override
        public GodDisplayItemInfo[] newArray(int size) {
            return new GodDisplayItemInfo[size];
        }
    };
}
