/*
 * Models a message with no declared fields. Anything read from the wire is carried as unknown
 * fields and written back unchanged. ADAPTER is the codec: the constructors, newBuilder and
 * Builder.build pass the unknown-field bytes along, and decode rebuilds an instance through a
 * Builder. Redaction drops those bytes and leaves an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFillRedeemCode extends Message<RetFillRedeemCode, RetFillRedeemCode.Builder> {
  public static final ProtoAdapter<RetFillRedeemCode> ADAPTER = new RetFillRedeemCodeAdapter();

  private static final long serialVersionUID = 0L;

  public RetFillRedeemCode() {
    this(ByteString.EMPTY);
  }

  public RetFillRedeemCode(ByteString unknownFields) {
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
    // The buffer is empty here. StringBuilder.replace clamps the end index to the current length,
    // so this inserts the prefix and the result is RetFillRedeemCode{}.
    builder.replace(0, 2, "RetFillRedeemCode{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetFillRedeemCode, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFillRedeemCode build() {
      return new RetFillRedeemCode(super.buildUnknownFields());
    }
  }

  private static final class RetFillRedeemCodeAdapter extends ProtoAdapter<RetFillRedeemCode> {
    RetFillRedeemCodeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFillRedeemCode.class);
    }

    @Override
    public int encodedSize(RetFillRedeemCode value) {
      // With no declared fields, the size is just the retained unknown bytes. A message with none
      // encodes to zero bytes, and this must match what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFillRedeemCode value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFillRedeemCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands in this branch, so any field a sender includes is kept instead of
          // being discarded.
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
    public RetFillRedeemCode redact(RetFillRedeemCode value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
