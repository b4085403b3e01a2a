/*
 * Defines a Wire protobuf request with no declared fields, whose whole content is whatever unknown
 * fields it carries. Encoding writes those bytes back as they are. Decoding stores every tag it
 * meets as unknown. Build has no required field to check.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyManagerRoom extends Message<ReqFamilyManagerRoom, ReqFamilyManagerRoom.Builder> {
  public static final ProtoAdapter<ReqFamilyManagerRoom> ADAPTER = new ProtoAdapter_ReqFamilyManagerRoom();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty message that encodes to zero bytes.
   */
  public ReqFamilyManagerRoom() {
    this(ByteString.EMPTY);
  }

  public ReqFamilyManagerRoom(ByteString unknownFields) {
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
    // On an empty buffer, replace(0, 2, ...) clamps the end to the length and only inserts the
    // prefix, giving "ReqFamilyManagerRoom{}".
    return builder.replace(0, 2, "ReqFamilyManagerRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyManagerRoom, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqFamilyManagerRoom build() {
      // Build has nothing to validate, so it only attaches the collected unknown fields.
      return new ReqFamilyManagerRoom(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyManagerRoom extends ProtoAdapter<ReqFamilyManagerRoom> {
    ProtoAdapter_ReqFamilyManagerRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyManagerRoom.class);
    }

    @Override
    public int encodedSize(ReqFamilyManagerRoom value) {
      // The size is just the raw unknown bytes, zero for a message made with the no-argument
      // constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyManagerRoom value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyManagerRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, each field read is kept as unknown together with its encoding, so
          // it can be written back the same way.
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
    public ReqFamilyManagerRoom redact(ReqFamilyManagerRoom value) {
      Builder builder = value.newBuilder();
      // Unknown fields are the only content, so the result matches a new empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
