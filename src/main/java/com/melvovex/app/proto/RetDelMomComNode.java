/*
 * Wraps a reply that has one optional ReplyBase at tag 1, and handles its protobuf encoding,
 * decoding and redaction through the nested adapter published as ADAPTER. A built instance is
 * never changed. Edits go through newBuilder, which seeds a Builder with the current Base and
 * unknown fields, and build then creates the new instance. Unrecognized tags found while decoding
 * survive as unknown fields and are appended after Base on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelMomComNode extends Message<RetDelMomComNode, RetDelMomComNode.Builder> {
  public static final ProtoAdapter<RetDelMomComNode> ADAPTER = new ProtoAdapter_RetDelMomComNode();

  private static final long serialVersionUID = 0L;

  /**
   * A null value means tag 1 is absent; the encode, size, toString and redact paths all test for
   * null first.
   */
  public final ReplyBase Base;

  public RetDelMomComNode(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetDelMomComNode(ReplyBase Base, ByteString unknownFields) {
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
    // Example: with Base null the buffer stays empty and the result is RetDelMomComNode{}.
    return builder.replace(0, 2, "RetDelMomComNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelMomComNode, Builder> {
    public ReplyBase Base;

    /**
     * The flag is ignored; the only field has no default, so decoding starts with Base null.
     */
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
    public RetDelMomComNode build() {
      return new RetDelMomComNode(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelMomComNode extends ProtoAdapter<RetDelMomComNode> {
    ProtoAdapter_RetDelMomComNode() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelMomComNode.class);
    }

    @Override
    public int encodedSize(RetDelMomComNode value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelMomComNode value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelMomComNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage after the loop, which closes this
      // message's scope in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value according to its wire type so the reader can move past it
            // and keep it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDelMomComNode redact(RetDelMomComNode value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
