/*
 * Defines a Wire protobuf message with a required int32 Action at tag 1, an optional int32 at tag
 * 2, a repeated GameGroupValue list at tag 3 and an optional string at tag 4. Builder's build()
 * throws when Action is null, and the adapter's decode ends in that same build(), so wire input
 * without tag 1 is rejected too. The list is copied into an immutable form on construction and
 * back into a mutable one by newBuilder, while unknown tags are carried through decode and encode.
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

public final class ReqGameUserPublish extends Message<ReqGameUserPublish, ReqGameUserPublish.Builder> {
  public static final ProtoAdapter<ReqGameUserPublish> ADAPTER = new ProtoAdapter_ReqGameUserPublish();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply this default, unlike DEFAULT_CHANNELID and DEFAULT_WORD, so
   * Action has no fallback value when tag 1 is absent.
   */
  public static final Integer DEFAULT_ACTION = 0;

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_WORD = "";

  public final Integer Action;

  public final Integer ChannelId;

  public final List<GameGroupValue> Items;

  public final String Word;

  public ReqGameUserPublish(Integer Action, Integer ChannelId, List<GameGroupValue> Items, String Word) {
    this(Action, ChannelId, Items, Word, ByteString.EMPTY);
  }

  public ReqGameUserPublish(Integer Action, Integer ChannelId, List<GameGroupValue> Items, String Word, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Action = Action;
    this.ChannelId = ChannelId;
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.Word = Word;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Action = Action;
    builder.ChannelId = ChannelId;
    builder.Items = Internal.copyOf("Items", Items);
    builder.Word = Word;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Action is printed even when null, while the other fields appear only when set or non-empty;
    // Action 1 with Word "hi" gives ReqGameUserPublish{A=1, W=hi}.
    builder.append(", A=").append(Action);
    if (ChannelId != null) {
      builder.append(", C=").append(ChannelId);
    }
    if (!Items.isEmpty()) {
      builder.append(", I=").append(Items);
    }
    if (Word != null) {
      builder.append(", W=").append(Word);
    }
    return builder.replace(0, 2, "ReqGameUserPublish{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ReqGameUserPublish, Builder> {
    public Integer Action;

    public Integer ChannelId;

    public List<GameGroupValue> Items;

    public String Word;

    public Builder(boolean setDefaults) {
      // The list exists from the start so decode can append to it; on the decode path ChannelId
      // and Word also start as 0 and "", so they are encoded later even if the input never had
      // them.
      this.Items = Internal.newMutableList();
      if (setDefaults) {
        this.ChannelId = DEFAULT_CHANNELID;
        this.Word = DEFAULT_WORD;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder Items(List<GameGroupValue> Items) {
      // Null elements are refused here, yet the caller's list itself is kept, so changes made to
      // it before build() still count.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder Word(String Word) {
      this.Word = Word;
      return this;
    }

    @Override
    public ReqGameUserPublish build() {
      if (Action == null) {
        throw Internal.missingRequiredFields(Action, "A");
      }
      return new ReqGameUserPublish(Action, ChannelId, Items, Word, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameUserPublish extends ProtoAdapter<ReqGameUserPublish> {
    ProtoAdapter_ReqGameUserPublish() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameUserPublish.class);
    }

    @Override
    public int encodedSize(ReqGameUserPublish value) {
      // Action is counted with no null test, as build() requires it; Action 1 alone costs 2 bytes,
      // a key plus a one-byte varint, and each item adds its own key, length prefix and body.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Action)
          + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ChannelId) : 0)
          + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items)
          + (value.Word != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Word) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameUserPublish value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Action);
      if (value.ChannelId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ChannelId);
      }
      GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Items);
      if (value.Word != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Word);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameUserPublish decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 3 appends one item, so a payload with three tag-3 records
          // yields a three-element Items list in wire order.
          case 3: builder.Items.add(GameGroupValue.ADAPTER.decode(reader)); break;
          case 4: builder.Word(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqGameUserPublish redact(ReqGameUserPublish value) {
      Builder builder = value.newBuilder();
      // Each item is swapped for its redacted copy and the unknown fields are dropped; Action,
      // ChannelId and Word pass through unchanged.
      Internal.redactElements(builder.Items, GameGroupValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
