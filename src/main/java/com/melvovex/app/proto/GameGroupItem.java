/*
 * Pairs one GameItem with a list of GameGroup option groups and three optional values, and
 * converts it to and from the protobuf wire format with the Wire library. Values are made through
 * the nested Builder, whose build insists only on Game. The private adapter writes Game and each
 * group by delegating to GameItem.ADAPTER and GameGroup.ADAPTER, so each becomes a nested
 * length-delimited message. Decoding fills a Builder tag by tag, and redaction is passed down to
 * the game and to every group.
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
 * 游戏组
 */
public final class GameGroupItem extends Message<GameGroupItem, GameGroupItem.Builder> {
  public static final ProtoAdapter<GameGroupItem> ADAPTER = new ProtoAdapter_GameGroupItem();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASQUICK = false;

  public static final String DEFAULT_WORD = "";

  public static final Boolean DEFAULT_HASSAVE = false;

  /**
   * 游戏
   */
  public final GameItem Game;

  /**
   * 游戏组
   */
  public final List<GameGroup> Items;

  public final Boolean HasQuick;

  public final String Word;

  public final Boolean HasSave;

  public GameGroupItem(GameItem Game, List<GameGroup> Items, Boolean HasQuick, String Word, Boolean HasSave) {
    this(Game, Items, HasQuick, Word, HasSave, ByteString.EMPTY);
  }

  /**
   * Items is stored as a copy, but Game is kept as the same object, so it is shared with whoever
   * supplied it.
   */
  public GameGroupItem(GameItem Game, List<GameGroup> Items, Boolean HasQuick, String Word, Boolean HasSave, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Game = Game;
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.HasQuick = HasQuick;
    this.Word = Word;
    this.HasSave = HasSave;
  }

  /**
   * Game is handed over by reference while Items is copied into a mutable list, so editing the
   * builder's list leaves this message unchanged.
   */
  public GameGroupItem.Builder newBuilder() {
    GameGroupItem.Builder builder = new GameGroupItem.Builder();
    builder.Game = Game;
    builder.Items = Internal.copyOf("Items", Items);
    builder.HasQuick = HasQuick;
    builder.Word = Word;
    builder.HasSave = HasSave;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    // Game is always printed, even when null through direct construction. HasQuick and HasSave
    // both use the label H and are told apart only by position.
    builder.append(", G=");
    builder.append(Game);
    if (!Items.isEmpty()) {
      builder.append(", I=");
      builder.append(Items);
    }
    if (HasQuick != null) {
      builder.append(", H=");
      builder.append(HasQuick);
    }
    if (Word != null) {
      builder.append(", W=");
      builder.append(Word);
    }
    if (HasSave != null) {
      builder.append(", H=");
      builder.append(HasSave);
    }
    return builder.replace(0, 2, "GameGroupItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameGroupItem, Builder> {
    /**
     * 游戏
     */
    public GameItem Game;

    /**
     * 游戏组
     */
    public List<GameGroup> Items;

    public Boolean HasQuick;

    public String Word;

    public Boolean HasSave;

    public Builder() {
      Items = Internal.newMutableList();
    }

    /**
     * Decode passes true, so a decoded item has HasQuick false, Word empty and HasSave false when
     * those tags are absent. They are then written on re-encode.
     */
    public Builder(boolean fillDefault) {
      Items = Internal.newMutableList();
      if (fillDefault) {
        HasQuick = DEFAULT_HASQUICK;
        Word = DEFAULT_WORD;
        HasSave = DEFAULT_HASSAVE;
      }
    }

    /**
     * 游戏
     */
    public GameGroupItem.Builder Game(GameItem Game) {
      this.Game = Game;
      return this;
    }

    /**
     * 游戏组
     */
    public GameGroupItem.Builder Items(List<GameGroup> Items) {
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public GameGroupItem.Builder HasQuick(Boolean HasQuick) {
      this.HasQuick = HasQuick;
      return this;
    }

    public GameGroupItem.Builder Word(String Word) {
      this.Word = Word;
      return this;
    }

    public GameGroupItem.Builder HasSave(Boolean HasSave) {
      this.HasSave = HasSave;
      return this;
    }

    @Override
    public GameGroupItem build() {
      // Game is the only required field. Items may be empty, and the three optional values may be
      // null.
      if (Game == null) {
        throw Internal.missingRequiredFields(Game, "G");
      }
      return new GameGroupItem(Game, Items, HasQuick, Word, HasSave, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameGroupItem extends ProtoAdapter<GameGroupItem> {
    ProtoAdapter_GameGroupItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GameGroupItem.class);
    }

    @Override
    public int encodedSize(GameGroupItem value) {
      // Mirrors encode term by term, including the null checks on fields 3 to 5, so the length
      // prefix an enclosing writer emits matches the bytes that follow.
      return GameItem.ADAPTER.encodedSizeWithTag(1, value.Game)
          + GameGroup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + (value.HasQuick != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.HasQuick) : 0)
          + (value.Word != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Word) : 0)
          + (value.HasSave != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.HasSave) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameGroupItem value) throws IOException {
      GameItem.ADAPTER.encodeWithTag(writer, 1, value.Game);
      GameGroup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      if (value.HasQuick != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.HasQuick);
      }
      if (value.Word != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Word);
      }
      if (value.HasSave != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.HasSave);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameGroupItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tag 2 appends one GameGroup per occurrence, while a repeated tag 1 replaces the earlier
      // game rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Game(GameItem.ADAPTER.decode(reader)); break;
          case 2: builder.Items.add(GameGroup.ADAPTER.decode(reader)); break;
          case 3: builder.HasQuick(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.Word(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.HasSave(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GameGroupItem redact(GameGroupItem value) {
      Builder builder = value.newBuilder();
      // The game is replaced by its redacted form, and each group is redacted inside the builder's
      // own copy of the list, so the original message is untouched.
      builder.Game = GameItem.ADAPTER.redact(builder.Game);
      Internal.redactElements(builder.Items, GameGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
