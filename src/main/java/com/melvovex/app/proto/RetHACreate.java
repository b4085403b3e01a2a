/*
 * Represents a protobuf message that wraps one required HAInfo on tag 1, with its Wire codec. The
 * adapter delegates the nested value's sizing, encoding, decoding and redaction to HAInfo.ADAPTER.
 * Decoded bytes pass through a Builder whose build() throws if node was never set, and unknown
 * tags are preserved for re-encoding.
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

public final class RetHACreate extends Message<RetHACreate, RetHACreate.Builder> {
  public static final ProtoAdapter<RetHACreate> ADAPTER = new ProtoAdapter_RetHACreate();

  private static final long serialVersionUID = 0L;

  public final HAInfo node;

  public RetHACreate(HAInfo node) {
    this(node, ByteString.EMPTY);
  }

  public RetHACreate(HAInfo node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The same HAInfo reference is handed to the builder rather than a copy, which matters if the
    // builder is changed before build().
    builder.node = node;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // node is always printed, giving RetHACreate{n=...} with HAInfo's own text inside.
    builder.append(", n=").append(node);
    return builder.replace(0, 2, "RetHACreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHACreate, Builder> {
    public HAInfo node;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder node(HAInfo node) {
      this.node = node;
      return this;
    }

    @Override
    public RetHACreate build() {
      // node is required, so a payload without tag 1 makes decode() fail here rather than return a
      // message with a null node.
      if (node == null) {
        throw Internal.missingRequiredFields(node, "n");
      }
      return new RetHACreate(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHACreate extends ProtoAdapter<RetHACreate> {
    ProtoAdapter_RetHACreate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHACreate.class);
    }

    @Override
    public int encodedSize(RetHACreate value) {
      // The size is the tagged, length-prefixed HAInfo as HAInfo.ADAPTER measures it, plus the raw
      // unknown-field bytes.
      return HAInfo.ADAPTER.encodedSizeWithTag(1, value.node)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHACreate value) throws IOException {
      HAInfo.ADAPTER.encodeWithTag(writer, 1, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHACreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier node instead of merging with it, so the last one
          // read wins.
          case 1: builder.node(HAInfo.ADAPTER.decode(reader)); break;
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
    public RetHACreate redact(RetHACreate value) {
      Builder builder = value.newBuilder();
      // The nested HAInfo is replaced by its redacted form, the unknown fields are dropped, and
      // the result still has to pass build()'s required-node check.
      builder.node = HAInfo.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
