package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetClearUnReadMsg extends Message<RetClearUnReadMsg, RetClearUnReadMsg.Builder> {
  public static final ProtoAdapter<RetClearUnReadMsg> ADAPTER = new ProtoAdapter_RetClearUnReadMsg();

  private static final long serialVersionUID = 0L;

  public RetClearUnReadMsg() {
    this(ByteString.EMPTY);
  }

  public RetClearUnReadMsg(ByteString unknownFields) {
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
    return builder.replace(0, 2, "RetClearUnReadMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetClearUnReadMsg, Builder> {
    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
    }

    @Override
    public RetClearUnReadMsg build() {
      return new RetClearUnReadMsg(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetClearUnReadMsg extends ProtoAdapter<RetClearUnReadMsg> {
    ProtoAdapter_RetClearUnReadMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetClearUnReadMsg.class);
    }

    @Override
    public int encodedSize(RetClearUnReadMsg value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetClearUnReadMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetClearUnReadMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetClearUnReadMsg redact(RetClearUnReadMsg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
