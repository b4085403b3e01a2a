/*
 * Defines an immutable Wire protobuf message for one interaction record: two user messages, a
 * moment, a comment, a parent comment, an int32 type code and two int64 values. Builder.build
 * passes its fields and any collected unknown fields to the full constructor, and newBuilder
 * copies them back out for copy-and-modify. The nested adapter writes fields 1 to 8 in tag order
 * with unknown fields last, and reads them back the same way.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class HuDongDetailItem extends Message<HuDongDetailItem, HuDongDetailItem.Builder> {
  public static final ProtoAdapter<HuDongDetailItem> ADAPTER = new ProtoAdapter_HuDongDetailItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults match what Builder(true) puts in T, MsgId and Time, so a decoded message has 0
   * rather than null for any of them missing from the bytes.
   */
  public static final Integer DEFAULT_T = 0;

  public static final Long DEFAULT_MSGID = 0L;

  public static final Long DEFAULT_TIME = 0L;

  /**
   * 触发互动的用户
   */
  public final UserBase UBase;

  /**
   * 动态所属的用户
   */
  public final UserBase MomentOwnerUser;

  public final MomentBase Moment;

  public final CommentBase Comment;

  /**
   * 互动类型
   */
  public final Integer T;

  public final Long MsgId;

  public final Long Time;

  public final CommentBase ParentComment;

  public HuDongDetailItem(UserBase UBase, UserBase MomentOwnerUser, MomentBase Moment,
      CommentBase Comment, Integer T, Long MsgId, Long Time, CommentBase ParentComment) {
    this(UBase, MomentOwnerUser, Moment, Comment, T, MsgId, Time, ParentComment, ByteString.EMPTY);
  }

  public HuDongDetailItem(UserBase UBase, UserBase MomentOwnerUser, MomentBase Moment,
      CommentBase Comment, Integer T, Long MsgId, Long Time, CommentBase ParentComment,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UBase = UBase;
    this.MomentOwnerUser = MomentOwnerUser;
    this.Moment = Moment;
    this.Comment = Comment;
    this.T = T;
    this.MsgId = MsgId;
    this.Time = Time;
    this.ParentComment = ParentComment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UBase = UBase;
    builder.MomentOwnerUser = MomentOwnerUser;
    builder.Moment = Moment;
    builder.Comment = Comment;
    builder.T = T;
    builder.MsgId = MsgId;
    builder.Time = Time;
    builder.ParentComment = ParentComment;
    // Unknown fields are carried over, so a copy edited through the builder and rebuilt still
    // re-encodes the bytes this type did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UBase != null) builder.append(", U=").append(UBase);
    if (MomentOwnerUser != null) builder.append(", M=").append(MomentOwnerUser);
    if (Moment != null) builder.append(", M=").append(Moment);
    if (Comment != null) builder.append(", C=").append(Comment);
    if (T != null) builder.append(", T=").append(T);
    if (MsgId != null) builder.append(", M=").append(MsgId);
    if (Time != null) builder.append(", T=").append(Time);
    if (ParentComment != null) builder.append(", P=").append(ParentComment);
    // replace(0, 2, ...) swaps the leading ", " of the first present field for the type name. With
    // every field null the buffer is empty, replace clamps its end to length 0, and the result is
    // HuDongDetailItem{}. Labels repeat, such as M= for three fields, so a reader must go by the
    // fixed field order.
    return builder.replace(0, 2, "HuDongDetailItem{").append('}').toString();
  }

  private static final class ProtoAdapter_HuDongDetailItem extends ProtoAdapter<HuDongDetailItem> {
    ProtoAdapter_HuDongDetailItem() {
      super(FieldEncoding.LENGTH_DELIMITED, HuDongDetailItem.class);
    }

    @Override
    public int encodedSize(HuDongDetailItem value) {
      // Must agree byte for byte with encode, because Wire uses this sum as the length prefix when
      // this message is nested in another. For example, T = 5 takes one key byte, (5 << 3) = 40,
      // plus one varint byte, so 2 bytes, and a null field costs 0.
      return (value.UBase != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.UBase) : 0)
          + (value.MomentOwnerUser != null ? UserBase.ADAPTER.encodedSizeWithTag(2, value.MomentOwnerUser) : 0)
          + (value.Moment != null ? MomentBase.ADAPTER.encodedSizeWithTag(3, value.Moment) : 0)
          + (value.Comment != null ? CommentBase.ADAPTER.encodedSizeWithTag(4, value.Comment) : 0)
          + (value.T != null ? INT32.encodedSizeWithTag(5, value.T) : 0)
          + (value.MsgId != null ? INT64.encodedSizeWithTag(6, value.MsgId) : 0)
          + (value.Time != null ? INT64.encodedSizeWithTag(7, value.Time) : 0)
          + (value.ParentComment != null ? CommentBase.ADAPTER.encodedSizeWithTag(8, value.ParentComment) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HuDongDetailItem value) throws IOException {
      if (value.UBase != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.UBase);
      if (value.MomentOwnerUser != null) UserBase.ADAPTER.encodeWithTag(writer, 2, value.MomentOwnerUser);
      if (value.Moment != null) MomentBase.ADAPTER.encodeWithTag(writer, 3, value.Moment);
      if (value.Comment != null) CommentBase.ADAPTER.encodeWithTag(writer, 4, value.Comment);
      if (value.T != null) INT32.encodeWithTag(writer, 5, value.T);
      if (value.MsgId != null) INT64.encodeWithTag(writer, 6, value.MsgId);
      if (value.Time != null) INT64.encodeWithTag(writer, 7, value.Time);
      if (value.ParentComment != null) CommentBase.ADAPTER.encodeWithTag(writer, 8, value.ParentComment);
      // Unknown fields go after the known ones, so a decode-then-encode round trip keeps data for
      // tags this class does not define, though it may move them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HuDongDetailItem decode(ProtoReader reader) throws IOException {
      // Builder(true) pre-fills T, MsgId and Time with 0, while the message fields stay null when
      // absent. A tag seen twice on the wire overwrites the earlier value, because each case calls
      // the setter.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UBase(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.MomentOwnerUser(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Moment(MomentBase.ADAPTER.decode(reader)); break;
          case 4: builder.Comment(CommentBase.ADAPTER.decode(reader)); break;
          case 5: builder.T(INT32.decode(reader)); break;
          case 6: builder.MsgId(INT64.decode(reader)); break;
          case 7: builder.Time(INT64.decode(reader)); break;
          case 8: builder.ParentComment(CommentBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored in
            // the builder, which keeps them for build and later re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HuDongDetailItem redact(HuDongDetailItem value) {
      // Only the five nested messages go through their own adapters' redact; T, MsgId and Time are
      // copied unchanged. Unknown fields are removed entirely, so the result carries only declared
      // fields.
      Builder builder = value.newBuilder();
      if (builder.UBase != null) builder.UBase = UserBase.ADAPTER.redact(builder.UBase);
      if (builder.MomentOwnerUser != null) builder.MomentOwnerUser = UserBase.ADAPTER.redact(builder.MomentOwnerUser);
      if (builder.Moment != null) builder.Moment = MomentBase.ADAPTER.redact(builder.Moment);
      if (builder.Comment != null) builder.Comment = CommentBase.ADAPTER.redact(builder.Comment);
      if (builder.ParentComment != null) builder.ParentComment = CommentBase.ADAPTER.redact(builder.ParentComment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<HuDongDetailItem, Builder> {
    public UserBase UBase;

    public UserBase MomentOwnerUser;

    public MomentBase Moment;

    public CommentBase Comment;

    public Integer T;

    public Long MsgId;

    public Long Time;

    public CommentBase ParentComment;

    public Builder() {
    }

    /**
     * Decode calls this with true to give the three scalar fields the default 0. The no-arg
     * constructor leaves every field null, so a message built from it omits those fields on
     * encode.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.T = 0;
        this.MsgId = 0L;
        this.Time = 0L;
      }
    }

    /**
     * 触发互动的用户
     */
    public Builder UBase(UserBase UBase) {
      this.UBase = UBase;
      return this;
    }

    /**
     * 动态所属的用户
     */
    public Builder MomentOwnerUser(UserBase MomentOwnerUser) {
      this.MomentOwnerUser = MomentOwnerUser;
      return this;
    }

    public Builder Moment(MomentBase Moment) {
      this.Moment = Moment;
      return this;
    }

    public Builder Comment(CommentBase Comment) {
      this.Comment = Comment;
      return this;
    }

    /**
     * 互动类型
     */
    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    public Builder Time(Long Time) {
      this.Time = Time;
      return this;
    }

    public Builder ParentComment(CommentBase ParentComment) {
      this.ParentComment = ParentComment;
      return this;
    }

    @Override
    public HuDongDetailItem build() {
      // No field is required, so build never throws for missing values; buildUnknownFields returns
      // what addUnknownField or addUnknownFields gathered.
      return new HuDongDetailItem(UBase, MomentOwnerUser, Moment, Comment, T, MsgId, Time, ParentComment, super.buildUnknownFields());
    }
  }
}
