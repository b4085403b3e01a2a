/*
 * Represents a reply message that declares no fields of its own, so its whole content is whatever
 * unknown-field bytes it was decoded with. The ADAPTER stores every tag it reads as an unknown
 * field, sizes the message as exactly those bytes and writes them back unchanged. Data from a
 * sender that knows more fields therefore survives a round trip. The Builder only carries these
 * unknown fields into a new instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetBlack2Gold extends Message<RetBlack2Gold, RetBlack2Gold.Builder> {
  public static final ProtoAdapter<RetBlack2Gold> ADAPTER = new ProtoAdapter_RetBlack2Gold();

  private static final long serialVersionUID = 0L;

  public RetBlack2Gold() {
    this(ByteString.EMPTY);
  }

  public RetBlack2Gold(ByteString unknownFields) {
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
    // Nothing is appended, so replace on the empty buffer simply inserts the prefix, producing
    // RetBlack2Gold{}.
    return builder.replace(0, 2, "RetBlack2Gold{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlack2Gold, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetBlack2Gold build() {
      return new RetBlack2Gold(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBlack2Gold extends ProtoAdapter<RetBlack2Gold> {
    ProtoAdapter_RetBlack2Gold() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlack2Gold.class);
    }

    @Override
    public int encodedSize(RetBlack2Gold value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlack2Gold value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlack2Gold decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag, whatever its number, lands here and is kept as an unknown field of its wire
          // type.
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

    /**
     * Once the unknown fields are cleared nothing is left, so redact always returns an empty
     * message.
     */
    @Override
    public RetBlack2Gold redact(RetBlack2Gold value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
