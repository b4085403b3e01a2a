/*
 * Carries a request with four optional 64-bit values, Uid, MomId, Offset and Count, and converts
 * it to and from protobuf wire format through Wire. Uid travels as tag 1 in unsigned form, and the
 * other three as tags 2 to 4 in signed INT64 form. The builder gathers values and build freezes
 * them, along with any unknown bytes, into an immutable message; newBuilder reverses that step for
 * edits. The adapter encodes only non-null fields and decodes into a defaulted builder, so absent
 * fields come back as 0.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取赞列表
 */
public final class ReqGetMomentLikeList extends Message<ReqGetMomentLikeList, ReqGetMomentLikeList.Builder> {
  /**
   * Used by the constructor's super call and by every encode and decode of this type.
   */
  public static final ProtoAdapter<ReqGetMomentLikeList> ADAPTER = new ProtoAdapter_ReqGetMomentLikeList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 用户id
   */
  public final Long Uid;

  /**
   * 动态id
   */
  public final Long MomId;

  public final Long Offset;

  public final Long Count;

  public ReqGetMomentLikeList(Long Uid, Long MomId, Long Offset, Long Count) {
    this(Uid, MomId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * The shorter constructor forwards ByteString.EMPTY here, while decode and build pass the
   * unknown bytes they collected.
   */
  public ReqGetMomentLikeList(Long Uid, Long MomId, Long Offset, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
    this.MomId = MomId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.MomId = MomId;
    builder.Offset = Offset;
    builder.Count = Count;
    // Copying the unknown bytes as well means newBuilder().build() encodes to the same bytes as
    // this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Uid != null) builder.append(", U=").append(Uid);
    if (MomId != null) builder.append(", M=").append(MomId);
    if (Offset != null) builder.append(", O=").append(Offset);
    if (Count != null) builder.append(", C=").append(Count);
    // Same separator trick as the other messages. With Uid 5, Count 20 and the other two null, ",
    // U=5, C=20" becomes "ReqGetMomentLikeList{U=5, C=20}"; null fields leave no entry.
    return builder.replace(0, 2, "ReqGetMomentLikeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetMomentLikeList, Builder> {
    public Long Uid;

    public Long MomId;

    public Long Offset;

    public Long Count;

    public Builder() {
    }

    /**
     * Decode passes true so each absent field reads back as 0. With false or the no-argument
     * constructor, fields stay null and are left out when encoding.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.Uid = DEFAULT_UID;
        this.MomId = DEFAULT_MOMID;
        this.Offset = DEFAULT_OFFSET;
        this.Count = DEFAULT_COUNT;
      }
    }

    /**
     * 用户id
     */
    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    /**
     * 动态id
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGetMomentLikeList build() {
      // buildUnknownFields returns the bytes added through addUnknownField or addUnknownFields,
      // and they become part of the message.
      return new ReqGetMomentLikeList(Uid, MomId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetMomentLikeList extends ProtoAdapter<ReqGetMomentLikeList> {
    ProtoAdapter_ReqGetMomentLikeList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetMomentLikeList.class);
    }

    @Override
    public int encodedSize(ReqGetMomentLikeList value) {
      // Each term is one key byte plus the varint length of the value. An Offset of 0 still costs
      // 2 bytes, because only null skips a field. A negative value costs 10 value bytes under both
      // UINT64 and INT64.
      return (value.Uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + (value.Offset != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.Offset) : 0)
          + (value.Count != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetMomentLikeList value) throws IOException {
      // Fields go out in tag order, the same order encodedSize counts them, and the two totals
      // must agree.
      if (value.Uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      if (value.Offset != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Offset);
      if (value.Count != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetMomentLikeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by their wire type and kept, so they are written back on
            // encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Returns the reader to the enclosing scope before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetMomentLikeList redact(ReqGetMomentLikeList value) {
      Builder builder = value.newBuilder();
      // Uid, MomId, Offset and Count pass through unchanged; only unknown bytes are stripped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
