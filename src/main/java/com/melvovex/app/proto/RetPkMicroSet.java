/*
 * A protobuf message with no declared fields, built on the Wire library. The decoder stores every
 * tag it reads as an unknown field, and the encoder writes those bytes back unchanged, so data
 * this class does not model still round-trips. The builder carries only unknown fields. The nested
 * adapter sizes, encodes, decodes and redacts instances through that one byte string.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPkMicroSet extends Message<RetPkMicroSet, RetPkMicroSet.Builder> {
  public static final ProtoAdapter<RetPkMicroSet> ADAPTER = new ProtoAdapter_RetPkMicroSet();

  private static final long serialVersionUID = 0L;

  public RetPkMicroSet() {
    this(ByteString.EMPTY);
  }

  public RetPkMicroSet(ByteString unknownFields) {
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
    // The string builder is still empty, so replace clamps its end index to 0 and simply inserts
    // the prefix, giving "RetPkMicroSet{}".
    return builder.replace(0, 2, "RetPkMicroSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPkMicroSet, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetPkMicroSet build() {
      return new RetPkMicroSet(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPkMicroSet extends ProtoAdapter<RetPkMicroSet> {
    ProtoAdapter_RetPkMicroSet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPkMicroSet.class);
    }

    @Override
    public int encodedSize(RetPkMicroSet value) {
      int size = 0;
      // Only unknown bytes count, so an instance without unknown fields encodes to zero bytes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetPkMicroSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPkMicroSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // With no known tags, every field lands here and is kept raw with its wire encoding.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetPkMicroSet redact(RetPkMicroSet value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so a redacted value always equals a new empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
