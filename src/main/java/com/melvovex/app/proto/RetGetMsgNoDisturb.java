/*
 * Holds one required boolean for a reply and encodes it as protobuf field 1 through Wire.
 * Builder.build refuses a null Disturb, and decode ends in build, so bytes lacking tag 1 fail to
 * decode rather than giving a message with a null flag. Unknown tags are kept on decode, written
 * back by encode and dropped by redact.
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

public final class RetGetMsgNoDisturb extends Message<RetGetMsgNoDisturb, RetGetMsgNoDisturb.Builder> {
  public static final ProtoAdapter<RetGetMsgNoDisturb> ADAPTER = new ProtoAdapter_RetGetMsgNoDisturb();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_DISTURB = false;

  public final Boolean Disturb;

  public RetGetMsgNoDisturb(Boolean Disturb) {
    this(Disturb, ByteString.EMPTY);
  }

  /**
   * The required-field check is in Builder.build, not in this constructor.
   */
  public RetGetMsgNoDisturb(Boolean Disturb, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Disturb = Disturb;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Disturb = Disturb;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended without a null test since the field is required; a false flag prints
    // "RetGetMsgNoDisturb{D=false}".
    builder.append(", D=").append(Disturb);
    return builder.replace(0, 2, "RetGetMsgNoDisturb{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetMsgNoDisturb, Builder> {
    public Boolean Disturb;

    public Builder() {
    }

    /**
     * Leaves Disturb null, so a decode that never sees tag 1 ends in the exception thrown by
     * build.
     */
    public Builder(boolean noinit) {
    }

    public Builder Disturb(Boolean Disturb) {
      this.Disturb = Disturb;
      return this;
    }

    @Override
    public RetGetMsgNoDisturb build() {
      if (Disturb == null) {
        // The exception names the missing field by the label passed here, "D".
        throw Internal.missingRequiredFields(Disturb, "D");
      }
      return new RetGetMsgNoDisturb(Disturb, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetMsgNoDisturb extends ProtoAdapter<RetGetMsgNoDisturb> {
    ProtoAdapter_RetGetMsgNoDisturb() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetMsgNoDisturb.class);
    }

    @Override
    public int encodedSize(RetGetMsgNoDisturb value) {
      // Always counted: a bool at tag 1 is one tag byte plus one value byte, so 2 bytes plus the
      // unknown fields.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Disturb)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetMsgNoDisturb value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Disturb);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetMsgNoDisturb decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 calls the setter again, so the last value read is kept.
          case 1: builder.Disturb(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetGetMsgNoDisturb redact(RetGetMsgNoDisturb value) {
      Builder builder = value.newBuilder();
      // Disturb passes through redaction unchanged; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
