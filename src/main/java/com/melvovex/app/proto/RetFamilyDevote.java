/*
 * Models a message without declared fields whose only content is unknown fields: decode collects
 * every tag it meets into the builder, and encode writes those bytes back unchanged. newBuilder()
 * and build() pass the unknown bytes back and forth, and redact returns an empty instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyDevote extends Message<RetFamilyDevote, RetFamilyDevote.Builder> {
  public static final ProtoAdapter<RetFamilyDevote> ADAPTER = new ProtoAdapter_RetFamilyDevote();

  private static final long serialVersionUID = 0L;

  public RetFamilyDevote() {
    this(ByteString.EMPTY);
  }

  public RetFamilyDevote(ByteString unknownFields) {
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
    // Nothing is appended, so replace on the empty buffer just inserts the prefix, giving
    // "RetFamilyDevote{}" in every case.
    return builder.replace(0, 2, "RetFamilyDevote{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyDevote, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyDevote build() {
      return new RetFamilyDevote(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyDevote extends ProtoAdapter<RetFamilyDevote> {
    ProtoAdapter_RetFamilyDevote() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyDevote.class);
    }

    @Override
    public int encodedSize(RetFamilyDevote value) {
      // Matches encode, which writes only the unknown bytes; 5 kept bytes give a size of 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyDevote value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyDevote decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each tag, known to no case, falls to default and is kept by its peeked wire encoding, so
      // repeated tags produce repeated unknown entries.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public RetFamilyDevote redact(RetFamilyDevote value) {
      Builder builder = value.newBuilder();
      // With no known fields, clearing the unknown ones yields an empty message that encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
