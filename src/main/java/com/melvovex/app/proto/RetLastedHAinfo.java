/*
 * Wire message that wraps exactly one required HAInfo value at tag 1. The Builder holds the value,
 * build() throws when it is null, and decode fills that same Builder, so a payload lacking tag 1
 * is rejected. Other tags are stored as unknown fields and written back after node, so a
 * decode-encode round trip keeps them.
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

public final class RetLastedHAinfo extends Message<RetLastedHAinfo, RetLastedHAinfo.Builder> {
  public static final ProtoAdapter<RetLastedHAinfo> ADAPTER = new ProtoAdapter_RetLastedHAinfo();

  private static final long serialVersionUID = 0L;

  /**
   * This is the single field, encoded at tag 1, and build() refuses null for it.
   */
  public final HAInfo node;

  public RetLastedHAinfo(HAInfo node) {
    this(node, ByteString.EMPTY);
  }

  public RetLastedHAinfo(HAInfo node, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.node = node;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The unknown fields are copied along with node, so building unchanged gives an equal message.
    builder.node = node;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix, producing RetLastedHAinfo{n=...} from
    // HAInfo's own toString.
    builder.append(", n=").append(node);
    return builder.replace(0, 2, "RetLastedHAinfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLastedHAinfo, Builder> {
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
    public RetLastedHAinfo build() {
      // This null check is the only validation build() performs.
      if (node == null) {
        throw Internal.missingRequiredFields(node, "n");
      }
      return new RetLastedHAinfo(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLastedHAinfo extends ProtoAdapter<RetLastedHAinfo> {
    ProtoAdapter_RetLastedHAinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLastedHAinfo.class);
    }

    @Override
    public int encodedSize(RetLastedHAinfo value) {
      // This sums the tag byte, the length prefix, HAInfo's encoded bytes and the stored unknown
      // bytes, and it must match encode byte for byte.
      return HAInfo.ADAPTER.encodedSizeWithTag(1, value.node) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLastedHAinfo value) throws IOException {
      HAInfo.ADAPTER.encodeWithTag(writer, 1, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLastedHAinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A repeated tag 1 keeps only the last HAInfo read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.node(HAInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire encoding and kept as
            // an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never arrived, build throws and decoding fails.
      return builder.build();
    }

    @Override
    public RetLastedHAinfo redact(RetLastedHAinfo value) {
      Builder builder = value.newBuilder();
      // node is redacted without a null check because build() required it; the unknown fields are
      // then cleared.
      builder.node = HAInfo.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
