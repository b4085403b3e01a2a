/*
 * Defines a reply message with no declared fields, carried over the Wire protobuf runtime. Its
 * only content is unknown fields: decode stores every tag it meets and encode writes those bytes
 * back out. The encoded size is just their length, so empty input gives an empty message of size
 * 0.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCanPkUser extends Message<RetCanPkUser, RetCanPkUser.Builder> {
  public static final ProtoAdapter<RetCanPkUser> ADAPTER = new ProtoAdapter_RetCanPkUser();

  private static final long serialVersionUID = 0L;

  public RetCanPkUser() {
    this(ByteString.EMPTY);
  }

  public RetCanPkUser(ByteString unknownFields) {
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
    // On an empty builder, replace(0, 2, ...) just inserts the prefix because the end index is
    // clipped to the length, so this always prints RetCanPkUser{}.
    return builder.replace(0, 2, "RetCanPkUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCanPkUser, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetCanPkUser build() {
      // There are no required fields, so build never throws.
      return new RetCanPkUser(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCanPkUser extends ProtoAdapter<RetCanPkUser> {
    ProtoAdapter_RetCanPkUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCanPkUser.class);
    }

    @Override
    public int encodedSize(RetCanPkUser value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCanPkUser value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCanPkUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to the default branch because no field is declared.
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
    public RetCanPkUser redact(RetCanPkUser value) {
      // Clearing the unknown fields leaves an empty message, which is all redaction can produce
      // here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
