/*
 * Carries one required string Name and converts it to and from protobuf through Wire. The Builder
 * holds the value and its build rejects a null. The adapter writes Name as field 1 and decodes by
 * feeding tags into a fresh Builder, keeping unrecognised tags as unknown fields for re-encoding.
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

public final class RetRandomName extends Message<RetRandomName, RetRandomName.Builder> {
  public static final ProtoAdapter<RetRandomName> ADAPTER = new ProtoAdapter_RetRandomName();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public final String Name;

  public RetRandomName(String Name) {
    this(Name, ByteString.EMPTY);
  }

  public RetRandomName(String Name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Name is appended with no null check, so a message made directly with null prints "N=null";
    // Name "ab" gives "RetRandomName{N=ab}".
    builder.append(", N=").append(Name);
    return builder.replace(0, 2, "RetRandomName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRandomName, Builder> {
    public String Name;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    @Override
    public RetRandomName build() {
      // An empty string passes and only null throws, so decoded bytes lacking tag 1 make decode
      // fail.
      if (Name == null) {
        throw Internal.missingRequiredFields(Name, "N");
      }
      return new RetRandomName(Name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRandomName extends ProtoAdapter<RetRandomName> {
    ProtoAdapter_RetRandomName() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRandomName.class);
    }

    @Override
    public int encodedSize(RetRandomName value) {
      // The string is length-delimited: "abc" costs one tag byte, one length byte and three UTF-8
      // bytes, five in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRandomName value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRandomName decode(ProtoReader reader) throws IOException {
      // Decoding goes through the Builder, so the required check in build also applies to wire
      // input.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read is kept.
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetRandomName redact(RetRandomName value) {
      Builder builder = value.newBuilder();
      // Name is kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
