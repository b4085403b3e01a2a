/*
 * Defines an immutable protobuf message whose one field, a required Long UserId, is written as tag
 * 1 in unsigned 64-bit varint form. Callers build it through the constructors or the Builder, and
 * build rejects a null UserId. The private adapter sizes and writes the tag followed by any
 * unknown fields. Its decode loop fills a Builder, keeps unrecognized tags and calls build at the
 * end, so a message without tag 1 fails to decode.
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

public final class ReqSingleMicroRoomTips extends Message<ReqSingleMicroRoomTips, ReqSingleMicroRoomTips.Builder> {
  /**
   * Each instance passes this single adapter to the super constructor; serialization of the type
   * goes through it.
   */
  public static final ProtoAdapter<ReqSingleMicroRoomTips> ADAPTER = new ProtoAdapter_ReqSingleMicroRoomTips();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public ReqSingleMicroRoomTips(Long UserId) {
    // No unknown fields are attached, so the encoded form holds tag 1 only.
    this(UserId, ByteString.EMPTY);
  }

  public ReqSingleMicroRoomTips(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    // Passing the unknown fields to the builder keeps them across a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // Swapping the leading ", " for the class name turns UserId 9 into
    // ReqSingleMicroRoomTips{U=9}.
    return builder.replace(0, 2, "ReqSingleMicroRoomTips{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSingleMicroRoomTips, Builder> {
    public Long UserId;

    // The flag is not used; the decoder passes true.
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSingleMicroRoomTips build() {
      // A null UserId stops build with the exception that missingRequiredFields returns.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqSingleMicroRoomTips(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSingleMicroRoomTips extends ProtoAdapter<ReqSingleMicroRoomTips> {
    ProtoAdapter_ReqSingleMicroRoomTips() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSingleMicroRoomTips.class);
    }

    @Override
    public int encodedSize(ReqSingleMicroRoomTips value) {
      // Example: UserId 127 fits in one varint byte, giving 2 bytes with the key; UserId 128 needs
      // two, giving 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSingleMicroRoomTips value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSingleMicroRoomTips decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops at -1 from nextTag; a repeated tag 1 simply overwrites the builder's value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The wire type of the unfamiliar tag picks the raw adapter, and the decoded value is
            // stored so encode can write it back.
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
    public ReqSingleMicroRoomTips redact(ReqSingleMicroRoomTips value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields is the whole redaction; UserId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
