/*
 * Defines an immutable protobuf message that pairs a required nested LuckAwardNode (tag 1) with a
 * required INT32 Count (tag 2), along with its Wire adapter. build() rejects a null in either
 * field, so decode throws when a payload lacks either tag. The adapter writes both fields in tag
 * order, then any unknown fields. redact drops unknown fields and hands the nested node to
 * LuckAwardNode's own redact.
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

public final class AwardResultNode extends Message<AwardResultNode, AwardResultNode.Builder> {
  public static final ProtoAdapter<AwardResultNode> ADAPTER = new ProtoAdapter_AwardResultNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final LuckAwardNode AwardNodes;

  public final Integer Count;

  public AwardResultNode(LuckAwardNode AwardNodes, Integer Count) {
    this(AwardNodes, Count, ByteString.EMPTY);
  }

  public AwardResultNode(LuckAwardNode AwardNodes, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AwardNodes = AwardNodes;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AwardNodes = AwardNodes;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AwardNodes);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "AwardResultNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AwardResultNode, Builder> {
    public LuckAwardNode AwardNodes;

    public Integer Count;

    /**
     * Neither field has a preset value, so the flag changes nothing; decode passes true.
     */
    public Builder(boolean skipDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder AwardNodes(LuckAwardNode AwardNodes) {
      this.AwardNodes = AwardNodes;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public AwardResultNode build() {
      // Both fields are required, so a decode missing tag 1 or tag 2 ends here with the exception
      // from missingRequiredFields.
      if (AwardNodes == null
          || Count == null) {
        throw Internal.missingRequiredFields(AwardNodes, "A",
            Count, "C");
      }
      return new AwardResultNode(AwardNodes, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AwardResultNode
      extends ProtoAdapter<AwardResultNode> {
    ProtoAdapter_AwardResultNode() {
      super(FieldEncoding.LENGTH_DELIMITED, AwardResultNode.class);
    }

    @Override
    public int encodedSize(AwardResultNode value) {
      // Count is INT32, so a negative value such as -1 costs 1 tag byte plus 10 varint bytes, 11
      // in total. Any value from 0 to 127 costs 2.
      return LuckAwardNode.ADAPTER.encodedSizeWithTag(1, value.AwardNodes)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AwardResultNode value) throws IOException {
      // Written in tag order, matching the terms summed in encodedSize, with the unknown bytes
      // last.
      LuckAwardNode.ADAPTER.encodeWithTag(writer, 1, value.AwardNodes);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AwardResultNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded by LuckAwardNode's adapter. A second tag 1 replaces the
          // first rather than merging with it.
          case 1: builder.AwardNodes(LuckAwardNode.ADAPTER.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The wire type is peeked before reading so that an unrecognised value is consumed
            // whole and stored for re-encoding.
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
    public AwardResultNode redact(AwardResultNode value) {
      Builder builder = value.newBuilder();
      // Redacted without a null check because AwardNodes is required. build() afterwards still
      // rejects a null.
      builder.AwardNodes = LuckAwardNode.ADAPTER.redact(builder.AwardNodes);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
