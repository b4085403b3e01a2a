/*
 * Defines a protobuf message with one required string, H5url, at tag 1, sent through the ADAPTER
 * singleton. Builder.build throws if the string is null, so decoding without tag 1 fails. The
 * adapter writes the string and then the kept unknown fields. Redaction only removes unknown
 * fields and leaves the string value unchanged.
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

public final class RetUserBankBusinessReg extends Message<RetUserBankBusinessReg, RetUserBankBusinessReg.Builder> {
  public static final ProtoAdapter<RetUserBankBusinessReg> ADAPTER = new ProtoAdapter_RetUserBankBusinessReg();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_H5URL = "";

  public final String H5url;

  public RetUserBankBusinessReg(String H5url) {
    this(H5url, ByteString.EMPTY);
  }

  public RetUserBankBusinessReg(String H5url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.H5url = H5url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.H5url = H5url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The string is printed as is. A value of u gives "RetUserBankBusinessReg{H=u}".
    builder.append(", H=").append(H5url);
    return builder.replace(0, 2, "RetUserBankBusinessReg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserBankBusinessReg, Builder> {
    public String H5url;

    /**
     * The flag has no effect. decode calls this form.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder H5url(String H5url) {
      this.H5url = H5url;
      return this;
    }

    @Override
    public RetUserBankBusinessReg build() {
      // This enforces that tag 1 is present. A missing string throws instead of building.
      if (H5url == null) {
        throw Internal.missingRequiredFields(H5url, "H");
      }
      return new RetUserBankBusinessReg(H5url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserBankBusinessReg extends ProtoAdapter<RetUserBankBusinessReg> {
    ProtoAdapter_RetUserBankBusinessReg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserBankBusinessReg.class);
    }

    @Override
    public int encodedSize(RetUserBankBusinessReg value) {
      // Sized without a null guard because build never lets H5url be null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.H5url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserBankBusinessReg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.H5url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserBankBusinessReg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 keeps the last string read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.H5url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept, so they are written
            // back by encode.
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
    public RetUserBankBusinessReg redact(RetUserBankBusinessReg value) {
      // There is no element redaction step, so H5url passes through unchanged and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
