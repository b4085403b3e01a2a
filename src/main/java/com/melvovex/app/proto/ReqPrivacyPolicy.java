/*
 * Describes an empty protobuf request message for Wire that keeps only unknown fields. Reading
 * goes tag by tag into the builder's unknown-field buffer, and building freezes that buffer into
 * the message. Encoding writes the buffer back, so both the size and the bytes come from one
 * shared source.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPrivacyPolicy extends Message<ReqPrivacyPolicy, ReqPrivacyPolicy.Builder> {
  public static final ProtoAdapter<ReqPrivacyPolicy> ADAPTER = new ProtoAdapter_ReqPrivacyPolicy();

  private static final long serialVersionUID = 0L;

  public ReqPrivacyPolicy() {
    this(ByteString.EMPTY);
  }

  public ReqPrivacyPolicy(ByteString unknownFields) {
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
    // The buffer is empty, so replacing indices 0 to 2 just inserts the prefix. The printed form
    // is always "ReqPrivacyPolicy{}" because unknown fields are not shown.
    builder.replace(0, 2, "ReqPrivacyPolicy{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPrivacyPolicy, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPrivacyPolicy build() {
      return new ReqPrivacyPolicy(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPrivacyPolicy extends ProtoAdapter<ReqPrivacyPolicy> {
    ProtoAdapter_ReqPrivacyPolicy() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPrivacyPolicy.class);
    }

    @Override
    public int encodedSize(ReqPrivacyPolicy value) {
      // This must agree with encode byte for byte, because Wire uses this size for the length
      // prefix when the message is nested; both use only the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPrivacyPolicy value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPrivacyPolicy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Reading the encoding first lets the matching raw adapter consume the value whatever its
        // wire type, so the reader moves past each tag correctly.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPrivacyPolicy redact(ReqPrivacyPolicy value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
