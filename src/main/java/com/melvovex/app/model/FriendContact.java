/*
 * Wraps a BaseInfo as an entry for the indexlib IndexBar list and adds pinned and selected flags.
 * Pinned entries skip pinyin conversion and the suspended tag, and getTarget hands the library the
 * profile name.
 */
package com.melvovex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class FriendContact extends BaseIndexPinyinBean implements Parcelable {

    private BaseInfo baseInfo;
    private boolean isTop;
    private boolean isSelected;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    //是否需要转拼音，置顶的就不需要转了
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }


    //是否显示Tag
    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }


    //返回 条目 是谁 的字段
    @Override
    public String getTarget() {
        // Requires baseInfo to be set first; after the no-arg constructor with no setBaseInfo
        // call, this dereferences null.
        return baseInfo.getName();
    }

    public FriendContact(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the three fields declared here are written; any state held by BaseIndexPinyinBean
        // is not carried across.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the BaseInfo with its class loader, then the two flags as bytes, where any non-zero
     * value means true.
     */
    protected FriendContact(Parcel in) {
        this.baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
        this.isTop = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<FriendContact> CREATOR = new Creator<FriendContact>() {
        @Override
        public FriendContact createFromParcel(Parcel source) {
            return new FriendContact(source);
        }

        @Override
        public FriendContact[] newArray(int size) {
            return new FriendContact[size];
        }
    };
}
