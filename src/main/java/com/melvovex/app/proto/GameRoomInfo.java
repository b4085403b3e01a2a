/*
 * Defines an immutable Wire protobuf message for one room: a required uint64 id, a required title
 * string and a required nested GameItem, followed by three repeated string lists, together with a
 * builder and an adapter. Decoding collects fields into a Builder, appending each occurrence of
 * tags 4 to 6 to its list, then calls build(), which throws when the id, the title or the GameItem
 * is absent. Unknown tags are captured during decode and written back after the known fields on
 * encode. Redaction runs only the nested GameItem through its own adapter and keeps the id, the
 * title and the string lists.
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

public final class GameRoomInfo extends Message<GameRoomInfo, GameRoomInfo.Builder> {
  public static final ProtoAdapter<GameRoomInfo> ADAPTER = new ProtoAdapter_GameRoomInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_TITLE = "";

  /**
   * Encoded as uint64 but held in a signed Long: a wire value above Long.MAX_VALUE reads back as
   * negative, and a negative Long is written as such a large unsigned value.
   */
  public final Long RoomId;

  public final String Title;

  public final GameItem Game;

  public final List<String> GameItems;

  public final List<String> Want;

  public final List<String> UserIcons;

  public GameRoomInfo(Long RoomId, String Title, GameItem Game, List<String> GameItems,
      List<String> Want, List<String> UserIcons) {
    this(RoomId, Title, Game, GameItems, Want, UserIcons, ByteString.EMPTY);
  }

  public GameRoomInfo(Long RoomId, String Title, GameItem Game, List<String> GameItems,
      List<String> Want, List<String> UserIcons, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Title = Title;
    this.Game = Game;
    // The three lists are stored as immutable copies, so a built message never changes after
    // construction.
    this.GameItems = Internal.immutableCopyOf("GameItems", GameItems);
    this.Want = Internal.immutableCopyOf("Want", Want);
    this.UserIcons = Internal.immutableCopyOf("UserIcons", UserIcons);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Title = Title;
    builder.Game = Game;
    // Mutable copies, so list edits on the builder stay separate from this message.
    builder.GameItems = Internal.copyOf("GameItems", GameItems);
    builder.Want = Internal.copyOf("Want", Want);
    builder.UserIcons = Internal.copyOf("UserIcons", UserIcons);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Uses the same ", " prefix approach as the other messages. A room with id 7, title a and
    // empty lists prints as GameRoomInfo{R=7, T=a, G=} with the GameItem's own text after G=. Game
    // and GameItems both use the label G=.
    builder.append(", R=");
    builder.append(RoomId);
    builder.append(", T=");
    builder.append(Title);
    builder.append(", G=");
    builder.append(Game);
    // Each of the three lists is printed only when it is non-empty.
    if (!GameItems.isEmpty()) {
      builder.append(", G=");
      builder.append(GameItems);
    }
    if (!Want.isEmpty()) {
      builder.append(", W=");
      builder.append(Want);
    }
    if (!UserIcons.isEmpty()) {
      builder.append(", U=");
      builder.append(UserIcons);
    }
    return builder.replace(0, 2, "GameRoomInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameRoomInfo, Builder> {
    public Long RoomId;

    public String Title;

    public GameItem Game;

    public List<String> GameItems;

    public List<String> Want;

    public List<String> UserIcons;

    /**
     * All three lists start empty and mutable, so decode can add to them and build() accepts a
     * builder where none was set.
     */
    public Builder(boolean z) {
      GameItems = Internal.newMutableList();
      Want = Internal.newMutableList();
      UserIcons = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Game(GameItem Game) {
      this.Game = Game;
      return this;
    }

    /**
     * Null elements are rejected here; the list object itself is kept and only copied in build().
     */
    public Builder GameItems(List<String> GameItems) {
      Internal.checkElementsNotNull(GameItems);
      this.GameItems = GameItems;
      return this;
    }

    public Builder Want(List<String> Want) {
      Internal.checkElementsNotNull(Want);
      this.Want = Want;
      return this;
    }

    public Builder UserIcons(List<String> UserIcons) {
      Internal.checkElementsNotNull(UserIcons);
      this.UserIcons = UserIcons;
      return this;
    }

    @Override
    public GameRoomInfo build() {
      // RoomId, Title and Game are required; empty lists are accepted.
      if (RoomId == null
          || Title == null
          || Game == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            Title, "T",
            Game, "G");
      }
      return new GameRoomInfo(RoomId, Title, Game, GameItems, Want, UserIcons, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameRoomInfo extends ProtoAdapter<GameRoomInfo> {
    ProtoAdapter_GameRoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GameRoomInfo.class);
    }

    @Override
    public int encodedSize(GameRoomInfo value) {
      // Must match encode field for field. Each repeated string adds its own tag and length
      // prefix, so GameItems of ["x","yz"] costs (1+1+1)+(1+1+2) = 7 bytes: the tag-4 byte is 34,
      // followed by a one-byte length and the characters.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Title)
          + GameItem.ADAPTER.encodedSizeWithTag(3, value.Game)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.GameItems)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.Want)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.UserIcons)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameRoomInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Title);
      GameItem.ADAPTER.encodeWithTag(writer, 3, value.Game);
      // Writes one tag-4, tag-5 or tag-6 field per string, in list order; empty lists write
      // nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.GameItems);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.Want);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.UserIcons);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameRoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1, 2 or 3 overwrites the earlier value, while tags 4, 5 and 6 append.
          // Tags 4, 4, 5 in a row yield two GameItems entries and one Want entry.
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Game(GameItem.ADAPTER.decode(reader)); break;
          case 4: builder.GameItems.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Want.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.UserIcons.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as raw values on the builder, so encode writes them back
            // after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if the input lacked tag 1, 2 or 3.
      return builder.build();
    }

    @Override
    public GameRoomInfo redact(GameRoomInfo value) {
      Builder builder = value.newBuilder();
      // Only Game is redacted; RoomId, Title and the three lists pass through unchanged, and
      // unknown fields are dropped.
      builder.Game = GameItem.ADAPTER.redact(builder.Game);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
