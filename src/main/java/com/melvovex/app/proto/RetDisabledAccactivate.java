/*
 * Defines a Wire protobuf message with a single required 64-bit identifier under tag 1, encoded as
 * an unsigned varint. Builder.build() rejects a null identifier, and ADAPTER's decode ends in
 * build(), so bytes without tag 1 fail to decode. Unknown tags are stored during decoding and
 * appended after the identifier when encoding.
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

public final class RetDisabledAccactivate extends Message<RetDisabledAccactivate, RetDisabledAccactivate.Builder> {
  public static final ProtoAdapter<RetDisabledAccactivate> ADAPTER = new ProtoAdapter_RetDisabledAccactivate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public RetDisabledAccactivate(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  /**
   * No null check happens here; presence is enforced only by Builder.build().
   */
  public RetDisabledAccactivate(Long UserId, ByteString unknownFields) {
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
    // The leading ", " is replaced by the class header, giving for example
    // "RetDisabledAccactivate{U=7}".
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "RetDisabledAccactivate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDisabledAccactivate, Builder> {
    public Long UserId;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public RetDisabledAccactivate build() {
      // Because decode finishes with build(), input that lacks tag 1 throws here rather than
      // producing a message with a null UserId.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new RetDisabledAccactivate(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDisabledAccactivate extends ProtoAdapter<RetDisabledAccactivate> {
    ProtoAdapter_RetDisabledAccactivate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDisabledAccactivate.class);
    }

    @Override
    public int encodedSize(RetDisabledAccactivate value) {
      // UINT64 reuses Java's signed Long bits, so values of 2^63 and above come back negative. A
      // value of 2^63 decodes as Long.MIN_VALUE, and any negative Long encodes as a 10-byte
      // varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDisabledAccactivate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDisabledAccactivate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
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
    public RetDisabledAccactivate redact(RetDisabledAccactivate value) {
      // The identifier is kept as it is; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
