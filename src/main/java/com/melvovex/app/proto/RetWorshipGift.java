/*
 * Wire protobuf message that declares no fields, so its only content is whatever unknown fields it
 * was decoded or built with. Encoding writes those raw bytes verbatim and the size is their
 * length. Decoding routes every tag into the Builder as an unknown field, and redaction drops them
 * all.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetWorshipGift extends Message<RetWorshipGift, RetWorshipGift.Builder> {
  public static final ProtoAdapter<RetWorshipGift> ADAPTER = new ProtoAdapter_RetWorshipGift();

  private static final long serialVersionUID = 0L;

  public RetWorshipGift() {
    this(ByteString.EMPTY);
  }

  public RetWorshipGift(ByteString unknownFields) {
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
    // Nothing is appended, so replace on the empty buffer simply inserts the prefix. The result is
    // always RetWorshipGift{}, whatever the unknown fields.
    return builder.replace(0, 2, "RetWorshipGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWorshipGift, Builder> {
    /**
     * The flag is ignored, and there is no state to set up.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetWorshipGift build() {
      return new RetWorshipGift(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWorshipGift extends ProtoAdapter<RetWorshipGift> {
    ProtoAdapter_RetWorshipGift() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWorshipGift.class);
    }

    @Override
    public int encodedSize(RetWorshipGift value) {
      // Size equals the retained unknown-field bytes, which is zero for an instance made with the
      // no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWorshipGift value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWorshipGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so no tag is rejected. Each one is stored with its wire
          // encoding.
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
    public RetWorshipGift redact(RetWorshipGift value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves a message with no content, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
