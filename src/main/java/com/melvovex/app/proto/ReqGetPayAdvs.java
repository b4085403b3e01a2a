/*
 * Immutable Wire protobuf message carrying a session string, a 64-bit user id and an int platform,
 * all three required. A Builder collects the values, and build() rejects any that is null.
 * newBuilder() turns a message back into a Builder with the same fields and unknown bytes. The
 * private adapter behind ADAPTER writes tags 1 to 3 in order and decodes them into a Builder. It
 * keeps unrecognised tags so they are written back on the next encode.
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

/**
 * 充值广告数据
 */
public final class ReqGetPayAdvs extends Message<ReqGetPayAdvs, ReqGetPayAdvs.Builder> {
  public static final ProtoAdapter<ReqGetPayAdvs> ADAPTER = new ProtoAdapter_ReqGetPayAdvs();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to these defaults, so a null field still fails the required check.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_PLATFORM = 0;

  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 平台
   */
  public final Integer Platform;

  public ReqGetPayAdvs(String SessionId, Long UserId, Integer Platform) {
    this(SessionId, UserId, Platform, ByteString.EMPTY);
  }

  public ReqGetPayAdvs(String SessionId, Long UserId, Integer Platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Platform = Platform;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three fields and the unknown bytes, so rebuilding an unchanged copy reproduces
    // the same content.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Platform = Platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // replace(0, 2, ...) turns the leading ", " into the class name. For example, "s", 5, 2 gives
    // ReqGetPayAdvs{S=s, U=5, P=2}.
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", P=").append(Platform);
    return builder.replace(0, 2, "ReqGetPayAdvs{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPayAdvs, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer Platform;

    /**
     * The flag is never read, so both constructors start with all three fields null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 平台
     */
    public Builder Platform(Integer Platform) {
      this.Platform = Platform;
      return this;
    }

    @Override
    public ReqGetPayAdvs build() {
      // Any null field, set or unset, throws the exception from Internal.missingRequiredFields,
      // naming the missing labels S, U or P.
      if (SessionId == null
          || UserId == null
          || Platform == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Platform, "P");
      }
      return new ReqGetPayAdvs(SessionId, UserId, Platform, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPayAdvs extends ProtoAdapter<ReqGetPayAdvs> {
    ProtoAdapter_ReqGetPayAdvs() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPayAdvs.class);
    }

    @Override
    public int encodedSize(ReqGetPayAdvs value) {
      // Must match what encode writes: three tagged fields plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Platform)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPayAdvs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UserId is an unsigned 64-bit varint on the wire, so a negative Long costs ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPayAdvs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may come in any order. A repeated tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Platform(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is decoded by its wire type's raw adapter and stored, so encode
          // emits it again after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The required check runs here too, so a payload missing any of tags 1 to 3 fails to decode.
      return builder.build();
    }

    @Override
    public ReqGetPayAdvs redact(ReqGetPayAdvs value) {
      // Known fields are kept; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
