/*
 * Holds four optional numbers, a user id, a moment id, a comment id and an operation type, as an
 * immutable Wire protobuf message on tags 1 to 4. build has no required check, so any of the
 * fields may be null. encode and encodedSize skip null fields, while decoding starts every field
 * at zero, so a decoded message never holds null in these four. Unknown tags met while decoding
 * are kept and written back after the known fields. newBuilder copies a message into a Builder for
 * editing, and redact returns a copy without unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqCommentLikeOper extends Message<ReqCommentLikeOper, ReqCommentLikeOper.Builder> {
  public static final ProtoAdapter<ReqCommentLikeOper> ADAPTER = new ProtoAdapter_ReqCommentLikeOper();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Long DEFAULT_COMID = 0L;

  public static final Integer DEFAULT_OPERTYPE = 0;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 动态id
   */
  public final Long MomentId;

  /**
   * 评论id
   */
  public final Long ComId;

  public final Integer OperType;

  public ReqCommentLikeOper(Long UserId, Long MomentId, Long ComId, Integer OperType) {
    this(UserId, MomentId, ComId, OperType, ByteString.EMPTY);
  }

  public ReqCommentLikeOper(Long UserId, Long MomentId, Long ComId, Integer OperType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomentId = MomentId;
    this.ComId = ComId;
    this.OperType = OperType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomentId = MomentId;
    builder.ComId = ComId;
    builder.OperType = OperType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed; with all four null the builder is empty, replace clamps
    // its end to the zero length, and the result is ReqCommentLikeOper{}.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (ComId != null) builder.append(", C=").append(ComId);
    if (OperType != null) builder.append(", O=").append(OperType);
    return builder.replace(0, 2, "ReqCommentLikeOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCommentLikeOper, Builder> {
    public Long UserId;

    public Long MomentId;

    public Long ComId;

    public Integer OperType;

    /**
     * A decoding builder starts with every field at its default value.
     */
    public Builder(boolean forDecode) {
      // Absent tags therefore decode as zero rather than null, matching the DEFAULT_ constants;
      // the no-argument constructor leaves all four null.
      if (forDecode) {
        UserId = 0L;
        MomentId = 0L;
        ComId = 0L;
        OperType = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 动态id
     */
    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    /**
     * 评论id
     */
    public Builder ComId(Long ComId) {
      this.ComId = ComId;
      return this;
    }

    public Builder OperType(Integer OperType) {
      this.OperType = OperType;
      return this;
    }

    @Override
    public ReqCommentLikeOper build() {
      // There is no null check, so a message built without setting a field simply leaves that tag
      // out when encoded.
      return new ReqCommentLikeOper(UserId, MomentId, ComId, OperType, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCommentLikeOper extends ProtoAdapter<ReqCommentLikeOper> {
    ProtoAdapter_ReqCommentLikeOper() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCommentLikeOper.class);
    }

    @Override
    public int encodedSize(ReqCommentLikeOper value) {
      // Each term is zero for a null field, which mirrors the guards in encode; the two must stay
      // in step because this count must equal the bytes written. A negative MomentId or ComId
      // written as INT64 takes ten varint bytes, so -1 costs one tag byte plus ten.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ComId) : 0)
          + (value.OperType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.OperType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCommentLikeOper value) throws IOException {
      // UserId uses UINT64 while the two ids after it use INT64; both are written as varints, and
      // decode reads each tag back with the same adapter.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      if (value.ComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ComId);
      if (value.OperType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.OperType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCommentLikeOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice keeps its last value.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.OperType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the value through the raw adapter for its wire type consumes the right
            // number of bytes before the value is stored as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqCommentLikeOper redact(ReqCommentLikeOper value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
