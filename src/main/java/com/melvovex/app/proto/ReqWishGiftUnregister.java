/*
 * Holds a request made of two values, Actack and Bear, each sent as an unsigned 64-bit varint, and
 * turns it into protobuf bytes and back through Wire. The Builder collects both values, and
 * build() throws if either one is null. The adapter writes tag 1, then tag 2, then any unknown
 * fields kept from a decode. Its decode() ends in the same build(), so a payload that is missing
 * either tag throws instead of returning a message.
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

public final class ReqWishGiftUnregister extends Message<ReqWishGiftUnregister, ReqWishGiftUnregister.Builder> {
  public static final ProtoAdapter<ReqWishGiftUnregister> ADAPTER = new ProtoAdapter_ReqWishGiftUnregister();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ACTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long Actack;

  public final Long Bear;

  public ReqWishGiftUnregister(Long Actack, Long Bear) {
    this(Actack, Bear, ByteString.EMPTY);
  }

  /**
   * The unknown fields are stored as they are given. The two-argument constructor passes
   * ByteString.EMPTY, and nothing here checks for null values.
   */
  public ReqWishGiftUnregister(Long Actack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Actack = Actack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Actack = Actack;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Actack);
    builder.append(", B=").append(Bear);
    // The first ", " is replaced with the prefix, so Actack 1 and Bear 2 print as
    // ReqWishGiftUnregister{A=1, B=2}.
    return builder.replace(0, 2, "ReqWishGiftUnregister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftUnregister, Builder> {
    public Long Actack;

    public Long Bear;

    // The flag is unused for this message.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Actack(Long Actack) {
      this.Actack = Actack;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqWishGiftUnregister build() {
      // Both fields are required, and the exception is given each value with its toString() label.
      if (Actack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(Actack, "A",
            Bear, "B");
      }
      return new ReqWishGiftUnregister(Actack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftUnregister extends ProtoAdapter<ReqWishGiftUnregister> {
    ProtoAdapter_ReqWishGiftUnregister() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftUnregister.class);
    }

    @Override
    public int encodedSize(ReqWishGiftUnregister value) {
      // Both fields are uint64 varints, so a value from 0 to 127 takes one tag byte and one value
      // byte. A negative Long counts as a huge unsigned number and takes ten value bytes.
      return UINT64.encodedSizeWithTag(1, value.Actack)
          + UINT64.encodedSizeWithTag(2, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftUnregister value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.Actack);
      UINT64.encodeWithTag(writer, 2, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftUnregister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint64 value above Long.MAX_VALUE arrives here as a negative Long, because Java has
          // no unsigned 64-bit type.
          case 1: builder.Actack(UINT64.decode(reader)); break;
          case 2: builder.Bear(UINT64.decode(reader)); break;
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
    public ReqWishGiftUnregister redact(ReqWishGiftUnregister value) {
      // Only the unknown fields are removed. Actack and Bear are kept, so the following build()
      // always succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
