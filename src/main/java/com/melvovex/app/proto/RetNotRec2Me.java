/*
 * Wire protobuf message with no declared fields. Every tag it reads is kept as an unknown field
 * and written back verbatim, so its encoded form is exactly those preserved bytes. The Builder
 * only carries those unknown fields into build(), and the adapter moves them between the wire and
 * the message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetNotRec2Me extends Message<RetNotRec2Me, RetNotRec2Me.Builder> {
  public static final ProtoAdapter<RetNotRec2Me> ADAPTER = new ProtoAdapter_RetNotRec2Me();

  private static final long serialVersionUID = 0L;

  public RetNotRec2Me() {
    this(ByteString.EMPTY);
  }

  public RetNotRec2Me(ByteString unknownFields) {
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
    // No field appends anything, so replace on the empty builder just inserts the prefix, giving
    // RetNotRec2Me{}.
    return builder.replace(0, 2, "RetNotRec2Me{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetNotRec2Me, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetNotRec2Me build() {
      return new RetNotRec2Me(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetNotRec2Me extends ProtoAdapter<RetNotRec2Me> {
    ProtoAdapter_RetNotRec2Me() {
      super(FieldEncoding.LENGTH_DELIMITED, RetNotRec2Me.class);
    }

    @Override
    public int encodedSize(RetNotRec2Me value) {
      // The size is the length of the retained unknown bytes, which is 0 for a message built in
      // code.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetNotRec2Me value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetNotRec2Me decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Without a switch, each tag is read by its wire encoding and stored raw on the builder.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetNotRec2Me redact(RetNotRec2Me value) {
      Builder builder = value.newBuilder();
      // With no known fields, redaction leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
