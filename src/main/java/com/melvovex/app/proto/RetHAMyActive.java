/*
 * Immutable protobuf message wrapping one required HAInfo at tag 1, built through a Builder and
 * converted to and from bytes by a private adapter. decode routes tag 1 through HAInfo's adapter
 * and ends in build(), which throws if node was never set, so a successful decode yields a message
 * that holds an HAInfo. redact passes node through HAInfo's own redaction and drops unknown
 * fields.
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

public final class RetHAMyActive extends Message<RetHAMyActive, RetHAMyActive.Builder> {
  public static final ProtoAdapter<RetHAMyActive> ADAPTER = new ProtoAdapter_RetHAMyActive();

  private static final long serialVersionUID = 0L;

  /**
   * Required; build() rejects a null value.
   */
  public final HAInfo node;

  public RetHAMyActive(HAInfo node) {
    this(node, ByteString.EMPTY);
  }

  public RetHAMyActive(HAInfo node, ByteString unknownFields) {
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
    builder.append(", n=").append(node);
    // The leading ", " is replaced by the prefix, giving "RetHAMyActive{n=...}" with node's own
    // toString inside.
    return builder.replace(0, 2, "RetHAMyActive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAMyActive, Builder> {
    public HAInfo node;

    /**
     * The flag does nothing here, because node has no default.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder node(HAInfo node) {
      this.node = node;
      return this;
    }

    @Override
    public RetHAMyActive build() {
      if (node == null) {
        throw Internal.missingRequiredFields(node, "n");
      }
      return new RetHAMyActive(node, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAMyActive extends ProtoAdapter<RetHAMyActive> {
    ProtoAdapter_RetHAMyActive() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAMyActive.class);
    }

    @Override
    public int encodedSize(RetHAMyActive value) {
      // Counts the nested HAInfo with its tag and length prefix, plus the unknown-field bytes, and
      // must match what encode writes.
      return HAInfo.ADAPTER.encodedSizeWithTag(1, value.node)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAMyActive value) throws IOException {
      HAInfo.ADAPTER.encodeWithTag(writer, 1, value.node);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAMyActive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last decoded HAInfo replaces the earlier ones instead
      // of being merged with them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.node(HAInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept as unknown fields for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHAMyActive redact(RetHAMyActive value) {
      Builder builder = value.newBuilder();
      // Redaction of the nested message is handed to HAInfo's own adapter.
      builder.node = HAInfo.ADAPTER.redact(builder.node);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
