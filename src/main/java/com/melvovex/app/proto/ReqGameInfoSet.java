/*
 * Defines a request message that pairs a required int32 channel id with a repeated list of
 * GameGroupValue entries, plus its builder and Wire protobuf adapter. The list changes between
 * mutable and immutable forms. The Builder holds a mutable list, the message constructor stores an
 * immutable copy, and newBuilder hands back a fresh mutable copy for editing. Each list element
 * travels as its own field-2 entry, encoded by GameGroupValue.ADAPTER.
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

public final class ReqGameInfoSet extends Message<ReqGameInfoSet, ReqGameInfoSet.Builder> {
  public static final ProtoAdapter<ReqGameInfoSet> ADAPTER = new ProtoAdapter_ReqGameInfoSet();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public final Integer ChannelId;

  public final List<GameGroupValue> Items;

  public ReqGameInfoSet(Integer ChannelId, List<GameGroupValue> Items) {
    this(ChannelId, Items, ByteString.EMPTY);
  }

  public ReqGameInfoSet(Integer ChannelId, List<GameGroupValue> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
    // The copy detaches the message from the caller's list, so later edits to that list or to a
    // builder's list do not change this message.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(ChannelId);
    // An empty list is omitted from the text, so ChannelId 3 with no items prints
    // ReqGameInfoSet{C=3}.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "ReqGameInfoSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameInfoSet, Builder> {
    public Integer ChannelId;

    public List<GameGroupValue> Items;

    public Builder(boolean forDecoding) {
      // Both constructors start with an empty mutable list, which decode appends to, one element
      // per field-2 entry.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder Items(List<GameGroupValue> Items) {
      // Null elements are rejected here; the list itself is stored as given, not copied, until
      // build passes it to the copying constructor.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public ReqGameInfoSet build() {
      if (ChannelId == null) {
        throw Internal.missingRequiredFields(ChannelId, "C");
      }
      return new ReqGameInfoSet(ChannelId, Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameInfoSet extends ProtoAdapter<ReqGameInfoSet> {
    ProtoAdapter_ReqGameInfoSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameInfoSet.class);
    }

    @Override
    public int encodedSize(ReqGameInfoSet value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId)
          + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameInfoSet value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameInfoSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          // Items that arrive in separate field-2 entries, even with other tags between them, are
          // appended in stream order.
          case 2: builder.Items.add(GameGroupValue.ADAPTER.decode(reader)); break;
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
    public ReqGameInfoSet redact(ReqGameInfoSet value) {
      Builder builder = value.newBuilder();
      // Each item is replaced in the builder's list by its own redacted form before unknown fields
      // are cleared.
      Internal.redactElements(builder.Items, GameGroupValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
