/*
 * Immutable Wire protobuf message that carries two required unsigned 64-bit values, Atack in field
 * 1 and Bear in field 2. Values are gathered in the Builder, whose build fails unless both are
 * set. The adapter encodes them in tag order and decodes through the same Builder. Unknown tags
 * pass through and are written again on re-encoding.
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

public final class PushToBeFriend extends Message<PushToBeFriend, PushToBeFriend.Builder> {
  public static final ProtoAdapter<PushToBeFriend> ADAPTER = new ProtoAdapter_PushToBeFriend();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ATACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long Atack;

  public final Long Bear;

  public PushToBeFriend(Long Atack, Long Bear) {
    this(Atack, Bear, ByteString.EMPTY);
  }

  /**
   * Performs no null checks; only the Builder enforces the two required values.
   */
  public PushToBeFriend(Long Atack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Atack = Atack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Atack = Atack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading separator is overwritten by the prefix below, so Atack 1 and Bear 2 print as
    // PushToBeFriend{A=1, B=2}.
    builder.append(", A=").append(Atack);
    builder.append(", B=").append(Bear);
    return builder.replace(0, 2, "PushToBeFriend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushToBeFriend, Builder> {
    public Long Atack;

    public Long Bear;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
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
    public PushToBeFriend build() {
      // A missing value throws, and the error names it by its label A or B.
      if (Atack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(
            Atack, "A",
            Bear, "B");
      }
      return new PushToBeFriend(Atack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushToBeFriend extends ProtoAdapter<PushToBeFriend> {
    ProtoAdapter_PushToBeFriend() {
      super(FieldEncoding.LENGTH_DELIMITED, PushToBeFriend.class);
    }

    @Override
    public int encodedSize(PushToBeFriend value) {
      // UINT64 writes each Long as an unsigned varint after a one-byte tag, so a negative Long
      // takes ten varint bytes and a value of 1 takes one.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushToBeFriend value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushToBeFriend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order; if the same tag appears again, the setter overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that lacks either field throws here through the Builder's required-field check.
      return builder.build();
    }

    @Override
    public PushToBeFriend redact(PushToBeFriend value) {
      // Both values survive redaction unchanged; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
