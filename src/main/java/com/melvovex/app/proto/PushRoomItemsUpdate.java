/*
 * Carries a pushed update of a room's game items as a Wire protobuf message: an optional Published
 * flag and two repeated string lists, GameItems and Want. build() checks no required fields, so a
 * message with nothing set is valid. Instances hold immutable copies of the lists while Builder
 * holds mutable ones. Decode appends one element for each occurrence of tag 2 or tag 3, and encode
 * writes every list element as a separately tagged string.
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

/**
 * 		推送房间游戏道具变化
 */
public final class PushRoomItemsUpdate extends Message<PushRoomItemsUpdate, PushRoomItemsUpdate.Builder> {
  public static final ProtoAdapter<PushRoomItemsUpdate> ADAPTER = new ProtoAdapter_PushRoomItemsUpdate();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PUBLISHED = false;

  public final Boolean Published;

  public final List<String> GameItems;

  public final List<String> Want;

  public PushRoomItemsUpdate(Boolean Published, List<String> GameItems, List<String> Want) {
    this(Published, GameItems, Want, ByteString.EMPTY);
  }

  public PushRoomItemsUpdate(Boolean Published, List<String> GameItems, List<String> Want,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Published = Published;
    // Copying into immutable lists means a builder reused after build() cannot change this
    // message's lists.
    this.GameItems = Internal.immutableCopyOf("GameItems", GameItems);
    this.Want = Internal.immutableCopyOf("Want", Want);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Published = Published;
    // The builder gets mutable copies, so editing its lists leaves this message unchanged.
    builder.GameItems = Internal.copyOf("GameItems", GameItems);
    builder.Want = Internal.copyOf("Want", Want);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Absent parts are skipped; with Published null and both lists empty the buffer is empty, yet
    // replace still works and gives "PushRoomItemsUpdate{}".
    if (Published != null) builder.append(", P=").append(Published);
    if (!GameItems.isEmpty()) builder.append(", G=").append(GameItems);
    if (!Want.isEmpty()) builder.append(", W=").append(Want);
    return builder.replace(0, 2, "PushRoomItemsUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomItemsUpdate, Builder> {
    public Boolean Published;

    public List<String> GameItems;

    public List<String> Want;

    /**
     * When withDefaults is set, optional fields start at their proto defaults (used for decoding).
     */
    public Builder(boolean withDefaults) {
      // The lists start empty and non-null, which decode relies on when it calls add directly.
      GameItems = Internal.newMutableList();
      Want = Internal.newMutableList();
      if (withDefaults) {
        // Only decoding sets this default, so a parsed message without tag 1 holds false, while a
        // hand-built one keeps null and omits tag 1 on encode.
        Published = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Published(Boolean Published) {
      this.Published = Published;
      return this;
    }

    public Builder GameItems(List<String> GameItems) {
      // Null elements are rejected here; the list itself is stored as given and is only copied
      // when build() runs.
      Internal.checkElementsNotNull(GameItems);
      this.GameItems = GameItems;
      return this;
    }

    public Builder Want(List<String> Want) {
      Internal.checkElementsNotNull(Want);
      this.Want = Want;
      return this;
    }

    @Override
    public PushRoomItemsUpdate build() {
      return new PushRoomItemsUpdate(Published, GameItems, Want, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomItemsUpdate extends ProtoAdapter<PushRoomItemsUpdate> {
    ProtoAdapter_PushRoomItemsUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomItemsUpdate.class);
    }

    @Override
    public int encodedSize(PushRoomItemsUpdate value) {
      // Each list element costs its own tag plus a length-prefixed string, e.g. GameItems ["ab"]
      // adds 1 + 1 + 2 = 4 bytes, and an empty list adds nothing.
      return (value.Published != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Published) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.GameItems)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.Want)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomItemsUpdate value) throws IOException {
      if (value.Published != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Published);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.GameItems);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.Want);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomItemsUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Published(ProtoAdapter.BOOL.decode(reader)); break;
          // Each occurrence of tag 2 appends one string, so element order follows the order on the
          // wire.
          case 2: builder.GameItems.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Want.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public PushRoomItemsUpdate redact(PushRoomItemsUpdate value) {
      // Only strings and a flag are held, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
