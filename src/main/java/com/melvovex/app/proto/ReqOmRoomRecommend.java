/*
 * Defines a Wire protobuf message with one required unsigned 64-bit RoomId under tag 1. The
 * ADAPTER writes that field followed by any unknown-field bytes, and it decodes by setting RoomId
 * on a Builder. Any other tag is stored as an unknown field. build() refuses a null RoomId, so
 * both hand-built and decoded instances always carry one. newBuilder and redact copy an instance
 * through a Builder.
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

public final class ReqOmRoomRecommend extends Message<ReqOmRoomRecommend, ReqOmRoomRecommend.Builder> {
  /**
   * Codec instance the superclass uses for every encode and decode of this type.
   */
  public static final ProtoAdapter<ReqOmRoomRecommend> ADAPTER = new ProtoAdapter_ReqOmRoomRecommend();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build; a Builder with RoomId left null still throws.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public final Long RoomId;

  public ReqOmRoomRecommend(Long RoomId) {
    this(RoomId, ByteString.EMPTY);
  }

  public ReqOmRoomRecommend(Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    // The leading ", " is replaced by the type name, so RoomId=42 prints as
    // ReqOmRoomRecommend{R=42}.
    return builder.replace(0, 2, "ReqOmRoomRecommend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqOmRoomRecommend, Builder> {
    public Long RoomId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqOmRoomRecommend build() {
      // RoomId is required; a decoded message without tag 1 fails here rather than defaulting to
      // 0.
      if (RoomId == null) {
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new ReqOmRoomRecommend(RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqOmRoomRecommend extends ProtoAdapter<ReqOmRoomRecommend> {
    ProtoAdapter_ReqOmRoomRecommend() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqOmRoomRecommend.class);
    }

    @Override
    public int encodedSize(ReqOmRoomRecommend value) {
      // Tag byte plus varint for RoomId, plus raw unknown bytes; for RoomId=42 that is 1 + 1 = 2
      // bytes with no unknowns, and a negative RoomId takes 10 varint bytes under UINT64.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqOmRoomRecommend value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqOmRoomRecommend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1; if tag 1 occurs twice, the later RoomId wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // Other tags are kept raw so that re-encoding reproduces them after RoomId.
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
    public ReqOmRoomRecommend redact(ReqOmRoomRecommend value) {
      // RoomId is not marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
