/*
 * Immutable protobuf message on the Wire runtime for a comment. It holds optional nested user and
 * comment data, two boolean flags, room and serial numbers, a recursive list of sub-comments and a
 * parent user. The Builder collects values and build() passes them to the full constructor, while
 * newBuilder() goes the other way for edits. The private adapter sizes, writes, reads and redacts
 * the message by tags 1 to 8, recursing through ADAPTER for sub-comments. It keeps unrecognised
 * tags as unknown fields, so they survive a decode and encode round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CommentInfo extends Message<CommentInfo, CommentInfo.Builder> {
  /**
   * One shared adapter: the constructor hands it to Message, and the adapter reuses it for tag 7
   * so sub-comments are encoded exactly like the top level.
   */
  public static final ProtoAdapter<CommentInfo> ADAPTER = new ProtoAdapter_CommentInfo();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASLIKE = false;

  public static final Boolean DEFAULT_HASATTEN = false;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_SERIALNUM = 0L;

  public final UserBase Ubase;

  public final CommentBase ComBase;

  public final Boolean HasLike;

  public final Boolean HasAtten;

  public final Long RoomId;

  public final Long SerialNum;

  public final List<CommentInfo> SubComInfos;

  public final UserBase ParentUBase;

  public CommentInfo(UserBase Ubase, CommentBase ComBase, Boolean HasLike, Boolean HasAtten,
      Long RoomId, Long SerialNum, List<CommentInfo> SubComInfos, UserBase ParentUBase) {
    this(Ubase, ComBase, HasLike, HasAtten, RoomId, SerialNum, SubComInfos, ParentUBase, ByteString.EMPTY);
  }

  public CommentInfo(UserBase Ubase, CommentBase ComBase, Boolean HasLike, Boolean HasAtten,
      Long RoomId, Long SerialNum, List<CommentInfo> SubComInfos, UserBase ParentUBase,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Ubase = Ubase;
    this.ComBase = ComBase;
    this.HasLike = HasLike;
    this.HasAtten = HasAtten;
    this.RoomId = RoomId;
    this.SerialNum = SerialNum;
    // Stored as an immutable copy of the list passed in, so later changes to a builder's list
    // never reach this message.
    this.SubComInfos = Internal.immutableCopyOf("SubComInfos", SubComInfos);
    this.ParentUBase = ParentUBase;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Ubase = Ubase;
    builder.ComBase = ComBase;
    builder.HasLike = HasLike;
    builder.HasAtten = HasAtten;
    builder.RoomId = RoomId;
    builder.SerialNum = SerialNum;
    // Mutable copy, so adding sub-comments through the builder leaves this message's immutable
    // list untouched.
    builder.SubComInfos = Internal.copyOf("SubComInfos", SubComInfos);
    builder.ParentUBase = ParentUBase;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Ubase != null) builder.append(", U=").append(Ubase);
    if (ComBase != null) builder.append(", C=").append(ComBase);
    if (HasLike != null) builder.append(", H=").append(HasLike);
    if (HasAtten != null) builder.append(", H=").append(HasAtten);
    if (RoomId != null) builder.append(", R=").append(RoomId);
    if (SerialNum != null) builder.append(", S=").append(SerialNum);
    if (!SubComInfos.isEmpty()) builder.append(", S=").append(SubComInfos);
    if (ParentUBase != null) builder.append(", P=").append(ParentUBase);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the header. With only RoomId=5 set, ", R=5" becomes "CommentInfo{R=5}". With nothing set
    // the buffer is empty, replace clamps the end to 0, and the result is "CommentInfo{}".
    return builder.replace(0, 2, "CommentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommentInfo, Builder> {
    public UserBase Ubase;

    public CommentBase ComBase;

    public Boolean HasLike;

    public Boolean HasAtten;

    public Long RoomId;

    public Long SerialNum;

    /**
     * Starts as an empty mutable list, so decode can append each tag-7 sub-comment directly.
     */
    public List<CommentInfo> SubComInfos = Internal.newMutableList();

    public UserBase ParentUBase;

    public Builder() {
      this(false);
    }

    /**
     * With init set, the two flags start as false and the two numbers as 0, so decoded messages
     * report these instead of null when the input omitted them. A plain Builder() leaves them
     * null.
     */
    public Builder(boolean init) {
      if(init) {
        HasLike = DEFAULT_HASLIKE;
        HasAtten = DEFAULT_HASATTEN;
        RoomId = DEFAULT_ROOMID;
        SerialNum = DEFAULT_SERIALNUM;
      }
    }
    public Builder Ubase(UserBase Ubase) {
      this.Ubase = Ubase;
      return this;
    }

    public Builder ComBase(CommentBase ComBase) {
      this.ComBase = ComBase;
      return this;
    }

    public Builder HasLike(Boolean HasLike) {
      this.HasLike = HasLike;
      return this;
    }

    public Builder HasAtten(Boolean HasAtten) {
      this.HasAtten = HasAtten;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder SerialNum(Long SerialNum) {
      this.SerialNum = SerialNum;
      return this;
    }

    public Builder SubComInfos(List<CommentInfo> SubComInfos) {
      // Rejects a list holding null elements; the list itself is kept as given and is only copied
      // when build() runs the constructor.
      Internal.checkElementsNotNull(SubComInfos);
      this.SubComInfos = SubComInfos;
      return this;
    }

    public Builder ParentUBase(UserBase ParentUBase) {
      this.ParentUBase = ParentUBase;
      return this;
    }

    @Override
    public CommentInfo build() {
      return new CommentInfo(Ubase, ComBase, HasLike, HasAtten, RoomId, SerialNum, SubComInfos, ParentUBase, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentInfo extends ProtoAdapter<CommentInfo> {
    ProtoAdapter_CommentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentInfo.class);
    }

    @Override
    public int encodedSize(CommentInfo value) {
      // Must mirror encode() tag for tag and null check for null check, because the length prefix
      // is sized from this. Absent fields and an empty sub-comment list add 0 bytes. Decoding
      // empty input yields false, false, 0, 0 for tags 3 to 6, so re-encoding writes 4 fields of 2
      // bytes each: 8 bytes where the input had none.
      return (value.Ubase != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.Ubase) : 0)
          + (value.ComBase != null ? CommentBase.ADAPTER.encodedSizeWithTag(2, value.ComBase) : 0)
          + (value.HasLike != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.HasLike) : 0)
          + (value.HasAtten != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.HasAtten) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RoomId) : 0)
          + (value.SerialNum != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.SerialNum) : 0)
          + ADAPTER.asRepeated().encodedSizeWithTag(7, value.SubComInfos)
          + (value.ParentUBase != null ? UserBase.ADAPTER.encodedSizeWithTag(8, value.ParentUBase) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentInfo value) throws IOException {
      if (value.Ubase != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.Ubase);
      if (value.ComBase != null) CommentBase.ADAPTER.encodeWithTag(writer, 2, value.ComBase);
      if (value.HasLike != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.HasLike);
      if (value.HasAtten != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.HasAtten);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RoomId);
      if (value.SerialNum != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.SerialNum);
      // Each sub-comment is written as its own tag-7 length-delimited entry; an empty list writes
      // nothing.
      ADAPTER.asRepeated().encodeWithTag(writer, 7, value.SubComInfos);
      if (value.ParentUBase != null) UserBase.ADAPTER.encodeWithTag(writer, 8, value.ParentUBase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentInfo decode(ProtoReader reader) throws IOException {
      // Builder(true), so omitted scalar fields come back as false or 0 rather than null.
      Builder builder = new Builder(true);
      // The token from beginMessage must go back to endMessage once nextTag returns -1 at the end
      // of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Ubase(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.ComBase(CommentBase.ADAPTER.decode(reader)); break;
          case 3: builder.HasLike(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.HasAtten(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.SerialNum(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated field: each occurrence is appended through this same adapter, so sub-comments
          // keep wire order. A repeated singular tag such as 1 keeps only its last value.
          case 7: builder.SubComInfos.add(ADAPTER.decode(reader)); break;
          case 8: builder.ParentUBase(UserBase.ADAPTER.decode(reader)); break;
          // Unknown tag: read with the raw adapter for its wire type and stored so encode can
          // write it back.
          default: {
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
    public CommentInfo redact(CommentInfo value) {
      Builder builder = value.newBuilder();
      if (builder.Ubase != null) builder.Ubase = UserBase.ADAPTER.redact(builder.Ubase);
      if (builder.ComBase != null) builder.ComBase = CommentBase.ADAPTER.redact(builder.ComBase);
      // Replaces each sub-comment in place with its redacted form, recursing through this adapter.
      Internal.redactElements(builder.SubComInfos, ADAPTER);
      if (builder.ParentUBase != null) builder.ParentUBase = UserBase.ADAPTER.redact(builder.ParentUBase);
      // Unknown fields are dropped; the flags and both numbers are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
