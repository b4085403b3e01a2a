/*
 * Describes a publish request for a room: a required room id and action, a repeated list of
 * GameGroupValue entries and an optional channel id, encoded by the nested Wire adapter as fields
 * 1 through 4. Builders collect values, and build() enforces the two required ones. The message
 * constructor freezes Items into an immutable copy, while newBuilder hands back a mutable copy, so
 * edits never reach an existing message. Decoding appends one item per tag 3 and routes
 * unrecognized tags into unknown fields, which encode writes back at the end.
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

public final class ReqRoomGamePublish extends Message<ReqRoomGamePublish, ReqRoomGamePublish.Builder> {
  public static final ProtoAdapter<ReqRoomGamePublish> ADAPTER = new ProtoAdapter_ReqRoomGamePublish();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_ACTION = 0;

  public static final Integer DEFAULT_CHANNELID = 0;

  public final Long RoomId;

  public final Integer Action;

  public final List<GameGroupValue> Items;

  public final Integer ChannelId;

  public ReqRoomGamePublish(Long RoomId, Integer Action, List<GameGroupValue> Items,
      Integer ChannelId) {
    this(RoomId, Action, Items, ChannelId, ByteString.EMPTY);
  }

  public ReqRoomGamePublish(Long RoomId, Integer Action, List<GameGroupValue> Items,
      Integer ChannelId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Action = Action;
    // Freezing here means the builder's list can keep changing after build() without touching this
    // message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.ChannelId = ChannelId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Action = Action;
    builder.Items = Internal.copyOf("Items", Items);
    builder.ChannelId = ChannelId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", A=").append(Action);
    // Required fields always print, while Items and ChannelId are skipped when empty or null;
    // RoomId 5, Action 1, no items and ChannelId 2 give ReqRoomGamePublish{R=5, A=1, C=2}.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    if (ChannelId != null) builder.append(", C=").append(ChannelId);
    return builder.replace(0, 2, "ReqRoomGamePublish{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomGamePublish, Builder> {
    public Long RoomId;

    public Integer Action;

    public List<GameGroupValue> Items;

    public Integer ChannelId;

    // When decoding, the optional ChannelId starts at its default value
    public Builder(boolean decoding) {
      Items = Internal.newMutableList();
      if (decoding) {
        // As a consequence, a decoded message that lacked tag 4 still holds 0 and re-encodes with
        // a tag 4 entry, unlike a hand-built one whose null ChannelId is left out.
        ChannelId = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    public Builder Items(List<GameGroupValue> Items) {
      // Rejects a list containing a null element; the list itself is stored, not copied, so the
      // caller's later changes show up until build().
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    @Override
    public ReqRoomGamePublish build() {
      if (RoomId == null || Action == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            Action, "A");
      }
      return new ReqRoomGamePublish(RoomId, Action, Items, ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomGamePublish extends ProtoAdapter<ReqRoomGamePublish> {
    ProtoAdapter_ReqRoomGamePublish() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomGamePublish.class);
    }

    @Override
    public int encodedSize(ReqRoomGamePublish value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Action)
          + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items)
          + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChannelId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomGamePublish value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Action);
      // asRepeated writes one tag 3 record per element, so two items yield two length-delimited
      // entries and an empty list writes nothing.
      GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Items);
      if (value.ChannelId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChannelId);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomGamePublish decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence adds one element, rebuilding the list in wire order; Items is non-null
          // here because the decoding Builder created it.
          case 3: builder.Items.add(GameGroupValue.ADAPTER.decode(reader)); break;
          case 4: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqRoomGamePublish redact(ReqRoomGamePublish value) {
      Builder builder = value.newBuilder();
      // Works on the builder's own copy of Items, replacing each element with its redacted form
      // before unknown fields are cleared.
      Internal.redactElements(builder.Items, GameGroupValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
