/*
 * Holds a paged query with a session id, a user id, a starting offset and an entry count, and
 * converts it to and from protobuf bytes through the adapter exposed as ADAPTER. The nested
 * Builder collects the four values, and its build refuses to create a message while any of them is
 * null. The adapter writes them as tags 1 to 4, then any unknown fields. Its decode reads tags
 * into a Builder and calls build, so a payload missing any tag is rejected. encodedSize, encode
 * and decode list the same tags and types, so a new field must be added to all three and to
 * newBuilder.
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

public final class ReqGetGiftPiecesDetail extends Message<ReqGetGiftPiecesDetail, ReqGetGiftPiecesDetail.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqGetGiftPiecesDetail> ADAPTER = new ProtoAdapter_ReqGetGiftPiecesDetail();

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * session Id
   */
  public final String SessionId;

  /**
   * 用户 ID
   */
  public final Long UserId;

  /**
   * 查询的起始位置
   */
  public final Long Offset;

  /**
   * 查询的条目数
   */
  public final Long Count;

  public ReqGetGiftPiecesDetail(String SessionId, Long UserId, Long Offset, Long Count) {
    this(SessionId, UserId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags outside 1 to 4 and passes them to the Message
   * superclass, which hands them to the adapter on encode.
   */
  public ReqGetGiftPiecesDetail(String SessionId, Long UserId, Long Offset, Long Count,
                                ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Output such as ReqGetGiftPiecesDetail{S=abc, U=9, O=0, C=20} comes from replacing the
    // leading comma and space with the class name.
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqGetGiftPiecesDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGiftPiecesDetail, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Offset;

    public Long Count;

    public Builder() {
    }

    /**
     * The flag is ignored here, so every field starts null, and a decoded payload must supply all
     * four tags for build to pass.
     */
    public Builder(boolean useDefaults) {
    }

    /**
     * session Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户 ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 查询的起始位置
     */
    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * 查询的条目数
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqGetGiftPiecesDetail build() {
      // All four fields are required. Any null throws and lists the missing ones by their short
      // labels.
      if (SessionId == null
          || UserId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Offset, "O",
            Count, "C");
      }
      return new ReqGetGiftPiecesDetail(SessionId, UserId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGiftPiecesDetail extends ProtoAdapter<ReqGetGiftPiecesDetail> {
    ProtoAdapter_ReqGetGiftPiecesDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftPiecesDetail.class);
    }

    @Override
    public int encodedSize(ReqGetGiftPiecesDetail value) {
      // Offset and Count are signed 64-bit varints, unlike UserId. Offset 0 costs 2 bytes and
      // Count 20 costs 2, but a negative value such as -1 costs 11: a key byte plus a ten-byte
      // varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGiftPiecesDetail value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGiftPiecesDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message ends. Tags 1 to 4 go to their setters, and any other
      // tag is read raw and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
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
    public ReqGetGiftPiecesDetail redact(ReqGetGiftPiecesDetail value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. Rebuilding succeeds because all four values were already
      // present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
