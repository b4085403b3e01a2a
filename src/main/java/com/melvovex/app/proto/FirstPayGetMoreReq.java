/*
 * Defines a protobuf request message with no known fields. Every field read during decoding is
 * kept as unknown bytes and written back unchanged on encoding. The adapter, the Builder and
 * newBuilder only pass those unknown bytes along.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FirstPayGetMoreReq extends Message<FirstPayGetMoreReq, FirstPayGetMoreReq.Builder> {
  public static final ProtoAdapter<FirstPayGetMoreReq> ADAPTER = new ProtoAdapter_FirstPayGetMoreReq();

  private static final long serialVersionUID = 0L;

  public FirstPayGetMoreReq() {
    this(ByteString.EMPTY);
  }

  public FirstPayGetMoreReq(ByteString unknownFields) {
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
    // Nothing is appended, so replace on the empty builder just inserts the prefix and the result
    // is always FirstPayGetMoreReq{}.
    return builder.replace(0, 2, "FirstPayGetMoreReq{").append('}').toString();
  }

  private static final class ProtoAdapter_FirstPayGetMoreReq extends ProtoAdapter<FirstPayGetMoreReq> {
    ProtoAdapter_FirstPayGetMoreReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FirstPayGetMoreReq.class);
    }

    @Override
    public int encodedSize(FirstPayGetMoreReq value) {
      // The size is only the unknown-field bytes, so a message built without any encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FirstPayGetMoreReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FirstPayGetMoreReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag goes down the unknown-field path, because no tag is known to this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FirstPayGetMoreReq redact(FirstPayGetMoreReq value) {
      // Clearing the unknown fields leaves nothing, so redacting always yields an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FirstPayGetMoreReq, Builder> {
    /**
     * The flag is ignored because there are no fields to default.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public FirstPayGetMoreReq build() {
      return new FirstPayGetMoreReq(super.buildUnknownFields());
    }
  }
}
