/*
 * Groups a user's modals under one type number, as converted from the modal list response. The
 * view model uses the type as the fragment id and to look up the type name in the config. It then
 * walks the modals to build items. Parcelling writes the type, then the modal list.
 */
package com.melvovex.app.container.glory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GloryTypDetailInfo implements Parcelable {

    /**
     * An int here, widened to long when the view model passes it to findType and setId.
     */
    private int type;
    private ArrayList<GloryModalInfo> modals;

    public GloryTypDetailInfo(int type, ArrayList<GloryModalInfo> modals) {
        this.type = type;
        this.modals = modals;
    }

    public int getType() {
        return type;
    }

    public ArrayList<GloryModalInfo> getModals() {
        return modals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the parcel constructor follow this order: the type, then the typed modal
        // list.
        dest.writeInt(this.type);
        dest.writeTypedList(this.modals);
    }

    protected GloryTypDetailInfo(Parcel in) {
        this.type = in.readInt();
        this.modals = in.createTypedArrayList(GloryModalInfo.CREATOR);
    }

    public static final Creator<GloryTypDetailInfo> CREATOR = new Creator<GloryTypDetailInfo>() {
        @Override
        public GloryTypDetailInfo createFromParcel(Parcel source) {
            return new GloryTypDetailInfo(source);
        }

        @Override
        public GloryTypDetailInfo[] newArray(int size) {
            return new GloryTypDetailInfo[size];
        }
    };
}
