/*
 * Wraps a request with a single required UserId, carried as protobuf field 1 in uint64 form.
 * Builder gathers it and build() rejects null. The private Wire adapter sizes, writes and reads
 * the message, sending decoded data back through Builder and build(). Unrecognised tags are kept
 * as unknown fields and appended after field 1 when encoding.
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

public final class ReqStarSign extends Message<ReqStarSign, ReqStarSign.Builder> {
  public static final ProtoAdapter<ReqStarSign> ADAPTER = new ProtoAdapter_ReqStarSign();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public ReqStarSign(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are stored with the message; the one-argument constructor supplies
   * ByteString.EMPTY.
   */
  public ReqStarSign(Long UserId, ByteString unknownFields) {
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
    // For UserId 42 this yields 'ReqStarSign{U=42}' once replace drops the leading ', '.
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqStarSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarSign, Builder> {
    public Long UserId;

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
    public ReqStarSign build() {
      // Builder(true) presets nothing, so a decoded payload without tag 1 fails here just like an
      // unset Builder.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqStarSign(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarSign extends ProtoAdapter<ReqStarSign> {
    ProtoAdapter_ReqStarSign() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarSign.class);
    }

    @Override
    public int encodedSize(ReqStarSign value) {
      // Sum of the tag byte, the uint64 varint of UserId and the unknown bytes. UserId 127 fits in
      // one varint byte, while 128 needs two.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarSign value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarSign decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1; a repeated tag 1 overwrites the earlier UserId.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Unknown tags are decoded raw by their wire encoding and stored, so encode emits them
            // again.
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
    public ReqStarSign redact(ReqStarSign value) {
      // Copies UserId, clears the unknown fields, and rebuilds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
