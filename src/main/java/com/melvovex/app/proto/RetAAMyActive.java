/*
 * Wraps a single required AAInfo under tag 1 and converts it to and from protobuf bytes with the
 * Wire library. Builder.build() rejects a missing node, and decode() reads tags into a Builder
 * before building. redact() returns a copy whose node has been redacted by AAInfo's adapter and
 * whose unknown fields are dropped.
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

public final class RetAAMyActive extends Message<RetAAMyActive, RetAAMyActive.Builder> {
  public static final ProtoAdapter<RetAAMyActive> ADAPTER = new ProtoAdapter_RetAAMyActive();

  private static final long serialVersionUID = 0L;

  public final AAInfo node;

  public RetAAMyActive(AAInfo node) {
    this(node, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of any tag other than 1, so that encode can write them back
   * after node.
   */
  public RetAAMyActive(AAInfo node, ByteString unknownFields) {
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
    // The replace swaps the leading ", " for the class name, giving "RetAAMyActive{n=...}".
    StringBuilder builder = new StringBuilder();
    builder.append(", n=").append(node);
    return builder.replace(0, 2, "RetAAMyActive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAAMyActive, Builder> {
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
    public RetAAMyActive build() {
      // node is required, and a null throws the exception from Internal.missingRequiredFields.
      if (node == null) {
        throw Internal.missingRequiredFields(node, "n");
      }
      return new RetAAMyActive(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAAMyActive extends ProtoAdapter<RetAAMyActive> {
    ProtoAdapter_RetAAMyActive() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAAMyActive.class);
    }

    @Override
    public int encodedSize(RetAAMyActive value) {
      // Adds up the tag, the length prefix and the nested AAInfo's own encoded size, plus any
      // unknown fields; encode writes exactly these bytes.
      return AAInfo.ADAPTER.encodedSizeWithTag(1, value.node)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAAMyActive value) throws IOException {
      AAInfo.ADAPTER.encodeWithTag(writer, 1, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAAMyActive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last AAInfo read replaces the earlier ones.
          case 1: builder.node(AAInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws when the bytes held no tag 1, because the builder has no default for node.
      return builder.build();
    }

    @Override
    public RetAAMyActive redact(RetAAMyActive value) {
      Builder builder = value.newBuilder();
      // Delegates to AAInfo's adapter so that the nested data is redacted by that type's own
      // rules.
      builder.node = AAInfo.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
