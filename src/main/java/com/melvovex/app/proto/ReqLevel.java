/*
 * Encodes a session identifier and two unsigned 64-bit values, Atack and Bear, as an immutable
 * Wire message with tags 1, 2 and 3, all required. Callers fill a Builder and call build, which
 * throws unless all three fields are set; newBuilder copies an existing message back for editing.
 * The private adapter sizes, writes and reads the tags in order, and it carries unrecognized tags
 * through decoding and encoding.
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

public final class ReqLevel extends Message<ReqLevel, ReqLevel.Builder> {
  public static final ProtoAdapter<ReqLevel> ADAPTER = new ProtoAdapter_ReqLevel();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ATACK = 0L;

  /**
   * Assigned from DEFAULT_ATACK, so both defaults hold the same value.
   */
  public static final Long DEFAULT_BEAR = DEFAULT_ATACK;

  public final String SessionId;

  public final Long Atack;

  public final Long Bear;

  public ReqLevel(String SessionId, Long Atack, Long Bear) {
    this(SessionId, Atack, Bear, ByteString.EMPTY);
  }

  /**
   * Unknown bytes are kept with the message and appended after tag 3 when it is encoded.
   */
  public ReqLevel(String SessionId, Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Atack = Atack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown bytes into a fresh Builder; its fields otherwise
    // start null.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a comma and a space, and the replace below trades the first two
    // characters for the prefix: SessionId "ab", Atack 1 and Bear 2 give ReqLevel{S=ab, A=1, B=2}.
    builder.append(", S=").append(SessionId);
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    return builder.replace(0, 2, "ReqLevel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLevel, Builder> {
    public String SessionId;

    public Long Atack;

    public Long Bear;

    // The flag is not used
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
    public ReqLevel build() {
      // All three fields are required: if any is null, the exception from
      // Internal.missingRequiredFields is thrown, naming the missing ones by S, A and B.
      if (SessionId == null
          || Atack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Atack, "A",
            Bear, "B");
      }
      return new ReqLevel(SessionId, Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLevel extends ProtoAdapter<ReqLevel> {
    ProtoAdapter_ReqLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLevel.class);
    }

    @Override
    public int encodedSize(ReqLevel value) {
      // For "ab", 1 and 2: four bytes for the string (tag, length, two characters), then two bytes
      // each for Atack and Bear, 8 bytes plus unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLevel value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      // Unknown fields follow tag 3, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLevel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the earlier value. Atack and
      // Bear go into signed Longs, so values from 2^63 up come back negative.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and kept instead of
            // skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of tags 1, 2 or 3 was absent.
      return builder.build();
    }

    @Override
    public ReqLevel redact(ReqLevel value) {
      Builder builder = value.newBuilder();
      // Drops only the unrecognized bytes; the three known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
