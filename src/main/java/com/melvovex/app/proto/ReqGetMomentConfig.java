/*
 * Holds a request with two optional fields, a 64-bit userId and a 32-bit protoVer, and converts it
 * to and from the protobuf wire format through the Wire library. Instances are immutable, so any
 * change goes through newBuilder, the setters and build. The static adapter sizes and writes only
 * the non-null fields as tags 1 and 2, then appends any preserved unknown bytes. When decoding, it
 * fills a builder that starts with defaults, so a decoded message holds 0 in place of any absent
 * field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetMomentConfig extends Message<ReqGetMomentConfig, ReqGetMomentConfig.Builder> {
  /**
   * Single codec for this type; the constructor passes it to Message, so encoding an instance runs
   * the adapter below.
   */
  public static final ProtoAdapter<ReqGetMomentConfig> ADAPTER = new ProtoAdapter_ReqGetMomentConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_PROTOVER = 0;

  /**
   * 用户ID
   */
  public final Long userId;

  public final Integer protoVer;

  public ReqGetMomentConfig(Long userId, Integer protoVer) {
    this(userId, protoVer, ByteString.EMPTY);
  }

  public ReqGetMomentConfig(Long userId, Integer protoVer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.protoVer = protoVer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.protoVer = protoVer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", u=").append(userId);
    if (protoVer != null) builder.append(", p=").append(protoVer);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With userId 7 and protoVer 3, ", u=7, p=3" becomes
    // "ReqGetMomentConfig{u=7, p=3}". With both null the buffer is empty, replace clamps its end
    // to length 0, and the result is "ReqGetMomentConfig{}".
    return builder.replace(0, 2, "ReqGetMomentConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetMomentConfig, Builder> {
    public Long userId;

    public Integer protoVer;

    public Builder() {
    }

    /**
     * Decode passes true, so fields missing from the input come out as 0 rather than null; the
     * no-argument form leaves both null, and encoding then omits them.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.userId = DEFAULT_USERID;
        this.protoVer = DEFAULT_PROTOVER;
      }
    }

    /**
     * 用户ID
     */
    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder protoVer(Integer protoVer) {
      this.protoVer = protoVer;
      return this;
    }

    @Override
    public ReqGetMomentConfig build() {
      return new ReqGetMomentConfig(userId, protoVer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetMomentConfig extends ProtoAdapter<ReqGetMomentConfig> {
    ProtoAdapter_ReqGetMomentConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetMomentConfig.class);
    }

    @Override
    public int encodedSize(ReqGetMomentConfig value) {
      // Must equal the byte count encode writes. For userId 300 that is one key byte plus a
      // two-byte varint, and for protoVer 2 one key byte plus one value byte: 5 in all, plus
      // unknown fields. A negative protoVer costs ten value bytes because INT32 sign-extends it.
      return (value.userId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) : 0)
          + (value.protoVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.protoVer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetMomentConfig value) throws IOException {
      if (value.userId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      if (value.protoVer != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.protoVer);
      // Unknown bytes kept from an earlier decode go after the known tags, so re-encoding does not
      // drop them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetMomentConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.protoVer(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are read with the raw adapter for their wire type and stored in
            // the builder, so they survive a later encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, returning the reader to the enclosing bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetMomentConfig redact(ReqGetMomentConfig value) {
      Builder builder = value.newBuilder();
      // Both known fields are kept; only the preserved unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
