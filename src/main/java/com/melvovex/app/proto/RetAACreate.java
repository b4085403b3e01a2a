/*
 * Wraps one required AAInfo message in field 1 and serializes it with the Wire runtime. Building
 * or decoding without that field throws, so every instance made through the Builder or the adapter
 * has a node. The adapter hands the node's size, encoding, decoding and redaction to
 * AAInfo.ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetAACreate extends Message<RetAACreate, RetAACreate.Builder> {
  public static final ProtoAdapter<RetAACreate> ADAPTER = new ProtoAdapter_RetAACreate();

  private static final long serialVersionUID = 0L;

  public final AAInfo node;

  /**
   * Unlike build, the constructors do not check node for null.
   */
  public RetAACreate(AAInfo node) {
    this(node, ByteString.EMPTY);
  }

  public RetAACreate(AAInfo node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.node = node;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Printed without a null check, through the node's own toString.
    builder.append(", n=").append(node);
    return builder.replace(0, 2, "RetAACreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAACreate, Builder> {
    public AAInfo node;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder node(AAInfo node) {
      this.node = node;
      return this;
    }

    @Override
    public RetAACreate build() {
      // Builder(true) sets nothing here, so a decoded payload without tag 1 fails at this check
      // rather than yielding a null node.
      if (node == null) {
        throw Internal.missingRequiredFields(node, "n");
      }
      return new RetAACreate(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAACreate extends ProtoAdapter<RetAACreate> {
    ProtoAdapter_RetAACreate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAACreate.class);
    }

    @Override
    public int encodedSize(RetAACreate value) {
      // Counts the nested message with its tag and length prefix, plus any preserved unknown
      // bytes.
      return AAInfo.ADAPTER.encodedSizeWithTag(1, value.node)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAACreate value) throws IOException {
      AAInfo.ADAPTER.encodeWithTag(writer, 1, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAACreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later node replaces the earlier one instead of
          // being merged with it.
          case 1: builder.node(AAInfo.ADAPTER.decode(reader)); break;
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
    public RetAACreate redact(RetAACreate value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested node before unknown fields are cleared.
      builder.node = AAInfo.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
