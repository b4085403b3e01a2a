/*
 * Models a protobuf message that declares no fields, so its only content is whatever unknown
 * fields arrive on the wire. The nested adapter decodes by feeding every tag into a Builder as an
 * unknown field and then building. Encoding writes those saved bytes back unchanged, so a decode
 * followed by an encode keeps data the schema here does not know about. The adapter creates
 * instances only through the Builder, and redact drops the unknown bytes to give an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetAlias extends Message<RetSetAlias, RetSetAlias.Builder> {
  public static final ProtoAdapter<RetSetAlias> ADAPTER = new ProtoAdapter_RetSetAlias();

  private static final long serialVersionUID = 0L;

  public RetSetAlias() {
    this(ByteString.EMPTY);
  }

  public RetSetAlias(ByteString unknownFields) {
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
    // The builder is empty, so replace clamps its end to length zero and just inserts the prefix,
    // giving "RetSetAlias{}".
    return builder.replace(0, 2, "RetSetAlias{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetAlias, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetAlias build() {
      return new RetSetAlias(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetAlias extends ProtoAdapter<RetSetAlias> {
    ProtoAdapter_RetSetAlias() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetAlias.class);
    }

    @Override
    public int encodedSize(RetSetAlias value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetAlias value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetAlias decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetAlias redact(RetSetAlias value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
