/*
 * Defines a Wire protobuf message with no declared fields, together with a builder and codec. Its
 * entire content is whatever unknown fields arrive on the wire. Decoding stores every tag as
 * unknown, encoding writes those bytes back, and redact clears them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetExitGroup extends Message<RetExitGroup, RetExitGroup.Builder> {
  /**
   * All instances share this one adapter, which each constructor passes to the Message base.
   */
  public static final ProtoAdapter<RetExitGroup> ADAPTER = new ProtoAdapter_RetExitGroup();

  private static final long serialVersionUID = 0L;

  public RetExitGroup() {
    this(ByteString.EMPTY);
  }

  public RetExitGroup(ByteString unknownFields) {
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
    // The StringBuilder is empty here. StringBuilder.replace clamps the end index to the current
    // length, so replacing characters 0 to 2 simply inserts the prefix and gives "RetExitGroup{}".
    return builder.replace(0, 2, "RetExitGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetExitGroup, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetExitGroup build() {
      // Nothing is checked before building, so any set of unknown fields, including none, yields a
      // message.
      return new RetExitGroup(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetExitGroup extends ProtoAdapter<RetExitGroup> {
    ProtoAdapter_RetExitGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, RetExitGroup.class);
    }

    @Override
    public int encodedSize(RetExitGroup value) {
      // The encoded size is the unknown bytes alone, so a message built with no unknown fields
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetExitGroup value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetExitGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // There are no known tags, so every tag read falls through to the default branch and is
        // stored unchanged.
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
    public RetExitGroup redact(RetExitGroup value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted message carries no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
