/*
 * Holds a reply whose only field is a required unsigned 64-bit UserId under tag 1, and encodes and
 * decodes it with Wire. Builder.build() rejects a null UserId, which makes decode() fail on input
 * without tag 1. The adapter writes the id as a varint followed by any unknown fields. Redact
 * keeps the id and only drops the unknown fields.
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

public final class RetUploadCPUInfo extends Message<RetUploadCPUInfo, RetUploadCPUInfo.Builder> {
  public static final ProtoAdapter<RetUploadCPUInfo> ADAPTER = new ProtoAdapter_RetUploadCPUInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public RetUploadCPUInfo(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public RetUploadCPUInfo(Long UserId, ByteString unknownFields) {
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
    // Appends the id even if null; for example, id 42 gives RetUploadCPUInfo{U=42}.
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "RetUploadCPUInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUploadCPUInfo, Builder> {
    public Long UserId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public RetUploadCPUInfo build() {
      if (UserId == null) {
        // This is the required-field check, and decode() reaches it through builder.build().
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new RetUploadCPUInfo(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUploadCPUInfo extends ProtoAdapter<RetUploadCPUInfo> {
    ProtoAdapter_RetUploadCPUInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUploadCPUInfo.class);
    }

    @Override
    public int encodedSize(RetUploadCPUInfo value) {
      // UINT64 is a varint. Id 300 takes two bytes plus one tag byte, for a size of 3. A negative
      // Long is treated as unsigned and takes 10 bytes plus the tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUploadCPUInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUploadCPUInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded unsigned value comes back as a Long, so ids above Long.MAX_VALUE appear
          // negative.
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
    public RetUploadCPUInfo redact(RetUploadCPUInfo value) {
      Builder builder = value.newBuilder();
      // The user id is kept as it is; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
