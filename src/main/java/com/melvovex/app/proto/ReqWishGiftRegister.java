/*
 * Defines an immutable protobuf request holding two Long values, Actack under tag 1 and Bear under
 * tag 2, both encoded as unsigned 64-bit varints. Values go into the Builder, build() demands that
 * both are set, and the nested adapter measures, writes and reads the bytes. Decoded unknown tags
 * are kept alongside the two fields and written back on encode.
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

public final class ReqWishGiftRegister extends Message<ReqWishGiftRegister, ReqWishGiftRegister.Builder> {
  /**
   * Initialized before any instance, so each constructor passes this adapter to the superclass.
   */
  public static final ProtoAdapter<ReqWishGiftRegister> ADAPTER = new ProtoAdapter_ReqWishGiftRegister();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ACTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public final Long Actack;

  public final Long Bear;

  public ReqWishGiftRegister(Long Actack, Long Bear) {
    this(Actack, Bear, ByteString.EMPTY);
  }

  public ReqWishGiftRegister(Long Actack, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Actack = Actack;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Actack = Actack;
    builder.Bear = Bear;
    // Keeps unrecognized fields on the copy so a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(Actack);
    builder.append(", B=").append(Bear);
    // The leading ", " from the first append is replaced by the prefix; Actack 1 and Bear 2 give
    // ReqWishGiftRegister{A=1, B=2}.
    return builder.replace(0, 2, "ReqWishGiftRegister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWishGiftRegister, Builder> {
    public Long Actack;

    public Long Bear;

    public Builder(boolean decoding) {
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
    public ReqWishGiftRegister build() {
      // Both values are required; a null in either makes build() throw and name the missing ones
      // by A and B.
      if (Actack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(Actack, "A",
            Bear, "B");
      }
      return new ReqWishGiftRegister(Actack, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWishGiftRegister extends ProtoAdapter<ReqWishGiftRegister> {
    ProtoAdapter_ReqWishGiftRegister() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWishGiftRegister.class);
    }

    @Override
    public int encodedSize(ReqWishGiftRegister value) {
      // Varint sizes depend on the value: Actack 1 takes 1 tag + 1 byte, and Bear 150 takes 1 tag
      // + 2 bytes, so 5 bytes. A negative Long read as unsigned needs 10 value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Actack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWishGiftRegister value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Actack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      // Unknown fields go last, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWishGiftRegister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a second occurrence of tag 1 or
      // 2 replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Actack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are decoded raw by wire type and stored, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if either tag was absent, since build() requires both values.
      return builder.build();
    }

    @Override
    public ReqWishGiftRegister redact(ReqWishGiftRegister value) {
      Builder builder = value.newBuilder();
      // Removes unknown fields and keeps Actack and Bear as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
