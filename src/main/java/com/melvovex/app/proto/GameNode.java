/*
 * Defines an immutable Wire protobuf message holding a required nested RoomChannelInfo114 and two
 * required int32 values, together with its builder and a private adapter. Instances come from the
 * constructors or from the Builder, whose build() rejects any missing field. The adapter reads
 * wire bytes into a Builder and then calls build(), so decoding input that lacks tag 1, 2 or 3
 * throws. Unknown tags met while decoding are kept in unknownFields and written back after the
 * known fields, so a decode-then-encode round trip keeps them.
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

public final class GameNode extends Message<GameNode, GameNode.Builder> {
  /**
   * Single adapter instance that sizes, encodes, decodes and redacts GameNode values; every
   * instance passes it to the superclass.
   */
  public static final ProtoAdapter<GameNode> ADAPTER = new ProtoAdapter_GameNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ISTOP = 0;

  public static final Integer DEFAULT_ISHIDDEN = 0;

  public final RoomChannelInfo114 chan;

  /**
   * 置顶
   */
  public final Integer isTop;

  public final Integer isHidden;

  public GameNode(RoomChannelInfo114 chan, Integer isTop, Integer isHidden) {
    this(chan, isTop, isHidden, ByteString.EMPTY);
  }

  /**
   * Main constructor: unknownFields carries the bytes of tags this class does not model, so they
   * can be re-encoded; the shorter constructor passes ByteString.EMPTY. Values are stored as
   * given, and nulls are only rejected when going through Builder.build().
   */
  public GameNode(RoomChannelInfo114 chan, Integer isTop, Integer isHidden, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chan = chan;
    this.isTop = isTop;
    this.isHidden = isHidden;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and the unknown bytes into a fresh builder, so a changed copy can be built
    // without touching this immutable instance.
    Builder builder = new Builder();
    builder.chan = chan;
    builder.isTop = isTop;
    builder.isHidden = isHidden;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a two-character ", " separator, and the replace at the end swaps the
    // first one for the class-name prefix, giving for example GameNode{c=..., i=0, i=1}.
    builder.append(", c=");
    builder.append(chan);
    builder.append(", i=");
    builder.append(isTop);
    builder.append(", i=");
    builder.append(isHidden);
    return builder.replace(0, 2, "GameNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameNode, Builder> {
    public RoomChannelInfo114 chan;

    public Integer isTop;

    public Integer isHidden;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder chan(RoomChannelInfo114 chan) {
      this.chan = chan;
      return this;
    }

    /**
     * 置顶
     */
    public Builder isTop(Integer isTop) {
      this.isTop = isTop;
      return this;
    }

    public Builder isHidden(Integer isHidden) {
      this.isHidden = isHidden;
      return this;
    }

    @Override
    public GameNode build() {
      // All three fields are required; if any of them is null, build throws and names the missing
      // ones by the short labels also used in toString.
      if (chan == null
          || isTop == null
          || isHidden == null) {
        throw Internal.missingRequiredFields(chan, "c",
            isTop, "i",
            isHidden, "i");
      }
      return new GameNode(chan, isTop, isHidden, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameNode extends ProtoAdapter<GameNode> {
    ProtoAdapter_GameNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GameNode.class);
    }

    @Override
    public int encodedSize(GameNode value) {
      // Must agree with encode field for field, because Wire uses this size as the length prefix
      // when the message is nested inside another.
      return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chan)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.isTop)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.isHidden)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameNode value) throws IOException {
      RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chan);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.isTop);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.isHidden);
      // The raw bytes captured during decode are appended after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites the
      // earlier value, because each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chan(RoomChannelInfo114.ADAPTER.decode(reader)); break;
          case 2: builder.isTop(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.isHidden(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if the input lacked any of tags 1 to 3.
      return builder.build();
    }

    @Override
    public GameNode redact(GameNode value) {
      Builder builder = value.newBuilder();
      // Only the nested channel goes through its own redaction; the two integers are kept and the
      // unknown fields are dropped.
      builder.chan = RoomChannelInfo114.ADAPTER.redact(builder.chan);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
