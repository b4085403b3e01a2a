/*
 * Wraps a reply with no declared fields, so its only content is whatever unknown fields a decode
 * collected. Decode sends every tag into the unknown-field store of a Builder, and build() wraps
 * those bytes in the message. newBuilder() gives the same bytes to a fresh Builder, and encode
 * writes them out unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyPresidentAgreeAll extends Message<RetFamilyPresidentAgreeAll, RetFamilyPresidentAgreeAll.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyPresidentAgreeAll> ADAPTER = new ProtoAdapter_RetFamilyPresidentAgreeAll();

  public RetFamilyPresidentAgreeAll() {
    this(ByteString.EMPTY);
  }

  public RetFamilyPresidentAgreeAll(ByteString unknownFields) {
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
    // Nothing is appended first, so replace on the empty buffer just inserts the name, giving
    // RetFamilyPresidentAgreeAll{} whatever unknown fields it holds.
    return builder.replace(0, 2, "RetFamilyPresidentAgreeAll{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyPresidentAgreeAll, Builder> {
    /**
     * withDefaults has no effect because there are no fields to seed. The parameter keeps the same
     * Builder shape the adapter uses for other messages.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyPresidentAgreeAll build() {
      return new RetFamilyPresidentAgreeAll(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyPresidentAgreeAll extends ProtoAdapter<RetFamilyPresidentAgreeAll> {
    ProtoAdapter_RetFamilyPresidentAgreeAll() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyPresidentAgreeAll.class);
    }

    @Override
    public int encodedSize(RetFamilyPresidentAgreeAll value) {
      // The size is the stored unknown bytes alone. A message made with the no-argument
      // constructor has size 0, and encode writes nothing for it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyPresidentAgreeAll value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyPresidentAgreeAll decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known cases, every tag ends up here. An input carrying a tag-4 varint keeps
          // that field, and re-encoding writes it again.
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
    public RetFamilyPresidentAgreeAll redact(RetFamilyPresidentAgreeAll value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
