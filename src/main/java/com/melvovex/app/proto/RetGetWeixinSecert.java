/*
 * Defines a Wire protobuf response message holding one required string, Secert, under tag 1.
 * Decode fills a builder, and build() throws if tag 1 never arrived. Encode writes that string and
 * then any unknown fields kept from decoding, so they survive a round trip. A message is changed
 * by taking newBuilder(), setting the field and building again.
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

public final class RetGetWeixinSecert extends Message<RetGetWeixinSecert, RetGetWeixinSecert.Builder> {
  public static final ProtoAdapter<RetGetWeixinSecert> ADAPTER = new ProtoAdapter_RetGetWeixinSecert();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SECERT = "";

  public final String Secert;

  public RetGetWeixinSecert(String Secert) {
    this(Secert, ByteString.EMPTY);
  }

  public RetGetWeixinSecert(String Secert, ByteString unknownFields) {
    // Values are stored as given with no null check; the required-field rule is enforced in
    // Builder.build().
    super(ADAPTER, unknownFields);
    this.Secert = Secert;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Secert = Secert;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended unconditionally; replace swaps the leading ", " for the class header, giving for
    // instance RetGetWeixinSecert{S=abc}.
    builder.append(", S=").append(Secert);
    return builder.replace(0, 2, "RetGetWeixinSecert{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetWeixinSecert, Builder> {
    public String Secert;

    /**
     * The flag has no effect, because the only field is required and gets no preset; decode's true
     * and newBuilder's false produce the same empty builder.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Sets the Secert field value.
     */
    public Builder Secert(String Secert) {
      this.Secert = Secert;
      return this;
    }

    @Override
    public RetGetWeixinSecert build() {
      // Input with no tag 1 reaches this point during decode and fails here with an exception.
      if (Secert == null) {
        throw Internal.missingRequiredFields(Secert, "S");
      }
      return new RetGetWeixinSecert(Secert, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetWeixinSecert extends ProtoAdapter<RetGetWeixinSecert> {
    ProtoAdapter_RetGetWeixinSecert() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetWeixinSecert.class);
    }

    @Override
    public int encodedSize(RetGetWeixinSecert value) {
      // Tag 1 is sized unconditionally, matching encode, plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Secert) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetWeixinSecert value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Secert);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetWeixinSecert decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read wins.
          case 1: builder.Secert(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are stored with their wire encoding and written back by encode.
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
    public RetGetWeixinSecert redact(RetGetWeixinSecert value) {
      // Secert is not masked; redaction only drops unknown fields, and build() still requires
      // Secert.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
