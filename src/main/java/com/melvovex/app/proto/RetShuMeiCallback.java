/*
 * Models a protobuf message with no declared fields, whose whole content is whatever unknown
 * fields were read. decode sends every tag into the Builder's unknown-field store, and build wraps
 * those bytes in a new instance. encode and encodedSize both work only from that same byte string,
 * so decoding and then encoding reproduces the field data that was read.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetShuMeiCallback extends Message<RetShuMeiCallback, RetShuMeiCallback.Builder> {
  public static final ProtoAdapter<RetShuMeiCallback> ADAPTER = new ProtoAdapter_RetShuMeiCallback();

  private static final long serialVersionUID = 0L;

  public RetShuMeiCallback() {
    this(ByteString.EMPTY);
  }

  public RetShuMeiCallback(ByteString unknownFields) {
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
    // The StringBuilder is empty, so replace only inserts the header and the result is always the
    // class name followed by {}.
    return builder.replace(0, 2, "RetShuMeiCallback{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetShuMeiCallback, Builder> {
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetShuMeiCallback build() {
      return new RetShuMeiCallback(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetShuMeiCallback extends ProtoAdapter<RetShuMeiCallback> {
    ProtoAdapter_RetShuMeiCallback() {
      super(FieldEncoding.LENGTH_DELIMITED, RetShuMeiCallback.class);
    }

    @Override
    public int encodedSize(RetShuMeiCallback value) {
      int size = 0;
      // The size is just the stored unknown bytes, so an instance made with the no-argument
      // constructor encodes to 0 bytes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetShuMeiCallback value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetShuMeiCallback decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to default because no field numbers are declared; the loop ends when
      // nextTag returns -1 at the message end.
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
    public RetShuMeiCallback redact(RetShuMeiCallback value) {
      Builder builder = value.newBuilder();
      // Once unknown fields are cleared nothing is left, so redact always returns an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
