/*
 * Defines a message with no declared fields, whose only content is whatever unknown fields it was
 * built or decoded with. Encoding writes those bytes back verbatim and decoding collects every
 * field it meets as unknown. redact strips them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLogout extends Message<RetLogout, RetLogout.Builder> {
  public static final ProtoAdapter<RetLogout> ADAPTER = new ProtoAdapter_RetLogout();

  private static final long serialVersionUID = 0L;

  public RetLogout() {
    this(ByteString.EMPTY);
  }

  public RetLogout(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace's end of 2 is clamped to its length and the result is always
    // "RetLogout{}".
    return builder.replace(0, 2, "RetLogout{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLogout, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetLogout build() {
      return new RetLogout(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLogout extends ProtoAdapter<RetLogout> {
    ProtoAdapter_RetLogout() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLogout.class);
    }

    @Override
    public int encodedSize(RetLogout value) {
      // With no declared fields the encoded size is just the stored unknown bytes, so an empty
      // message encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        RetLogout value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLogout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // No switch is needed here. Every tag, whatever its number, is read with the raw adapter for
      // its wire type and kept so it survives a re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLogout redact(RetLogout value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
