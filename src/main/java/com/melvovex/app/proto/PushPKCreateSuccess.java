/*
 * Models a push message holding one required unsigned 64-bit room identifier as protobuf field 1,
 * plus any unknown fields read from the wire. A Builder's build() throws when RoomId is missing,
 * and the nested adapter's decode ends in that build(), so input without tag 1 is rejected. Encode
 * writes tag 1 and then the retained unknown bytes. redact() drops only those unknown bytes.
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

public final class PushPKCreateSuccess extends Message<PushPKCreateSuccess, PushPKCreateSuccess.Builder> {
  public static final ProtoAdapter<PushPKCreateSuccess> ADAPTER = new ProtoAdapter_PushPKCreateSuccess();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply this default; an unset RoomId still fails build().
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public final Long RoomId;

  public PushPKCreateSuccess(Long RoomId) {
    this(RoomId, ByteString.EMPTY);
  }

  public PushPKCreateSuccess(Long RoomId, ByteString unknownFields) {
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
    // The leading ", " is replaced by the class name and brace, so RoomId 5 prints as
    // "PushPKCreateSuccess{R=5}".
    builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "PushPKCreateSuccess{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPKCreateSuccess, Builder> {
    public Long RoomId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public PushPKCreateSuccess build() {
      if (RoomId == null) {
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new PushPKCreateSuccess(RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPKCreateSuccess extends ProtoAdapter<PushPKCreateSuccess> {
    ProtoAdapter_PushPKCreateSuccess() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPKCreateSuccess.class);
    }

    @Override
    public int encodedSize(PushPKCreateSuccess value) {
      // RoomId 5 costs one tag byte plus one varint byte, 2 in total, plus any unknown bytes; a
      // negative Long, read as unsigned, takes 10 varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPKCreateSuccess value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPKCreateSuccess decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last RoomId read is kept.
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PushPKCreateSuccess redact(PushPKCreateSuccess value) {
      Builder builder = value.newBuilder();
      // RoomId is copied unchanged; only unknown fields are stripped before rebuilding.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
