/*
 * Wraps a single required unsigned 64-bit user id as an immutable protobuf message, with a Builder
 * for construction and a Wire adapter for byte conversion. The adapter's decode fills a Builder
 * from tag 1, keeps any other tags as unknown fields and calls build, so input lacking tag 1 fails
 * to decode; encode writes tag 1 and then those unknown bytes.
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

public final class ReqGetUserSysStatusDetail extends Message<ReqGetUserSysStatusDetail, ReqGetUserSysStatusDetail.Builder> {
  public static final ProtoAdapter<ReqGetUserSysStatusDetail> ADAPTER = new ProtoAdapter_ReqGetUserSysStatusDetail();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public ReqGetUserSysStatusDetail(Long UserId) {
    // A hand-made message has no unknown fields to carry, hence the empty ByteString.
    this(UserId, ByteString.EMPTY);
  }

  public ReqGetUserSysStatusDetail(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // With UserId 42 the text is ReqGetUserSysStatusDetail{U=42}; replace(0, 2, ...) turns the
    // leading ", " into the class prefix.
    return builder.replace(0, 2, "ReqGetUserSysStatusDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserSysStatusDetail, Builder> {
    public Long UserId;

    /**
     * withDefaults has no effect because UserId has no decode-time default, so decode and
     * Builder() start from the same null state.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetUserSysStatusDetail build() {
      if (UserId == null) {
        // A null UserId, whether never set or absent from decoded bytes, aborts the build.
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqGetUserSysStatusDetail(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserSysStatusDetail extends ProtoAdapter<ReqGetUserSysStatusDetail> {
    ProtoAdapter_ReqGetUserSysStatusDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserSysStatusDetail.class);
    }

    @Override
    public int encodedSize(ReqGetUserSysStatusDetail value) {
      // UserId 1 costs 2 bytes (one key byte, one varint byte) and 300 costs 3, since each varint
      // byte holds seven bits; keep this equal to what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserSysStatusDetail value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserSysStatusDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 in the input replaces the first value.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetUserSysStatusDetail redact(ReqGetUserSysStatusDetail value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; UserId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
