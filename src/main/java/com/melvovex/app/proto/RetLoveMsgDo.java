/*
 * Wire protobuf message with no declared fields; its only content is whatever unknown fields it
 * was built or decoded with. The adapter sizes and writes just those raw bytes, and decode turns
 * every tag into an unknown field. A decode-encode round trip therefore reproduces the received
 * fields, while the Java side sees none of them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLoveMsgDo extends Message<RetLoveMsgDo, RetLoveMsgDo.Builder> {
  public static final ProtoAdapter<RetLoveMsgDo> ADAPTER = new ProtoAdapter_RetLoveMsgDo();

  private static final long serialVersionUID = 0L;

  public RetLoveMsgDo() {
    this(ByteString.EMPTY);
  }

  public RetLoveMsgDo(ByteString unknownFields) {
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
    // The builder is empty, and StringBuilder.replace clamps the end index 2 to the length 0, so
    // the result is always RetLoveMsgDo{}.
    return builder.replace(0, 2, "RetLoveMsgDo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoveMsgDo, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetLoveMsgDo build() {
      return new RetLoveMsgDo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoveMsgDo extends ProtoAdapter<RetLoveMsgDo> {
    ProtoAdapter_RetLoveMsgDo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoveMsgDo.class);
    }

    @Override
    public int encodedSize(RetLoveMsgDo value) {
      // With no unknown fields the size is 0, so the encoded message has an empty body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoveMsgDo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoveMsgDo decode(ProtoReader reader) throws IOException {
      // This Builder ignores the decoding flag; both constructors behave the same.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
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
    public RetLoveMsgDo redact(RetLoveMsgDo value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redacting always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
