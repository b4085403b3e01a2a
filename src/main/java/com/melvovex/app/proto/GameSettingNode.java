/*
 * Holds one immutable protobuf message with four required int32 values and a repeated int32 list,
 * and converts it to and from the wire format through the Wire library. Callers fill a Builder and
 * call build, which rejects missing required values. ADAPTER's decode fills a Builder the same
 * way, and encode writes tags 1 to 5 in order, followed by any unknown fields kept from decoding.
 * newBuilder copies an instance back into a Builder, so any change is made on a copy and the built
 * object stays as it was.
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

public final class GameSettingNode extends Message<GameSettingNode, GameSettingNode.Builder> {
  /**
   * One shared codec, handed to each instance through the Message constructor so every message can
   * encode itself.
   */
  public static final ProtoAdapter<GameSettingNode> ADAPTER = new ProtoAdapter_GameSettingNode();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied anywhere in this class, so a Builder left without a value
   * still fails build.
   */
  public static final Integer DEFAULT_GAMEID = 0;

  public static final Integer DEFAULT_SWITCH = 0;

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_CANONLINE = 0;

  /**
   * 游戏字段
   */
  public final Integer GameID;

  public final Integer Switch;

  public final Integer Coin;

  public final List<Integer> Tags;

  public final Integer CanOnline;

  public GameSettingNode(Integer GameID, Integer Switch, Integer Coin, List<Integer> Tags,
      Integer CanOnline) {
    this(GameID, Switch, Coin, Tags, CanOnline, ByteString.EMPTY);
  }

  public GameSettingNode(Integer GameID, Integer Switch, Integer Coin, List<Integer> Tags,
      Integer CanOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameID = GameID;
    this.Switch = Switch;
    this.Coin = Coin;
    // Stored as an immutable copy, so later changes to the caller's list or a Builder's list do
    // not reach this message.
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
    this.CanOnline = CanOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameID = GameID;
    builder.Switch = Switch;
    builder.Coin = Coin;
    // A mutable copy lets the new Builder add or remove tags without touching this instance.
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.CanOnline = CanOnline;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GameID);
    builder.append(", S=").append(Switch);
    builder.append(", C=").append(Coin);
    if (!Tags.isEmpty()) builder.append(", T=").append(Tags);
    builder.append(", C=").append(CanOnline);
    // Every field is appended with a leading ", ", and replacing the first two characters puts the
    // class name in place of that separator, giving e.g. "GameSettingNode{G=7, S=1, ...}"; an
    // empty Tags list is left out.
    return builder.replace(0, 2, "GameSettingNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameSettingNode, Builder> {
    public Integer GameID;

    public Integer Switch;

    public Integer Coin;

    public List<Integer> Tags;

    public Integer CanOnline;

    public Builder(boolean flag) {
      // Starting with an empty mutable list lets decode append each tag-4 value directly, one per
      // occurrence.
      Tags = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 游戏字段
     */
    public Builder GameID(Integer GameID) {
      this.GameID = GameID;
      return this;
    }

    public Builder Switch(Integer Switch) {
      this.Switch = Switch;
      return this;
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    public Builder Tags(List<Integer> Tags) {
      // Rejects a list that holds null elements; the list is kept by reference until build makes
      // its immutable copy.
      Internal.checkElementsNotNull(Tags);
      this.Tags = Tags;
      return this;
    }

    public Builder CanOnline(Integer CanOnline) {
      this.CanOnline = CanOnline;
      return this;
    }

    @Override
    public GameSettingNode build() {
      // GameID, Switch, Coin and CanOnline are required, so decoding bytes that lack tag 1, 2, 3
      // or 5 ends here with an exception rather than a partial message.
      if (GameID == null
          || Switch == null
          || Coin == null
          || CanOnline == null) {
        throw Internal.missingRequiredFields(GameID, "G",
            Switch, "S",
            Coin, "C",
            CanOnline, "C");
      }
      return new GameSettingNode(GameID, Switch, Coin, Tags, CanOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameSettingNode extends ProtoAdapter<GameSettingNode> {
    ProtoAdapter_GameSettingNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GameSettingNode.class);
    }

    @Override
    public int encodedSize(GameSettingNode value) {
      // Must add up to exactly the bytes encode writes, because this size becomes the length
      // prefix when the message is nested. Example: GameID 7 costs one key byte and one varint
      // byte, so 2 bytes; Tags [3, 300] costs 2 plus 3, since 300 needs two varint bytes; a
      // negative int32 takes a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GameID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Switch)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Coin)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.Tags)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.CanOnline)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameSettingNode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GameID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Switch);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Coin);
      // Written unpacked: each element gets its own tag-4 key, which matches decode reading one
      // element per tag.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.Tags);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.CanOnline);
      // Unknown fields captured during decode are written after the known ones, so they survive a
      // decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameSettingNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GameID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Switch(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Tags.add(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.CanOnline(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is decoded raw by its wire type and kept in the builder instead of
          // being dropped.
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
    public GameSettingNode redact(GameSettingNode value) {
      // No field here is marked for redaction, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
