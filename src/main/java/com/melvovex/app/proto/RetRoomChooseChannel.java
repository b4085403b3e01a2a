/*
 * A protobuf message with no declared fields: every tag read from the wire is kept only as an
 * unknown field, and encoding writes those bytes back unchanged. Its Builder and adapter follow
 * the same shape as the other messages, so it can be handled through the same Message and
 * ProtoAdapter calls.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomChooseChannel extends Message<RetRoomChooseChannel, RetRoomChooseChannel.Builder> {
  public static final ProtoAdapter<RetRoomChooseChannel> ADAPTER = new ProtoAdapter_RetRoomChooseChannel();

  private static final long serialVersionUID = 0L;

  public RetRoomChooseChannel() {
    this(ByteString.EMPTY);
  }

  public RetRoomChooseChannel(ByteString unknownFields) {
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
    // Nothing is appended first, and replace() clamps its end index to the zero length, so the
    // result is always "RetRoomChooseChannel{}".
    return builder.replace(0, 2, "RetRoomChooseChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChooseChannel, Builder> {
    /**
     * There are no fields to default, so the flag has no effect.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetRoomChooseChannel build() {
      return new RetRoomChooseChannel(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChooseChannel extends ProtoAdapter<RetRoomChooseChannel> {
    ProtoAdapter_RetRoomChooseChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChooseChannel.class);
    }

    @Override
    public int encodedSize(RetRoomChooseChannel value) {
      // The size is just the retained unknown bytes, so a message made with the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChooseChannel value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChooseChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read lands in this branch and is preserved raw.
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
    public RetRoomChooseChannel redact(RetRoomChooseChannel value) {
      Builder builder = value.newBuilder();
      // Once the unknown fields are cleared nothing is left, so the redacted result always equals
      // a message made with the no-argument constructor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
