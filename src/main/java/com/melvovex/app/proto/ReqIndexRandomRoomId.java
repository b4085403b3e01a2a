/*
 * Holds one required int32 value and converts it to and from protobuf bytes through a Wire
 * adapter. Builder.build() rejects an unset Id, and decode fills that same Builder, so decoded
 * bytes must pass the same check. newBuilder copies a message back into a Builder, unknown fields
 * included.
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
 * 随机获取房间id
 */
public final class ReqIndexRandomRoomId extends Message<ReqIndexRandomRoomId, ReqIndexRandomRoomId.Builder> {
  public static final ProtoAdapter<ReqIndexRandomRoomId> ADAPTER = new ProtoAdapter_ReqIndexRandomRoomId();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by build(), which still throws when Id is unset.
   */
  public static final Integer DEFAULT_ID = 0;

  public final Integer Id;

  /**
   * Unlike Builder.build(), neither constructor checks Id for null.
   */
  public ReqIndexRandomRoomId(Integer Id) {
    this(Id, ByteString.EMPTY);
  }

  public ReqIndexRandomRoomId(Integer Id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    // Each field is appended behind ", ", and the first two characters are then replaced by the
    // class prefix, so Id 5 prints as ReqIndexRandomRoomId{I=5}.
    return builder.replace(0, 2, "ReqIndexRandomRoomId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIndexRandomRoomId, Builder> {
    public Integer Id;

    public Builder(boolean flag) {
    }

    public Builder() {
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    @Override
    public ReqIndexRandomRoomId build() {
      if (Id == null) {
        throw Internal.missingRequiredFields(Id, "I");
      }
      return new ReqIndexRandomRoomId(Id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIndexRandomRoomId extends ProtoAdapter<ReqIndexRandomRoomId> {
    ProtoAdapter_ReqIndexRandomRoomId() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIndexRandomRoomId.class);
    }

    @Override
    public int encodedSize(ReqIndexRandomRoomId value) {
      // Id 1 takes a 1-byte key plus a 1-byte varint, 2 bytes in all; a negative int32 is
      // sign-extended to a 10-byte varint, 11 bytes in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIndexRandomRoomId value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIndexRandomRoomId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept, so encode writes it back after
            // tag 1.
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
    public ReqIndexRandomRoomId redact(ReqIndexRandomRoomId value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; Id stays as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
