/*
 * Represents a request message with a user ID, a moment ID and an integer operation type, plus its
 * Wire codec. Field 1 is an unsigned 64-bit varint, field 2 a signed 64-bit varint, and field 3 a
 * signed 32-bit varint. Messages are built through Builder or a constructor and are immutable
 * afterwards. The nested adapter writes only non-null fields, then appends retained unknown
 * fields. Decoding starts from zero defaults, so every field of a decoded message is non-null.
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
 * 动态点赞操作
 */
public final class ReqMomentLikeOper extends Message<ReqMomentLikeOper, ReqMomentLikeOper.Builder> {
  /**
   * Shared codec that each instance hands to Message; it defines how this type is sized, written
   * and read.
   */
  public static final ProtoAdapter<ReqMomentLikeOper> ADAPTER = new ProtoAdapter_ReqMomentLikeOper();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  /**
   * Default for field 3. Builder(true) uses the same zero, so a decoded message lacking tag 3
   * reports 0.
   */
  public static final Integer DEFAULT_OPERTYPE = 0;

  /**
   * 用户ID
   */
  public final Long UserId;

  /**
   * 动态ID
   */
  public final Long MomId;

  /**
   * Sent as field 3 with int32 varint encoding. No range of allowed values is checked anywhere in
   * this class.
   */
  public final Integer OperType;

  public ReqMomentLikeOper(Long UserId, Long MomId, Integer OperType) {
    this(UserId, MomId, OperType, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes of unmodelled tags so a round trip keeps them.
   */
  public ReqMomentLikeOper(Long UserId, Long MomId, Integer OperType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomId = MomId;
    this.OperType = OperType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomId = MomId;
    builder.OperType = OperType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomId != null) builder.append(", M=").append(MomId);
    if (OperType != null) builder.append(", O=").append(OperType);
    // Each non-null field adds ", X=value", and the first two characters become the prefix. With
    // UserId 1, MomId 2 and OperType 3 the result is "ReqMomentLikeOper{U=1, M=2, O=3}". With all
    // fields null, the clamped replace yields "ReqMomentLikeOper{}".
    return builder.replace(0, 2, "ReqMomentLikeOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomentLikeOper, Builder> {
    public Long UserId;

    public Long MomId;

    public Integer OperType;

    public Builder() {
    }

    /**
     * true gives all three fields zero. The no-argument form keeps them null, and encode then
     * omits them.
     */
    public Builder(boolean init) {
      if (init) {
        this.UserId = 0L;
        this.MomId = 0L;
        this.OperType = 0;

      }
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 动态ID
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder OperType(Integer OperType) {
      this.OperType = OperType;
      return this;
    }

    @Override
    public ReqMomentLikeOper build() {
      return new ReqMomentLikeOper(UserId, MomId, OperType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomentLikeOper extends ProtoAdapter<ReqMomentLikeOper> {
    ProtoAdapter_ReqMomentLikeOper() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomentLikeOper.class);
    }

    @Override
    public int encodedSize(ReqMomentLikeOper value) {
      // Must agree with encode. Example: OperType 1 costs 2 bytes with its tag. OperType -1 is
      // sign-extended to a ten-byte varint, costing 11. UserId and MomId each cost one tag byte
      // plus their varint length.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + (value.OperType != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.OperType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomentLikeOper value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      // Fields are written in tag order 1, 2, 3, and unknown fields follow them.
      if (value.OperType != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.OperType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomentLikeOper decode(ProtoReader reader) throws IOException {
      // Zero seeds mean absent tags decode as 0. Re-encoding such a message therefore writes all
      // three tags.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.OperType(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag other than 1 to 3 is read raw according to its wire encoding and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must follow beginMessage on the same token to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqMomentLikeOper redact(ReqMomentLikeOper value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
