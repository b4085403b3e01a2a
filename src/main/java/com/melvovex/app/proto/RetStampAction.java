/*
 * Wire protobuf message with no declared fields. Decoding keeps every field it reads as an unknown
 * field, and encoding writes those bytes back unchanged, so a decode and encode round trip loses
 * nothing. ADAPTER does the byte work and Builder collects the unknown fields. newBuilder copies
 * the unknown fields, so a rebuilt message keeps them.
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
 * Reply to star/stampaction/. It carries no fields of its own.
 */
public final class RetStampAction extends Message<RetStampAction, RetStampAction.Builder> {
  public static final ProtoAdapter<RetStampAction> ADAPTER = new ProtoAdapter_RetStampAction();

  private static final long serialVersionUID = 0L;

  public RetStampAction() {
    this(ByteString.EMPTY);
  }

  public RetStampAction(ByteString unknownFields) {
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
    // The builder is empty, so replace clamps its end to length 0 and only inserts the prefix,
    // which gives "RetStampAction{}".
    return builder.replace(0, 2, "RetStampAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStampAction, Builder> {
    public Builder() {
    }

    @Override
    public RetStampAction build() {
      return new RetStampAction(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStampAction extends ProtoAdapter<RetStampAction> {
    ProtoAdapter_RetStampAction() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStampAction.class);
    }

    @Override
    public int encodedSize(RetStampAction value) {
      // Only unknown fields count, so an empty message encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStampAction value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStampAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds that beginMessage set, and endMessage must
      // follow to restore the outer reader's limit.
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
    public RetStampAction redact(RetStampAction value) {
      Builder builder = value.newBuilder();
      // Nothing but unknown fields is stored, so redacting always gives an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
