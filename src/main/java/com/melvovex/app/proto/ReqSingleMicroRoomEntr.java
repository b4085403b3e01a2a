/*
 * Defines an immutable protobuf message with a single required Long UserId, encoded as field 1 in
 * unsigned 64-bit varint form. The Builder collects the value and refuses to build when it is
 * null. The nested adapter sizes, encodes and decodes the message, and decode routes every parsed
 * tag through a Builder before calling build. Unrecognized tags are kept as unknown fields so they
 * survive a decode and re-encode.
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

public final class ReqSingleMicroRoomEntr extends Message<ReqSingleMicroRoomEntr, ReqSingleMicroRoomEntr.Builder> {
  /**
   * Shared adapter used by every instance for encoding, decoding and size calculation.
   */
  public static final ProtoAdapter<ReqSingleMicroRoomEntr> ADAPTER = new ProtoAdapter_ReqSingleMicroRoomEntr();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 用户uid
   */
  public final Long UserId;

  public ReqSingleMicroRoomEntr(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public ReqSingleMicroRoomEntr(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    // Carrying the unknown fields over lets a rebuilt copy re-encode to the same bytes as the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // The leading ", " is replaced with the class name, so UserId 42 prints as
    // ReqSingleMicroRoomEntr{U=42}.
    return builder.replace(0, 2, "ReqSingleMicroRoomEntr{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSingleMicroRoomEntr, Builder> {
    public Long UserId;

    // The flag is not used; the decoder passes true.
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户uid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSingleMicroRoomEntr build() {
      // UserId is required; when it is null, the exception from missingRequiredFields is thrown
      // instead of a message being built.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqSingleMicroRoomEntr(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSingleMicroRoomEntr extends ProtoAdapter<ReqSingleMicroRoomEntr> {
    ProtoAdapter_ReqSingleMicroRoomEntr() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSingleMicroRoomEntr.class);
    }

    @Override
    public int encodedSize(ReqSingleMicroRoomEntr value) {
      // Example: UserId 1 costs one key byte plus one varint byte, 2 bytes in all; UserId 300
      // needs a two-byte varint, so 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSingleMicroRoomEntr value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSingleMicroRoomEntr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1; if tag 1 appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any tag other than 1 is read by its wire type and stored as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding fails here if the input never contained tag 1.
      return builder.build();
    }

    @Override
    public ReqSingleMicroRoomEntr redact(ReqSingleMicroRoomEntr value) {
      // Only the unknown fields are removed; UserId passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
