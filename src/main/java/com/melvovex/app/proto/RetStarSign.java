/*
 * Wire protobuf message that declares no fields of its own. Every tag that decode reads lands in
 * the unknown-field store, encode writes exactly those retained bytes back, and encodedSize is
 * just their length. A decode followed by an encode therefore writes the same field records back,
 * while redact strips them and leaves an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetStarSign extends Message<RetStarSign, RetStarSign.Builder> {
  public static final ProtoAdapter<RetStarSign> ADAPTER = new ProtoAdapter_RetStarSign();

  private static final long serialVersionUID = 0L;

  public RetStarSign() {
    this(ByteString.EMPTY);
  }

  public RetStarSign(ByteString unknownFields) {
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
    // The builder is empty here, so replace(0, 2, ...) only inserts the prefix and the result is
    // always RetStarSign{}.
    return builder.replace(0, 2, "RetStarSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarSign, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetStarSign build() {
      return new RetStarSign(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarSign extends ProtoAdapter<RetStarSign> {
    ProtoAdapter_RetStarSign() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarSign.class);
    }

    @Override
    public int encodedSize(RetStarSign value) {
      // With no declared fields, the size is the unknown bytes alone, which is 0 for a freshly
      // built instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarSign value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarSign decode(ProtoReader reader) throws IOException {
      // Passing true has no effect, since the Builder has no fields to default.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch: each tag, whatever its number, is decoded by the
          // raw adapter for its wire type and kept.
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
    public RetStarSign redact(RetStarSign value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
