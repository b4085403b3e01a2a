/*
 * Wire protobuf message carrying a single optional ReplyBase under field 1, plus unknown fields
 * kept from decoding. Builder collects the value and build() creates the immutable message;
 * newBuilder() copies it back, unknown fields included. The private adapter sizes and writes Base
 * only when it is non-null and decodes into a Builder while preserving unrecognised tags. redact
 * rebuilds the message with Base redacted and unknown fields removed.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentOp extends Message<RetCommentOp, RetCommentOp.Builder> {
  public static final ProtoAdapter<RetCommentOp> ADAPTER = new ProtoAdapter_RetCommentOp();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public RetCommentOp(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetCommentOp(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // With Base null the buffer is empty and replace just inserts the prefix, giving
    // RetCommentOp{}; with Base set the result is RetCommentOp{B=...}.
    return builder.replace(0, 2, "RetCommentOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentOp, Builder> {
    public ReplyBase Base;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetCommentOp build() {
      return new RetCommentOp(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentOp extends ProtoAdapter<RetCommentOp> {
    ProtoAdapter_RetCommentOp() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed byte block when it
      // sits inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentOp.class);
    }

    @Override
    public int encodedSize(RetCommentOp value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentOp value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Unknown fields go last, after the known field, matching the unknownFields term that
      // encodedSize adds.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentOp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Any tag other than 1 is read with the adapter for its wire type and stored raw, so
          // fields this class lacks survive a decode followed by an encode.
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
    public RetCommentOp redact(RetCommentOp value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
