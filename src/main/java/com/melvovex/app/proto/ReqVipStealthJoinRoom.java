/*
 * Holds a one-field request whose only value is an integer flag, and converts it to and from
 * protobuf bytes. Builder takes the flag, and build throws while it is null. The adapter encodes
 * the flag as field 1, a signed 32-bit varint, and appends any unknown fields retained from
 * decoding. Decoding goes through the same Builder and build, so bytes without tag 1 are rejected.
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

public final class ReqVipStealthJoinRoom extends Message<ReqVipStealthJoinRoom, ReqVipStealthJoinRoom.Builder> {
  public static final ProtoAdapter<ReqVipStealthJoinRoom> ADAPTER = new ProtoAdapter_ReqVipStealthJoinRoom();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ISSTEALTH = 0;

  public final Integer IsStealth;

  public ReqVipStealthJoinRoom(Integer IsStealth) {
    this(IsStealth, ByteString.EMPTY);
  }

  public ReqVipStealthJoinRoom(Integer IsStealth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsStealth = IsStealth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsStealth = IsStealth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is cut by replace(0, 2, ...) below, so IsStealth 1 prints as
    // ReqVipStealthJoinRoom{I=1}.
    builder.append(", I=").append(IsStealth);
    return builder.replace(0, 2, "ReqVipStealthJoinRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqVipStealthJoinRoom, Builder> {
    public Integer IsStealth;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder IsStealth(Integer IsStealth) {
      this.IsStealth = IsStealth;
      return this;
    }

    @Override
    public ReqVipStealthJoinRoom build() {
      // Decoding an empty byte sequence reaches this point with IsStealth still null and throws,
      // since DEFAULT_ISSTEALTH is not applied.
      if (IsStealth == null) {
        throw Internal.missingRequiredFields(IsStealth, "I");
      }
      return new ReqVipStealthJoinRoom(IsStealth, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqVipStealthJoinRoom extends ProtoAdapter<ReqVipStealthJoinRoom> {
    ProtoAdapter_ReqVipStealthJoinRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqVipStealthJoinRoom.class);
    }

    @Override
    public int encodedSize(ReqVipStealthJoinRoom value) {
      // IsStealth 1 encodes as the two bytes 08 01, tag byte 8 followed by the value. A negative
      // value takes 11 bytes because INT32 is sign-extended to a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStealth)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqVipStealthJoinRoom value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStealth);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqVipStealthJoinRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears more than once, the last
      // occurrence is the value that gets kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsStealth(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are stored together with their wire type so that encode can write
          // them back.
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
    public ReqVipStealthJoinRoom redact(ReqVipStealthJoinRoom value) {
      // Redaction here removes only the unknown fields, and IsStealth is copied as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
