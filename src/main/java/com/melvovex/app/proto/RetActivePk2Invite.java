/*
 * Wire protobuf message that declares no fields of its own. Decoding stores each incoming tag as
 * an unknown field, and encoding writes back exactly those stored bytes. newBuilder() and build()
 * only carry those unknown fields between the immutable message and its Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActivePk2Invite extends Message<RetActivePk2Invite, RetActivePk2Invite.Builder> {
  public static final ProtoAdapter<RetActivePk2Invite> ADAPTER = new ProtoAdapter_RetActivePk2Invite();

  private static final long serialVersionUID = 0L;

  public RetActivePk2Invite() {
    this(ByteString.EMPTY);
  }

  public RetActivePk2Invite(ByteString unknownFields) {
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
    // With nothing appended, the clamped replace just inserts the prefix, so the output is always
    // RetActivePk2Invite{}.
    return builder.replace(0, 2, "RetActivePk2Invite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActivePk2Invite, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetActivePk2Invite build() {
      // The only state a build can carry is whatever addUnknownField or addUnknownFields
      // collected.
      return new RetActivePk2Invite(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActivePk2Invite extends ProtoAdapter<RetActivePk2Invite> {
    ProtoAdapter_RetActivePk2Invite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActivePk2Invite.class);
    }

    @Override
    public int encodedSize(RetActivePk2Invite value) {
      // The encoded size equals the unknown-field byte count; an instance from the no-argument
      // constructor is zero bytes long.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActivePk2Invite value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActivePk2Invite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every field, whatever its tag number, is read with the raw adapter for its wire encoding
      // and kept, so no input tag is dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetActivePk2Invite redact(RetActivePk2Invite value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so the redacted copy always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
