/*
 * Holds a tag as a name plus two nullable Integer values and passes it through Parcels. The last
 * three getters read the same three fields under image-url, width and height names.
 */
package com.melvovex.app.container.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class HyTagInfo implements Parcelable {

    private String name;
    private Integer typeId;
    private Integer sortIndex;

    public HyTagInfo(String name, Integer typeId, Integer sortIndex) {
        this.name = name;
        this.typeId = typeId;
        this.sortIndex = sortIndex;
    }

    public String getName() {
        return name;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    /**
     * ModelConverter builds tag info from a topic tag as (url, width, height), so name holds the
     * image url, typeId the width and sortIndex the height.
     */
    public String getImageUrl() {
        return name;
    }

    public Integer getWidth() {
        return typeId;
    }

    public Integer getHeight() {
        return sortIndex;
    }

    public final static Creator<HyTagInfo> CREATOR = new Creator<HyTagInfo>() {

        @Override
        public HyTagInfo[] newArray(int size) {
            return new HyTagInfo[size];
        }

        @Override
        public HyTagInfo createFromParcel(Parcel source) {
            return new HyTagInfo(source);
        }
    };

    /**
     * writeValue is used for the Integer fields so that null survives the round trip, whereas
     * writeInt would throw while unboxing a null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(typeId);
        dest.writeValue(sortIndex);
    }

    /**
     * Reads the name, then the two Integers, in write order. Passing Integer's class loader lets
     * readValue restore each one as an Integer or as null.
     */
    protected HyTagInfo(Parcel parcel) {
        name = parcel.readString();
        typeId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        sortIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
