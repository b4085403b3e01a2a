/*
 * Represents a reply with no declared fields: every tag read is kept as an unknown field and
 * written back verbatim, so the message round-trips bytes it does not understand. The Builder only
 * gathers those unknown fields, and redaction strips them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyDelMember extends Message<RetFamilyDelMember, RetFamilyDelMember.Builder> {
  public static final ProtoAdapter<RetFamilyDelMember> ADAPTER = new ProtoAdapter_RetFamilyDelMember();

  private static final long serialVersionUID = 0L;

  public RetFamilyDelMember() {
    this(ByteString.EMPTY);
  }

  public RetFamilyDelMember(ByteString unknownFields) {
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
    // The buffer is empty, and StringBuilder.replace clamps the end index to the length, so the
    // result is "RetFamilyDelMember{}" whatever unknown fields are held.
    return builder.replace(0, 2, "RetFamilyDelMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyDelMember, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyDelMember build() {
      return new RetFamilyDelMember(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyDelMember extends ProtoAdapter<RetFamilyDelMember> {
    ProtoAdapter_RetFamilyDelMember() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyDelMember.class);
    }

    @Override
    public int encodedSize(RetFamilyDelMember value) {
      // The size is just the unknown bytes; a message with none encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyDelMember value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyDelMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The switch has only a default branch, so every field, whatever its number, is stored as an
      // unknown field in arrival order.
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
    public RetFamilyDelMember redact(RetFamilyDelMember value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields is all redaction does here, since no known fields exist.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
