/*
 * Models a protobuf message with no declared fields, handled through the Wire library. Its only
 * content is unknown-field bytes: decode() stores every tag it meets as unknown, encode() writes
 * them back unchanged, and redact() drops them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGameInfoDel extends Message<RetGameInfoDel, RetGameInfoDel.Builder> {
  public static final ProtoAdapter<RetGameInfoDel> ADAPTER = new ProtoAdapter_RetGameInfoDel();

  private static final long serialVersionUID = 0L;

  public RetGameInfoDel() {
    this(ByteString.EMPTY);
  }

  public RetGameInfoDel(ByteString unknownFields) {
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
    // Nothing is appended, so the builder is empty. replace() clamps its end to the length, so the
    // result is just RetGameInfoDel{}.
    return builder.replace(0, 2, "RetGameInfoDel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameInfoDel, Builder> {
    /**
     * No fields exist to default, so both constructors yield the same empty builder.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetGameInfoDel build() {
      return new RetGameInfoDel(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameInfoDel extends ProtoAdapter<RetGameInfoDel> {
    ProtoAdapter_RetGameInfoDel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameInfoDel.class);
    }

    @Override
    public int encodedSize(RetGameInfoDel value) {
      // The size is just the stored unknown bytes, which is zero for a message built with no
      // unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameInfoDel value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameInfoDel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to this branch, so all content read is kept as unknown fields
          // and re-emitted by encode().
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
    public RetGameInfoDel redact(RetGameInfoDel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
