/*
 * Holds a session string and two unsigned 64-bit values, Atack and Bear, as an immutable Wire
 * protobuf message. Callers fill a Builder or call a constructor, and build() refuses the message
 * unless all three fields are set. The nested adapter encodes SessionId as tag 1, Atack as tag 2
 * and Bear as tag 3, followed by any retained unknown bytes. Decoding goes back through the same
 * Builder, so incomplete input is rejected there.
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

public final class ReqUserInRoom extends Message<ReqUserInRoom, ReqUserInRoom.Builder> {
  public static final ProtoAdapter<ReqUserInRoom> ADAPTER = new ProtoAdapter_ReqUserInRoom();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = DEFAULT_ATACK;

  public final String SessionId;

  public final Long Atack;

  public final Long Bear;

  public ReqUserInRoom(String SessionId, Long Atack, Long Bear) {
    // Starts with no unknown fields, so encoding yields just the three known tags.
    this(SessionId, Atack, Bear, ByteString.EMPTY);
  }

  public ReqUserInRoom(String SessionId, Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    builder.Bear = Bear;
    // Keeps bytes from unrecognised tags so they survive a copy-and-rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    // For example, SessionId "ab", Atack 3 and Bear 0 give ReqUserInRoom{S=ab, A=3, B=0}. The
    // replace swaps the first ", " for the prefix.
    return builder.replace(0, 2, "ReqUserInRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserInRoom, Builder> {
    public String SessionId;

    public Long Atack;

    public Long Bear;

    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Atack(Long Atack) {
      this.Atack = Atack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqUserInRoom build() {
      // Checked in field order; the thrown exception names each null field's label, e.g. "A, B"
      // when both numbers are missing.
      if (SessionId == null
          || Atack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A",
            Bear, "B");
      }
      return new ReqUserInRoom(SessionId, Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserInRoom extends ProtoAdapter<ReqUserInRoom> {
    ProtoAdapter_ReqUserInRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserInRoom.class);
    }

    @Override
    public int encodedSize(ReqUserInRoom value) {
      // Must agree with encode tag for tag, since the adapter relies on this size when nesting
      // this message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserInRoom value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      // Unknown fields go last, copied verbatim from what was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserInRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; tag order on the wire does not matter, and a duplicate tag
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Unsigned values above Long.MAX_VALUE arrive as negative Longs.
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read with its own encoding and added to the builder's unknown
            // fields.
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
    public ReqUserInRoom redact(ReqUserInRoom value) {
      Builder builder = value.newBuilder();
      // Strips only unknown fields; SessionId, Atack and Bear pass through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
