/*
 * Defines a Wire protobuf message with a required int32 gold (tag 1) and a repeated list of
 * GoldGroupNodeState entries (tag 2). The message keeps an immutable copy of the list. newBuilder
 * hands out a mutable copy, and build checks only that gold is set. During decode, each tag-2
 * occurrence appends one decoded entry. Redaction replaces each entry with its redacted form and
 * drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGoldRecv extends Message<RetGoldRecv, RetGoldRecv.Builder> {
  public static final ProtoAdapter<RetGoldRecv> ADAPTER = new ProtoAdapter_RetGoldRecv();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOLD = 0;

  public final Integer gold;

  public final List<GoldGroupNodeState> group;

  public RetGoldRecv(Integer gold, List<GoldGroupNodeState> group) {
    this(gold, group, ByteString.EMPTY);
  }

  public RetGoldRecv(Integer gold, List<GoldGroupNodeState> group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gold = gold;
    // Stores an immutable copy of the group list, so later changes to the source list do not
    // affect this message.
    this.group = Internal.immutableCopyOf("group", group);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gold = gold;
    // The builder gets its own mutable copy, so edits before build leave this message unchanged.
    builder.group = Internal.copyOf("group", group);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", g=").append(gold);
    if (!group.isEmpty()) builder.append(", g=").append(group);
    // gold is always printed, and group only when it is non-empty. Example: gold 10 with an empty
    // group gives ", g=10", which becomes RetGoldRecv{g=10}.
    return builder.replace(0, 2, "RetGoldRecv{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGoldRecv, Builder> {
    public Integer gold;

    public List<GoldGroupNodeState> group;

    /**
     * The flag is not read. group always starts as an empty mutable list, which decode appends to
     * directly.
     */
    public Builder(boolean z) {
      group = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder gold(Integer gold) {
      this.gold = gold;
      return this;
    }

    public Builder group(List<GoldGroupNodeState> group) {
      // Throws on a null list or null element. The list is stored by reference and copied only
      // when build runs.
      Internal.checkElementsNotNull(group);
      this.group = group;
      return this;
    }

    @Override
    public RetGoldRecv build() {
      // gold is the only required field; an empty group is valid.
      if (gold == null) {
        throw Internal.missingRequiredFields(gold, "g");
      }
      return new RetGoldRecv(gold, group, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGoldRecv extends ProtoAdapter<RetGoldRecv> {
    ProtoAdapter_RetGoldRecv() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGoldRecv.class);
    }

    @Override
    public int encodedSize(RetGoldRecv value) {
      // The repeated adapter sizes every entry with tag 2. The unknown bytes are added so the
      // total matches encode.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.gold)
          + GoldGroupNodeState.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGoldRecv value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.gold);
      // Each group entry is written as its own tag-2 record, in list order, before the unknown
      // bytes.
      GoldGroupNodeState.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGoldRecv decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gold(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record adds one decoded entry, keeping wire order. gold, by contrast, is
          // overwritten if tag 1 repeats.
          case 2: builder.group.add(GoldGroupNodeState.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded by their wire encoding and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, so a payload carrying only group entries fails to decode.
      return builder.build();
    }

    @Override
    public RetGoldRecv redact(RetGoldRecv value) {
      Builder builder = value.newBuilder();
      // Replaces each group entry in the builder's copied list with its redacted form. gold is
      // kept as it was.
      Internal.redactElements(builder.group, GoldGroupNodeState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
