/*
 * Represents a protobuf reply message with no declared fields, so everything it carries lives in
 * its unknown-field bytes. The nested adapter decodes any incoming tag into the builder's unknown
 * fields. Encoding writes those bytes back out unchanged, so a decode and encode round trip keeps
 * fields this type does not name. newBuilder and build pass the same bytes between message and
 * builder, and redact returns an instance with them cleared.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetBindAccount extends Message<RetBindAccount, RetBindAccount.Builder> {
  public static final ProtoAdapter<RetBindAccount> ADAPTER = new ProtoAdapter_RetBindAccount();

  private static final long serialVersionUID = 0L;

  public RetBindAccount() {
    this(ByteString.EMPTY);
  }

  public RetBindAccount(ByteString unknownFields) {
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
    // Nothing is appended, so the builder is empty and replace clamps its end to the length; the
    // result is always RetBindAccount{}.
    return builder.replace(0, 2, "RetBindAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBindAccount, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetBindAccount build() {
      return new RetBindAccount(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBindAccount extends ProtoAdapter<RetBindAccount> {
    ProtoAdapter_RetBindAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBindAccount.class);
    }

    @Override
    public int encodedSize(RetBindAccount value) {
      // The size equals the raw unknown bytes because there are no known fields to add, and it
      // must match exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBindAccount value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBindAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBindAccount redact(RetBindAccount value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
