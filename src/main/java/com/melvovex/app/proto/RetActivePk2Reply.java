/*
 * Wire message with no declared fields, used as an empty reply. Building, encoding and decoding
 * carry only the unknown fields, so any bytes it receives are kept and written back unchanged. A
 * message built fresh encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActivePk2Reply extends Message<RetActivePk2Reply, RetActivePk2Reply.Builder> {
  public static final ProtoAdapter<RetActivePk2Reply> ADAPTER = new ProtoAdapter_RetActivePk2Reply();

  private static final long serialVersionUID = 0L;

  public RetActivePk2Reply() {
    this(ByteString.EMPTY);
  }

  public RetActivePk2Reply(ByteString unknownFields) {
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
    // The builder is empty, so `replace(0, 2, ...)` just inserts the name, giving
    // "RetActivePk2Reply{}" when there are no unknown fields.
    return builder.replace(0, 2, "RetActivePk2Reply{").append('}').toString();
  }

  private static final class ProtoAdapter_RetActivePk2Reply extends ProtoAdapter<RetActivePk2Reply> {
    ProtoAdapter_RetActivePk2Reply() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActivePk2Reply.class);
    }

    @Override
    public int encodedSize(RetActivePk2Reply value) {
      // With no declared fields, the size is only the unknown bytes; for a fresh message that is
      // 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActivePk2Reply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActivePk2Reply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so all input is stored as unknown fields.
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
    public RetActivePk2Reply redact(RetActivePk2Reply value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves a message with no content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetActivePk2Reply, Builder> {
    public Builder() {
    }

    public Builder(boolean withDefaults) {
    }

    @Override
    public RetActivePk2Reply build() {
      // There are no required fields, so `build` has nothing to check and never throws for missing
      // values.
      return new RetActivePk2Reply(super.buildUnknownFields());
    }
  }
}
