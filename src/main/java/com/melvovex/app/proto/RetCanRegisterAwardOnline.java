/*
 * Holds a reply with a single required boolean and serializes it with the Wire protobuf runtime.
 * Values enter either through Builder.canOnline and build(), which rejects a null, or through
 * ADAPTER.decode. Decoding reads tag 1 as a bool and saves any other tag as unknown fields, which
 * encode later appends after the known field.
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

public final class RetCanRegisterAwardOnline extends Message<RetCanRegisterAwardOnline, RetCanRegisterAwardOnline.Builder> {
  public static final ProtoAdapter<RetCanRegisterAwardOnline> ADAPTER = new ProtoAdapter_RetCanRegisterAwardOnline();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for the flag; nothing here applies it, so an absent value still fails build().
   */
  public static final Boolean DEFAULT_CANONLINE = false;

  public final Boolean canOnline;

  public RetCanRegisterAwardOnline(Boolean canOnline) {
    this(canOnline, ByteString.EMPTY);
  }

  /**
   * Accepts null; the required check lives only in Builder.build().
   */
  public RetCanRegisterAwardOnline(Boolean canOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.canOnline = canOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.canOnline = canOnline;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A true flag prints RetCanRegisterAwardOnline{c=true} after the leading separator is
    // replaced.
    builder.append(", c=").append(canOnline);
    return builder.replace(0, 2, "RetCanRegisterAwardOnline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCanRegisterAwardOnline, Builder> {
    public Boolean canOnline;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder canOnline(Boolean canOnline) {
      this.canOnline = canOnline;
      return this;
    }

    @Override
    public RetCanRegisterAwardOnline build() {
      // This check also runs at the end of decode, so input without tag 1 fails decoding instead
      // of producing a null flag.
      if (canOnline == null) {
        throw Internal.missingRequiredFields(canOnline, "c");
      }
      return new RetCanRegisterAwardOnline(canOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCanRegisterAwardOnline extends ProtoAdapter<RetCanRegisterAwardOnline> {
    ProtoAdapter_RetCanRegisterAwardOnline() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCanRegisterAwardOnline.class);
    }

    @Override
    public int encodedSize(RetCanRegisterAwardOnline value) {
      // A bool under tag 1 always costs 2 bytes, one key byte and one value byte, plus the
      // unknown-field length.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.canOnline) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCanRegisterAwardOnline value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canOnline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCanRegisterAwardOnline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // BOOL.decode reads a varint; when tag 1 appears more than once, the last value wins.
          case 1: builder.canOnline(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage, letting an enclosing reader continue.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetCanRegisterAwardOnline redact(RetCanRegisterAwardOnline value) {
      // Keeps the flag and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
