/*
 * Holds an immutable protocol-buffer message with an optional int32 channel id (tag 1), an
 * optional nested GameGroup (tag 2) and a repeated list of GameGroupItem (tag 3), along with any
 * fields it does not recognize. Instances come from the Builder or from decoding, and newBuilder
 * turns a message back into a Builder for edits. The private adapter sizes, writes and reads the
 * message, and its encodedSize, encode and decode must agree on the same tags and null rules. Tags
 * the adapter does not know are kept as unknown fields and written back after the known ones.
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

public final class RetGameUserPublish extends Message<RetGameUserPublish, RetGameUserPublish.Builder> {
  public static final ProtoAdapter<RetGameUserPublish> ADAPTER = new ProtoAdapter_RetGameUserPublish();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PUBLISHEDCHANNELID = 0;

  public final Integer PublishedChannelId;

  public final GameGroup SexItem;

  public final List<GameGroupItem> Games;

  public RetGameUserPublish(Integer PublishedChannelId, GameGroup SexItem, List<GameGroupItem> Games) {
    this(PublishedChannelId, SexItem, Games, ByteString.EMPTY);
  }

  public RetGameUserPublish(Integer PublishedChannelId, GameGroup SexItem, List<GameGroupItem> Games,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PublishedChannelId = PublishedChannelId;
    this.SexItem = SexItem;
    // The message holds an unmodifiable list. To change Games, call newBuilder, edit the builder
    // and call build again.
    this.Games = Internal.immutableCopyOf("Games", Games);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PublishedChannelId = PublishedChannelId;
    builder.SexItem = SexItem;
    // Gives the builder its own mutable list, so adding to builder.Games leaves this message's
    // list unchanged.
    builder.Games = Internal.copyOf("Games", Games);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (PublishedChannelId != null) builder.append(", P=").append(PublishedChannelId);
    if (SexItem != null) builder.append(", S=").append(SexItem);
    if (!Games.isEmpty()) builder.append(", G=").append(Games);
    // Each part starts with ", ", so replacing the first two characters turns that leading
    // separator into the class name and brace. With no fields set the builder is empty, and the
    // result is just RetGameUserPublish{}.
    return builder.replace(0, 2, "RetGameUserPublish{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameUserPublish, Builder> {
    public Integer PublishedChannelId;

    public GameGroup SexItem;

    public List<GameGroupItem> Games;

    // withDefaults presets the proto default values, as used when decoding
    public Builder(boolean withDefaults) {
      Games = Internal.newMutableList();
      if (withDefaults) {
        // Decoding starts from Builder(true), so a message without tag 1 decodes to 0 rather than
        // null. The plain Builder() leaves the id null, and encode then omits it.
        PublishedChannelId = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder PublishedChannelId(Integer PublishedChannelId) {
      this.PublishedChannelId = PublishedChannelId;
      return this;
    }

    public Builder SexItem(GameGroup SexItem) {
      this.SexItem = SexItem;
      return this;
    }

    public Builder Games(List<GameGroupItem> Games) {
      Internal.checkElementsNotNull(Games);
      // Stores the caller's list as passed, so edits the caller makes to it before build() still
      // take effect. Only null elements are rejected here.
      this.Games = Games;
      return this;
    }

    @Override
    public RetGameUserPublish build() {
      return new RetGameUserPublish(PublishedChannelId, SexItem, Games, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameUserPublish extends ProtoAdapter<RetGameUserPublish> {
    ProtoAdapter_RetGameUserPublish() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameUserPublish.class);
    }

    @Override
    public int encodedSize(RetGameUserPublish value) {
      // Must add up to exactly the bytes encode writes. A null optional field adds nothing, an
      // empty Games list adds zero, and unknown fields add their raw size.
      return (value.PublishedChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.PublishedChannelId) : 0)
          + (value.SexItem != null ? GameGroup.ADAPTER.encodedSizeWithTag(2, value.SexItem) : 0)
          + GameGroupItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Games)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameUserPublish value) throws IOException {
      if (value.PublishedChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PublishedChannelId);
      if (value.SexItem != null) GameGroup.ADAPTER.encodeWithTag(writer, 2, value.SexItem);
      GameGroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Games);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameUserPublish decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each tag-3 occurrence appends one
      // GameGroupItem, so the list keeps the order of the input.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PublishedChannelId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.SexItem(GameGroup.ADAPTER.decode(reader)); break;
          case 3: builder.Games.add(GameGroupItem.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads an unrecognized tag with the raw adapter for its wire type and keeps it on the
            // builder. Re-encoding then writes it back instead of dropping it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage, which restores the reader's state for any enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameUserPublish redact(RetGameUserPublish value) {
      Builder builder = value.newBuilder();
      // Only nested messages go through redaction, and PublishedChannelId keeps its value. Unknown
      // fields are cleared next, so a redacted message carries only the known tags.
      if (builder.SexItem != null) builder.SexItem = GameGroup.ADAPTER.redact(builder.SexItem);
      Internal.redactElements(builder.Games, GameGroupItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
