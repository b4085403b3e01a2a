/*
 * Models one comment entry as a protobuf message. An id, a nested comment body, a nested user
 * record, a commit time, a share count and a read count are required, while the like, reply and
 * flag values are optional. Callers fill a Builder, whose build() refuses a message missing any
 * required value. The adapter writes fields 1 to 9 in tag order and decodes by filling a
 * Builder(true), so decoded entries always carry the three optional values, set to 0 when absent.
 * Nested bodies and users go through their own adapters, and unrecognised tags are carried as
 * unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListComments extends Message<ListComments, ListComments.Builder> {
  public static final ProtoAdapter<ListComments> ADAPTER = new ProtoAdapter_ListComments();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMENTSID = "";

  public static final Integer DEFAULT_COMMITTIME = 0;

  public static final Integer DEFAULT_SHAREDNUM = 0;

  public static final Integer DEFAULT_READNUM = 0;

  public static final Integer DEFAULT_LIKENUM = 0;

  public static final Integer DEFAULT_WRITENUM = 0;

  public static final Integer DEFAULT_FLAG = 0;

  /**
   * 评论id
   */
  public final String CommentsId;

  /**
   * 评论内容
   */
  public final CommentsBase Comments;

  /**
   * 用户信息
   */
  public final UserBase User;

  /**
   * 评论时间
   */
  public final Integer CommitTime;

  /**
   * 转发数
   */
  public final Integer SharedNum;

  /**
   * 阅读数
   */
  public final Integer ReadNum;

  /**
   * 点赞数
   */
  public final Integer LikeNum;

  /**
   * 回复数
   */
  public final Integer WriteNum;

  /**
   * 标识
   */
  public final Integer Flag;

  public ListComments(String CommentsId, CommentsBase Comments, UserBase User, Integer CommitTime,
      Integer SharedNum, Integer ReadNum, Integer LikeNum, Integer WriteNum, Integer Flag) {
    this(CommentsId, Comments, User, CommitTime, SharedNum, ReadNum, LikeNum, WriteNum, Flag, ByteString.EMPTY);
  }

  public ListComments(String CommentsId, CommentsBase Comments, UserBase User, Integer CommitTime,
      Integer SharedNum, Integer ReadNum, Integer LikeNum, Integer WriteNum, Integer Flag,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CommentsId = CommentsId;
    this.Comments = Comments;
    this.User = User;
    this.CommitTime = CommitTime;
    this.SharedNum = SharedNum;
    this.ReadNum = ReadNum;
    this.LikeNum = LikeNum;
    this.WriteNum = WriteNum;
    this.Flag = Flag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CommentsId = CommentsId;
    // The nested Comments and User objects are passed to the builder as the same references.
    builder.Comments = Comments;
    builder.User = User;
    builder.CommitTime = CommitTime;
    builder.SharedNum = SharedNum;
    builder.ReadNum = ReadNum;
    builder.LikeNum = LikeNum;
    builder.WriteNum = WriteNum;
    builder.Flag = Flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The six required values always print, even when null, while LikeNum, WriteNum and Flag print
    // only when non-null. An entry built without the optional values therefore shows six parts:
    // "ListComments{C=..., C=..., U=..., C=..., S=..., R=...}".
    builder.append(", C=").append(CommentsId);
    builder.append(", C=").append(Comments);
    builder.append(", U=").append(User);
    builder.append(", C=").append(CommitTime);
    builder.append(", S=").append(SharedNum);
    builder.append(", R=").append(ReadNum);
    if (LikeNum != null) builder.append(", L=").append(LikeNum);
    if (WriteNum != null) builder.append(", W=").append(WriteNum);
    if (Flag != null) builder.append(", F=").append(Flag);
    return builder.replace(0, 2, "ListComments{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListComments, Builder> {
    public String CommentsId;

    public CommentsBase Comments;

    public UserBase User;

    public Integer CommitTime;

    public Integer SharedNum;

    public Integer ReadNum;

    public Integer LikeNum;

    public Integer WriteNum;

    public Integer Flag;

    /**
     * With defaults, the three optional values start at 0, which decode uses so that they are
     * never null after reading. A plain Builder() leaves them null, and encode then skips them.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        LikeNum = DEFAULT_LIKENUM;
        WriteNum = DEFAULT_WRITENUM;
        Flag = DEFAULT_FLAG;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 评论id
     */
    public Builder CommentsId(String CommentsId) {
      this.CommentsId = CommentsId;
      return this;
    }

    /**
     * 评论内容
     */
    public Builder Comments(CommentsBase Comments) {
      this.Comments = Comments;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    /**
     * 评论时间
     */
    public Builder CommitTime(Integer CommitTime) {
      this.CommitTime = CommitTime;
      return this;
    }

    /**
     * 转发数
     */
    public Builder SharedNum(Integer SharedNum) {
      this.SharedNum = SharedNum;
      return this;
    }

    /**
     * 阅读数
     */
    public Builder ReadNum(Integer ReadNum) {
      this.ReadNum = ReadNum;
      return this;
    }

    /**
     * 点赞数
     */
    public Builder LikeNum(Integer LikeNum) {
      this.LikeNum = LikeNum;
      return this;
    }

    /**
     * 回复数
     */
    public Builder WriteNum(Integer WriteNum) {
      this.WriteNum = WriteNum;
      return this;
    }

    /**
     * 标识
     */
    public Builder Flag(Integer Flag) {
      this.Flag = Flag;
      return this;
    }

    @Override
    public ListComments build() {
      // CommentsId, Comments, User, CommitTime, SharedNum and ReadNum must all be set. Otherwise
      // the library's missing-fields exception lists the absent ones by their short labels, and
      // nothing is built.
      if (CommentsId == null || Comments == null || User == null || CommitTime == null || SharedNum == null || ReadNum == null) {
        throw Internal.missingRequiredFields(CommentsId, "C", Comments, "C", User, "U", CommitTime, "C", SharedNum, "S", ReadNum, "R");
      }
      return new ListComments(CommentsId, Comments, User, CommitTime, SharedNum, ReadNum, LikeNum, WriteNum, Flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListComments extends ProtoAdapter<ListComments> {
    ProtoAdapter_ListComments() {
      super(FieldEncoding.LENGTH_DELIMITED, ListComments.class);
    }

    @Override
    public int encodedSize(ListComments value) {
      // This is kept in step with encode: the six required terms are always counted, and the three
      // optional ones only when non-null. A CommitTime of 300 under tag 4 costs 1 key byte plus 2
      // varint bytes, 3 in all. A Flag of -1 under INT32 tag 9 costs 1 key byte plus 10 value
      // bytes, because negative int32 values are sign-extended to 64 bits.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.CommentsId)
          + CommentsBase.ADAPTER.encodedSizeWithTag(2, value.Comments)
          + UserBase.ADAPTER.encodedSizeWithTag(3, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.CommitTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.SharedNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.ReadNum)
          + (value.LikeNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.LikeNum) : 0)
          + (value.WriteNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.WriteNum) : 0)
          + (value.Flag != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.Flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListComments value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.CommentsId);
      CommentsBase.ADAPTER.encodeWithTag(writer, 2, value.Comments);
      UserBase.ADAPTER.encodeWithTag(writer, 3, value.User);
      // CommitTime and the counts use unsigned varints, so a negative Integer is written as its
      // unsigned 32-bit value and decodes back to the same int.
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.CommitTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.SharedNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.ReadNum);
      if (value.LikeNum != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.LikeNum);
      }
      if (value.WriteNum != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.WriteNum);
      }
      if (value.Flag != null) {
        // Flag is the only numeric field here that uses signed INT32 encoding.
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.Flag);
      }
      // Unknown fields follow the known ones, so unrecognised tags survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListComments decode(ProtoReader reader) throws IOException {
      // Builder(true) fills LikeNum, WriteNum and Flag with 0 before reading, so each stays 0 if
      // its tag never appears.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at the end of this message, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.CommentsId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // Nested messages are decoded in full by their own adapters, and a failure inside them
            // ends this decode with that exception.
            builder.Comments(CommentsBase.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.CommitTime(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 5: {
            builder.SharedNum(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 6: {
            builder.ReadNum(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 7: {
            builder.LikeNum(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 8: {
            builder.WriteNum(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 9: {
            builder.Flag(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are kept raw, together with their wire encoding, so they can be
            // written out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws if any required field was missing from the input.
      return builder.build();
    }

    @Override
    public ListComments redact(ListComments value) {
      Builder builder = value.newBuilder();
      // The nested body and user are replaced by what their adapters' redact returns, and the
      // scalar fields are kept unchanged.
      builder.Comments = CommentsBase.ADAPTER.redact(builder.Comments);
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
