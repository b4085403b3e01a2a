/*
 * Describes a clan's identity and profile: two ids, a name, a type held as an IDValue, an icon, a
 * declaration, a member count, the creator id, a notice, the creation timestamp, an rid and an int
 * verified value. It has a no-arg constructor and a setter for each field, and it is parceled
 * field by field so it can be nested inside ClanAccountTopInfo. writeToParcel and the Parcel
 * constructor list the twelve fields in the same order and with the same widths.
 */
package com.melvovex.app.model.clan;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.IDValue;

public class ClanBaseInfo implements Parcelable {

    private long familyId;// 家族id

    private long familyHyId;// 家族hyID

    private String familyName;// 家族名字

    private IDValue familyType;// 家族类型

    private String familyPic;// 家族图标

    private String declaration;// 宣言

    private int memCount;// 成员人数

    private long createrId;// 创建者id

    private String notic;// 公告

    private long createTime;// 创建时间戳

    private long familyRid;

    private int verifyed;


    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public long getFamilyHyId() {
        return familyHyId;
    }

    public void setFamilyHyId(long familyHyId) {
        this.familyHyId = familyHyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public IDValue getFamilyType() {
        return familyType;
    }

    public void setFamilyType(IDValue familyType) {
        this.familyType = familyType;
    }

    public String getFamilyPic() {
        return familyPic;
    }

    public void setFamilyPic(String familyPic) {
        this.familyPic = familyPic;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getMemCount() {
        return memCount;
    }

    public void setMemCount(int memCount) {
        this.memCount = memCount;
    }

    public long getCreaterId() {
        return createrId;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public String getNotic() {
        return notic;
    }

    public void setNotic(String notic) {
        this.notic = notic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFamilyRid() {
        return familyRid;
    }

    public void setFamilyRid(long familyRid) {
        this.familyRid = familyRid;
    }

    public int getVerifyed() {
        return verifyed;
    }

    public void setVerifyed(int verifyed) {
        this.verifyed = verifyed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and width both matter: long, long, string, parcelable, string, string, int, long,
        // string, long, long, int. The Parcel constructor must read the same sequence.
        dest.writeLong(this.familyId);
        dest.writeLong(this.familyHyId);
        dest.writeString(this.familyName);
        // familyType is a nested Parcelable, written with its class name so it can be rebuilt with
        // IDValue's class loader. Null is allowed and reads back as null.
        dest.writeParcelable(this.familyType, flags);
        dest.writeString(this.familyPic);
        dest.writeString(this.declaration);
        // memCount is the only int among the leading fields. Changing it to a long would require
        // changing both writeInt here and readInt in the constructor.
        dest.writeInt(this.memCount);
        dest.writeLong(this.createrId);
        dest.writeString(this.notic);
        dest.writeLong(this.createTime);
        dest.writeLong(this.familyRid);
        dest.writeInt(this.verifyed);
    }

    /**
     * Used by code that fills the object through setters. Numbers default to 0, and the strings
     * and familyType default to null until set.
     */
    public ClanBaseInfo() {
    }

    protected ClanBaseInfo(Parcel in) {
        this.familyId = in.readLong();
        this.familyHyId = in.readLong();
        this.familyName = in.readString();
        // Passing IDValue's class loader lets the framework find the nested class named in the
        // stream.
        this.familyType = in.readParcelable(IDValue.class.getClassLoader());
        this.familyPic = in.readString();
        this.declaration = in.readString();
        this.memCount = in.readInt();
        this.createrId = in.readLong();
        this.notic = in.readString();
        this.createTime = in.readLong();
        this.familyRid = in.readLong();
        this.verifyed = in.readInt();
    }

    public static final Creator<ClanBaseInfo> CREATOR = new Creator<ClanBaseInfo>() {
        @Override
        public ClanBaseInfo createFromParcel(Parcel source) {
            return new ClanBaseInfo(source);
        }

        @Override
        public ClanBaseInfo[] newArray(int size) {
            return new ClanBaseInfo[size];
        }
    };
}
