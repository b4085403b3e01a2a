/*
 * Carries a query made of a user id, a MomComId and a Typ number, none of which is required.
 * Builder.build never throws, and the adapter writes each field only when it is non-null, as tags
 * 1 to 3 followed by any unknown bytes. Decoding presets all three fields to zero, reads the known
 * tags over them, and keeps any other tag as an unknown field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetMomComOpPermission extends Message<ReqGetMomComOpPermission, ReqGetMomComOpPermission.Builder> {
  public static final ProtoAdapter<ReqGetMomComOpPermission> ADAPTER = new ProtoAdapter_ReqGetMomComOpPermission();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMCOMID = 0L;

  public static final Integer DEFAULT_TYP = 0;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 动态社区id
   */
  public final Long MomComId;

  /**
   * 操作类型
   */
  public final Integer Typ;

  public ReqGetMomComOpPermission(Long UserId, Long MomComId, Integer Typ) {
    this(UserId, MomComId, Typ, ByteString.EMPTY);
  }

  public ReqGetMomComOpPermission(Long UserId, Long MomComId, Integer Typ, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomComId = MomComId;
    this.Typ = Typ;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomComId = MomComId;
    builder.Typ = Typ;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out. If all three are null, the result is ReqGetMomComOpPermission{},
    // because replace on the empty builder only inserts the prefix.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomComId != null) builder.append(", M=").append(MomComId);
    if (Typ != null) builder.append(", T=").append(Typ);
    return builder.replace(0, 2, "ReqGetMomComOpPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetMomComOpPermission, Builder> {
    public Long UserId;

    public Long MomComId;

    public Integer Typ;

    /**
     * withDefaults presets the optional fields to their defaults (used when decoding).
     */
    public Builder(boolean withDefaults) {
      // Decoding passes true, so a decoded message never has null fields. An empty input decodes
      // to UserId 0, MomComId 0 and Typ 0.
      if (withDefaults) {
        UserId = 0L;
        MomComId = 0L;
        Typ = 0;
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
     * 动态社区id
     */
    public Builder MomComId(Long MomComId) {
      this.MomComId = MomComId;
      return this;
    }

    /**
     * 操作类型
     */
    public Builder Typ(Integer Typ) {
      this.Typ = Typ;
      return this;
    }

    @Override
    public ReqGetMomComOpPermission build() {
      // No field is validated here. A builder with nothing set yields a message whose encoding
      // holds only its unknown bytes.
      return new ReqGetMomComOpPermission(UserId, MomComId, Typ, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetMomComOpPermission extends ProtoAdapter<ReqGetMomComOpPermission> {
    ProtoAdapter_ReqGetMomComOpPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetMomComOpPermission.class);
    }

    @Override
    public int encodedSize(ReqGetMomComOpPermission value) {
      // Each present field costs a one-byte key plus its varint; for example, UserId 5 takes 2
      // bytes. Typ -1 as INT32 is sign-extended to ten value bytes, 11 bytes in all. A decoded
      // empty input re-encodes to 6 bytes, because its zeros are non-null and are written.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomComId) : 0)
          + (value.Typ != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Typ) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetMomComOpPermission value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomComId);
      if (value.Typ != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Typ);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetMomComOpPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UserId is read as unsigned and MomComId as signed 64-bit, matching the encode side. A
          // repeated tag overwrites the earlier value.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomComId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Typ(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGetMomComOpPermission redact(ReqGetMomComOpPermission value) {
      // Because build() accepts nulls, redact always succeeds. It keeps the three fields and drops
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
