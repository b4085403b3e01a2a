/*
 * Defines a Wire protobuf message that declares no fields: its builder holds only unknown fields,
 * and its adapter puts every decoded tag into that set and writes the set back as its whole
 * encoding. A decode followed by an encode therefore reproduces the input fields, and redact
 * strips them to yield an empty message of encoded size zero.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGameUserWords extends Message<ReqGameUserWords, ReqGameUserWords.Builder> {
  public static final ProtoAdapter<ReqGameUserWords> ADAPTER = new ProtoAdapter_ReqGameUserWords();

  private static final long serialVersionUID = 0L;

  public ReqGameUserWords() {
    this(ByteString.EMPTY);
  }

  public ReqGameUserWords(ByteString unknownFields) {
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
    // With nothing appended, replace on the empty builder just inserts the prefix, so the result
    // is always ReqGameUserWords{}.
    return builder.replace(0, 2, "ReqGameUserWords{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ReqGameUserWords, Builder> {
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGameUserWords build() {
      return new ReqGameUserWords(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameUserWords extends ProtoAdapter<ReqGameUserWords> {
    ProtoAdapter_ReqGameUserWords() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameUserWords.class);
    }

    @Override
    public int encodedSize(ReqGameUserWords value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameUserWords value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameUserWords decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which endMessage then closes using
      // the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // The field's wire type is peeked first so the matching raw adapter can consume
            // exactly that field before it is saved under its tag.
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
    public ReqGameUserWords redact(ReqGameUserWords value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
