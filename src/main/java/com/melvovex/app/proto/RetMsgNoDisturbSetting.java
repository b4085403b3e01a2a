/*
 * Defines a Wire protobuf message that declares no fields, so its only content is the unknown
 * fields it was decoded with. Decoding stores every tag it meets as an unknown field, and encoding
 * writes those bytes back as they were, so a round trip loses nothing. Redact discards them and
 * yields an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMsgNoDisturbSetting extends Message<RetMsgNoDisturbSetting, RetMsgNoDisturbSetting.Builder> {
  public static final ProtoAdapter<RetMsgNoDisturbSetting> ADAPTER = new ProtoAdapter_RetMsgNoDisturbSetting();

  private static final long serialVersionUID = 0L;

  public RetMsgNoDisturbSetting() {
    this(ByteString.EMPTY);
  }

  public RetMsgNoDisturbSetting(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The buffer is always empty, so replace clamps its end to 0 and only inserts the prefix, giving
   * "RetMsgNoDisturbSetting{}" no matter which unknown fields are held.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RetMsgNoDisturbSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMsgNoDisturbSetting, Builder> {
    // This message has no fields, so useDefaults changes nothing.
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetMsgNoDisturbSetting build() {
      // The built message holds only the unknown fields gathered by decode or copied in by
      // newBuilder.
      return new RetMsgNoDisturbSetting(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMsgNoDisturbSetting extends ProtoAdapter<RetMsgNoDisturbSetting> {
    ProtoAdapter_RetMsgNoDisturbSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMsgNoDisturbSetting.class);
    }

    @Override
    public int encodedSize(RetMsgNoDisturbSetting value) {
      // The size is exactly the stored unknown bytes, for example 0 for a message decoded from an
      // empty body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMsgNoDisturbSetting value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMsgNoDisturbSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to the default branch, since the switch declares no cases.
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
    public RetMsgNoDisturbSetting redact(RetMsgNoDisturbSetting value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
