/*
 * Wraps one channel record and a list of IDValue items as an immutable Wire protobuf message. The
 * channel info under tag 1 is required and the items under tag 2 form a repeated field; the
 * adapter sizes, writes and reads both with the same tags and keeps unrecognized fields as raw
 * bytes. Decoding appends items in arrival order and fails in Builder.build if the channel info
 * never arrived.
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

public final class GameData extends Message<GameData, GameData.Builder> {
  public static final ProtoAdapter<GameData> ADAPTER = new GameDataAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 频道信息
   */
  public final RoomChannelInfo114 chanInfo;

  public final List<IDValue> Items;

  public GameData(RoomChannelInfo114 chanInfo, List<IDValue> Items) {
    this(chanInfo, Items, ByteString.EMPTY);
  }

  public GameData(RoomChannelInfo114 chanInfo, List<IDValue> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chanInfo = chanInfo;
    // Frozen so the message can't be changed through the caller's list.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chanInfo = chanInfo;
    // A mutable copy, so builder edits don't reach this message.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", c=").append(chanInfo);
    // An empty item list is left out, so a message with no items prints as GameData{c=...}.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "GameData{").append('}').toString();
  }

  private static final class GameDataAdapter extends ProtoAdapter<GameData> {
    GameDataAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GameData.class);
    }

    @Override
    public int encodedSize(GameData value) {
      // chanInfo is summed without a null check because build rejects a null one; each item adds
      // its tag byte, its length varint and its own encoded size.
      return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameData value) throws IOException {
      RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
      // Items are written one tag-2 field each in list order, after the channel info and before
      // the unknown fields.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chanInfo(RoomChannelInfo114.ADAPTER.decode(reader)); break;
          // Each tag-2 field adds one item, so n items need n tags.
          case 2: builder.Items.add(IDValue.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared.
      return builder.build();
    }

    @Override
    public GameData redact(GameData value) {
      Builder builder = value.newBuilder();
      // No null check, unlike optional nested fields, because chanInfo is required.
      builder.chanInfo = RoomChannelInfo114.ADAPTER.redact(builder.chanInfo);
      // Replaces each item in the builder's copied list with its redacted form, leaving the
      // original message untouched.
      Internal.redactElements(builder.Items, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GameData, Builder> {
    /**
     * 频道信息
     */
    public RoomChannelInfo114 chanInfo;

    public List<IDValue> Items;

    /**
     * Items starts as an empty mutable list whatever the flag, so the decoder can append to it at
     * once.
     */
    public Builder(boolean z) {
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 频道信息
     */
    public Builder chanInfo(RoomChannelInfo114 chanInfo) {
      this.chanInfo = chanInfo;
      return this;
    }

    public Builder Items(List<IDValue> Items) {
      // Rejects a list holding nulls; the list is kept as passed until build copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public GameData build() {
      // Only chanInfo is required; an empty Items list builds fine.
      if (chanInfo == null) {
        throw Internal.missingRequiredFields(chanInfo, "c");
      }
      return new GameData(chanInfo, Items, super.buildUnknownFields());
    }
  }
}
