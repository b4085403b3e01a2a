/*
 * Holds one accompany profile, with its identity, tags, image URLs, score, level, status counters,
 * remark and three nested objects, and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order. A field added to
 * one must go in at the same position in the other, or every later read shifts. CREATOR is the
 * entry point Android uses to rebuild instances from a Parcel, while the public constructors and
 * setters fill instances directly.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class HyAccompanyDetailEntity implements Parcelable {

    int userId;
    int orderNum;
    String nickname;
    List<Integer> tagIds;
    List<String> imageUrls;
    float score;
    int level;
    String desc;
    int status;
    int count;
    String remark;
    /**
     * PhotoInfo and AudienceInfo go through writeSerializable, so both types must be Serializable
     * and travel by Java serialization inside the parcel.
     */
    PhotoInfo photo;
    AudienceInfo audience;

    /**
     * BaseInfo is parcelled with writeParcelable, which records its class so that the reader can
     * find its CREATOR through BaseInfo's class loader.
     */
    BaseInfo baseInfo;

    public int getOrderNum() {
        return orderNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public float getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public PhotoInfo getPhoto() {
        return photo;
    }

    public AudienceInfo getAudience() {
        return audience;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Sets every field except remark, which stays null until setRemark runs. The lists are stored
     * as given, so later changes to them show through the getters.
     */
    public HyAccompanyDetailEntity(int userId, int orderNum, String nickname, List<Integer> tagIds, List<String> imageUrls, float score, int level, String desc, int status, int count, PhotoInfo photo, AudienceInfo audience, BaseInfo baseInfo) {
        this.userId = userId;
        this.orderNum = orderNum;
        this.nickname = nickname;
        this.tagIds = tagIds;
        this.imageUrls = imageUrls;
        this.score = score;
        this.level = level;
        this.desc = desc;
        this.status = status;
        this.count = count;
        this.photo = photo;
        this.audience = audience;
        this.baseInfo = baseInfo;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor: userId, orderNum,
        // nickname, tagIds, imageUrls, score, level, desc, status, count, remark, photo, audience,
        // baseInfo.
        dest.writeInt(this.userId);
        dest.writeInt(this.orderNum);
        dest.writeString(this.nickname);
        dest.writeList(this.tagIds);
        dest.writeStringList(this.imageUrls);
        dest.writeFloat(this.score);
        dest.writeInt(this.level);
        dest.writeString(this.desc);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
        dest.writeString(this.remark);
        dest.writeSerializable(this.photo);
        dest.writeSerializable(this.audience);
        dest.writeParcelable(this.baseInfo, flags);
    }

    public HyAccompanyDetailEntity() {
    }

    protected HyAccompanyDetailEntity(Parcel in) {
        this.userId = in.readInt();
        this.orderNum = in.readInt();
        this.nickname = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is made first. The Integer
        // class loader is enough because the elements are boxed ints.
        this.tagIds = new ArrayList<Integer>();
        in.readList(this.tagIds, Integer.class.getClassLoader());
        // Pairs with writeStringList and builds a new ArrayList of strings from the stored count.
        this.imageUrls = in.createStringArrayList();
        this.score = in.readFloat();
        this.level = in.readInt();
        this.desc = in.readString();
        this.status = in.readInt();
        this.count = in.readInt();
        this.remark = in.readString();
        // readSerializable returns Serializable, so the cast restores the concrete type written at
        // the matching position.
        this.photo = (PhotoInfo) in.readSerializable();
        this.audience = (AudienceInfo) in.readSerializable();
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HyAccompanyDetailEntity> CREATOR = new Parcelable.Creator<HyAccompanyDetailEntity>() {
        @Override
        public HyAccompanyDetailEntity createFromParcel(Parcel source) {
            return new HyAccompanyDetailEntity(source);
        }

        @Override
        public HyAccompanyDetailEntity[] newArray(int size) {
            return new HyAccompanyDetailEntity[size];
        }
    };
}
