/*
 * Represents a message with no declared fields. Its whole content is whatever unknown fields it
 * carries. Decoding stores every tag it meets as an unknown field, and encoding writes those bytes
 * back verbatim, so a received body round-trips unchanged. Redaction clears them and leaves an
 * empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRobotDo extends Message<RetRobotDo, RetRobotDo.Builder> {
  public static final ProtoAdapter<RetRobotDo> ADAPTER = new ProtoAdapter_RetRobotDo();

  private static final long serialVersionUID = 0L;

  public RetRobotDo() {
    this(ByteString.EMPTY);
  }

  public RetRobotDo(ByteString unknownFields) {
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
    // With no fields the buffer is empty, and replace simply inserts the prefix, so this always
    // returns "RetRobotDo{}".
    return builder.replace(0, 2, "RetRobotDo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRobotDo, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetRobotDo build() {
      return new RetRobotDo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRobotDo extends ProtoAdapter<RetRobotDo> {
    ProtoAdapter_RetRobotDo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRobotDo.class);
    }

    @Override
    public int encodedSize(RetRobotDo value) {
      // The encoded size is exactly the stored unknown bytes. A message built with the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRobotDo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRobotDo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every field goes through the default branch. Its raw value is read
        // by wire type and kept so encode can reproduce it.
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
    public RetRobotDo redact(RetRobotDo value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so any redacted instance equals a freshly
      // built empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
