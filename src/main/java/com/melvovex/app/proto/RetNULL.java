/*
 * Wire protobuf message holding one optional nested ReplyBase at field 1, plus any unknown fields
 * carried through. The Builder collects the value and build() creates the immutable message.
 * ProtoAdapter_RetNULL turns bytes into a Builder and back. encodedSize must agree byte for byte
 * with encode, because the writer uses it as the length prefix when this message is nested.
 * Unknown tags read by decode are stored on the Builder and written back unchanged after field 1,
 * so a decode and encode round trip keeps them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetNULL extends Message<RetNULL, RetNULL.Builder> {
  /**
   * The adapter exists before any instance, and every constructor hands it to Message so each
   * message can serialize itself through it.
   */
  public static final ProtoAdapter<RetNULL> ADAPTER = new ProtoAdapter_RetNULL();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public RetNULL(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetNULL(ReplyBase Base, ByteString unknownFields) {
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
    // Each present field adds an entry prefixed by ", "; replace(0, 2, ...) swaps that first
    // separator for the class prefix, so with Base null the empty builder yields RetNULL{}.
    return builder.replace(0, 2, "RetNULL{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetNULL, Builder> {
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
    public RetNULL build() {
      return new RetNULL(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetNULL extends ProtoAdapter<RetNULL> {
    ProtoAdapter_RetNULL() {
      super(FieldEncoding.LENGTH_DELIMITED, RetNULL.class);
    }

    @Override
    public int encodedSize(RetNULL value) {
      // Field 1 costs nothing when Base is null, matching encode, which then writes no tag at all.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetNULL value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetNULL decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
    public RetNULL redact(RetNULL value) {
      Builder builder = value.newBuilder();
      // The nested ReplyBase goes through its own redact and unknown fields are dropped, so the
      // copy keeps only known, redacted content.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
