/*
 * Wire protobuf message with no declared fields, so its content is only the unknown fields it
 * carries. Decoding stores every tag it meets as an unknown field, and encoding writes those bytes
 * back verbatim, so unrecognised data survives a read and write unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUserOpenAccTempApply extends Message<RetUserOpenAccTempApply, RetUserOpenAccTempApply.Builder> {
  public static final ProtoAdapter<RetUserOpenAccTempApply> ADAPTER = new ProtoAdapter_RetUserOpenAccTempApply();

  private static final long serialVersionUID = 0L;

  public RetUserOpenAccTempApply() {
    this(ByteString.EMPTY);
  }

  public RetUserOpenAccTempApply(ByteString unknownFields) {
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
    // The buffer is empty and replace clamps the end index 2 to length 0, so the result is always
    // "RetUserOpenAccTempApply{}".
    return builder.replace(0, 2, "RetUserOpenAccTempApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserOpenAccTempApply, Builder> {
    /**
     * With no fields there is nothing for the flag to set up.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetUserOpenAccTempApply build() {
      return new RetUserOpenAccTempApply(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserOpenAccTempApply extends ProtoAdapter<RetUserOpenAccTempApply> {
    ProtoAdapter_RetUserOpenAccTempApply() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserOpenAccTempApply.class);
    }

    @Override
    public int encodedSize(RetUserOpenAccTempApply value) {
      // The size equals the raw unknown-field byte count, so a message made with the no-argument
      // constructor encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserOpenAccTempApply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserOpenAccTempApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        // With no known tags there is no switch, and each field is read by its wire type and kept
        // as it is.
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUserOpenAccTempApply redact(RetUserOpenAccTempApply value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always returns an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
