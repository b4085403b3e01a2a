/*
 * Defines a cancel-like reply with no declared fields, handled by the Wire protobuf runtime. Its
 * adapter treats every tag as unknown: decode captures them in a Builder and encode writes them
 * back as they are. The encoded size equals their byte length, so a message decoded from empty
 * input encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 取消喜欢
 */
public final class RetCannelLike extends Message<RetCannelLike, RetCannelLike.Builder> {
  public static final ProtoAdapter<RetCannelLike> ADAPTER = new ProtoAdapter_RetCannelLike();

  private static final long serialVersionUID = 0L;

  public RetCannelLike() {
    this(ByteString.EMPTY);
  }

  public RetCannelLike(ByteString unknownFields) {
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
    // Nothing is appended first, so replace just inserts the prefix and the text is always
    // RetCannelLike{}.
    return builder.replace(0, 2, "RetCannelLike{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCannelLike, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetCannelLike build() {
      // No field checks apply, so this always succeeds.
      return new RetCannelLike(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCannelLike extends ProtoAdapter<RetCannelLike> {
    ProtoAdapter_RetCannelLike() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCannelLike.class);
    }

    @Override
    public int encodedSize(RetCannelLike value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCannelLike value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCannelLike decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the message end, sending each tag to the default branch.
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
    public RetCannelLike redact(RetCannelLike value) {
      // The result keeps no data, since unknown fields are its only content.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
