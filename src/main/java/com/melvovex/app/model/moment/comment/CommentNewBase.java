/*
 * Carries a comment in a second, nullable shape and moves it through an Android Parcel. It holds
 * boxed ids, counters and timestamps, a list of IContent items, MomTextData text, a CommentType,
 * root and parent comment ids, and an ipAddress string. writeToParcel fixes the parcel layout. The
 * Parcel constructor used by CREATOR builds a new object from that layout, and readFromParcel
 * refills an existing one from the same layout. Most fields are public and also have getters and
 * setters, so both paths change the same state.
 */
package com.melvovex.app.model.moment.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.proto.CommentType;
import com.melvovex.app.proto.MomTextData;

import java.util.ArrayList;
import java.util.List;

public class CommentNewBase implements Parcelable {
    public Long ComId;
    public Long ComUid;
    public Long MomId;
    public Long MomUid;
    public Integer ComType;
    /**
     * Set to an empty list before any constructor body runs. The full constructor then replaces it
     * with whatever list is passed, including null.
     */
    private List<IContent> contents = new ArrayList<>();
    public Integer ComNum;
    public Integer LikeNum;
    public Integer Status;
    public Long UpTime;
    public Long CreateTime;
    public List<MomTextData> TextData;
    public CommentType Type;
    public Long SubComNum;
    public Long RootCommentId;
    public Long ParentCommentId;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ComId);
        dest.writeValue(this.ComUid);
        dest.writeValue(this.MomId);
        dest.writeValue(this.MomUid);
        dest.writeValue(this.ComType);
        dest.writeList(this.contents);
        dest.writeValue(this.ComNum);
        dest.writeValue(this.LikeNum);
        dest.writeValue(this.Status);
        dest.writeValue(this.UpTime);
        dest.writeValue(this.CreateTime);
        dest.writeList(this.TextData);
        // Stores the enum as its ordinal, with -1 standing for null, so it fits in one int.
        dest.writeInt(this.Type == null ? -1 : this.Type.ordinal());
        dest.writeValue(this.SubComNum);
        dest.writeValue(this.RootCommentId);
        dest.writeValue(this.ParentCommentId);
        dest.writeString(this.ipAddress);
    }

    /**
     * Refills this instance in the same order writeToParcel used. The body repeats the Parcel
     * constructor step for step, so any change to the layout has to be made in both. contents is
     * read into a new local list and then assigned, so the old list is replaced, not appended to.
     */
    public void readFromParcel(Parcel source) {
        this.ComId = (Long) source.readValue(Long.class.getClassLoader());
        this.ComUid = (Long) source.readValue(Long.class.getClassLoader());
        this.MomId = (Long) source.readValue(Long.class.getClassLoader());
        this.MomUid = (Long) source.readValue(Long.class.getClassLoader());
        this.ComType = (Integer) source.readValue(Integer.class.getClassLoader());
        ArrayList<IContent> tmpContents = new ArrayList<IContent>();
        source.readList(tmpContents, IContent.class.getClassLoader());
        this.contents = tmpContents;
        this.ComNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.LikeNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.Status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.UpTime = (Long) source.readValue(Long.class.getClassLoader());
        this.CreateTime = (Long) source.readValue(Long.class.getClassLoader());
        this.TextData = new ArrayList<MomTextData>();
        source.readList(this.TextData, MomTextData.class.getClassLoader());
        int tmpType = source.readInt();
        // The ordinal maps back through CommentType.values(); for example, a written 2 becomes
        // values()[2]. This only gives the same constant when the writer and reader share the same
        // enum declaration order.
        this.Type = tmpType == -1 ? null : CommentType.values()[tmpType];
        this.SubComNum = (Long) source.readValue(Long.class.getClassLoader());
        this.RootCommentId = (Long) source.readValue(Long.class.getClassLoader());
        this.ParentCommentId = (Long) source.readValue(Long.class.getClassLoader());
        this.ipAddress = source.readString();
    }

    /**
     * Builds a new object from a parcel for CREATOR. It reads the same sequence as readFromParcel.
     */
    protected CommentNewBase(Parcel in) {
        this.ComId = (Long) in.readValue(Long.class.getClassLoader());
        this.ComUid = (Long) in.readValue(Long.class.getClassLoader());
        this.MomId = (Long) in.readValue(Long.class.getClassLoader());
        this.MomUid = (Long) in.readValue(Long.class.getClassLoader());
        this.ComType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contents = new ArrayList<IContent>();
        in.readList(this.contents, IContent.class.getClassLoader());
        this.ComNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.LikeNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.UpTime = (Long) in.readValue(Long.class.getClassLoader());
        this.CreateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.TextData = new ArrayList<MomTextData>();
        in.readList(this.TextData, MomTextData.class.getClassLoader());
        int tmpType = in.readInt();
        this.Type = tmpType == -1 ? null : CommentType.values()[tmpType];
        this.SubComNum = (Long) in.readValue(Long.class.getClassLoader());
        this.RootCommentId = (Long) in.readValue(Long.class.getClassLoader());
        this.ParentCommentId = (Long) in.readValue(Long.class.getClassLoader());
        this.ipAddress = in.readString();
    }

    /**
     * Android looks up this field to rebuild instances, for example when MomentNewComment reads
     * its comNewBase with readParcelable.
     */
    public static final Creator<CommentNewBase> CREATOR = new Creator<CommentNewBase>() {
        @Override
        public CommentNewBase createFromParcel(Parcel source) {
            return new CommentNewBase(source);
        }

        @Override
        public CommentNewBase[] newArray(int size) {
            return new CommentNewBase[size];
        }
    };

    /**
     * Assigns every argument as given, with no null checks. Both lists are stored by reference, so
     * later changes to the caller's lists show through getContents and getTextData.
     */
    public CommentNewBase(Long comId, Long comUid, Long momId, Long momUid, Integer comType, List<IContent> contents, Integer comNum, Integer likeNum, Integer status, Long upTime, Long createTime, List<MomTextData> textData, CommentType type, Long SubComNum, Long RootCommentId, Long parentCommentId, String ipAddress) {
        ComId = comId;
        ComUid = comUid;
        MomId = momId;
        MomUid = momUid;
        ComType = comType;
        this.contents = contents;
        ComNum = comNum;
        LikeNum = likeNum;
        Status = status;
        UpTime = upTime;
        CreateTime = createTime;
        TextData = textData;
        this.Type = type;
        this.SubComNum = SubComNum;
        this.RootCommentId = RootCommentId;
        ParentCommentId = parentCommentId;
        this.ipAddress = ipAddress;
    }

    /**
     * Written last by writeToParcel and read last by both readers, even though it is declared
     * after the other fields.
     */
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Long getComId() {
        return ComId;
    }

    public void setComId(Long comId) {
        ComId = comId;
    }

    public Long getComUid() {
        return ComUid;
    }

    public void setComUid(Long comUid) {
        ComUid = comUid;
    }

    public Long getMomId() {
        return MomId;
    }

    public void setMomId(Long momId) {
        MomId = momId;
    }

    public Long getMomUid() {
        return MomUid;
    }

    public void setMomUid(Long momUid) {
        MomUid = momUid;
    }

    public Integer getComType() {
        return ComType;
    }

    public void setComType(Integer comType) {
        ComType = comType;
    }

    public List<IContent> getContents() {
        return contents;
    }

    public void setContents(List<IContent> contents) {
        this.contents = contents;
    }

    public Integer getComNum() {
        return ComNum;
    }

    public void setComNum(Integer comNum) {
        ComNum = comNum;
    }

    public Integer getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(Integer likeNum) {
        LikeNum = likeNum;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public Long getUpTime() {
        return UpTime;
    }

    public void setUpTime(Long upTime) {
        UpTime = upTime;
    }

    public Long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Long createTime) {
        CreateTime = createTime;
    }

    public List<MomTextData> getTextData() {
        return TextData;
    }

    public void setTextData(List<MomTextData> textData) {
        TextData = textData;
    }

    public CommentType getType() {
        return Type;
    }

    public void setType(CommentType type) {
        Type = type;
    }

    public Long getSubComNum() {
        return SubComNum;
    }

    public void setSubComNum(Long subComNum) {
        SubComNum = subComNum;
    }

    public Long getRootCommentId() {
        return RootCommentId;
    }

    public Long getParentCommentId() {
        return ParentCommentId;
    }

    public void setParentCommentId(Long parentCommentId) {
        ParentCommentId = parentCommentId;
    }

    public void setRootCommentId(Long rootCommentId) {
        RootCommentId = rootCommentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
