/*
 * Returns a game's configuration as a protobuf message: a required GameItem at tag 1, repeated
 * GameGroup entries at tag 2, and optional booleans AutoSyn and HasSave at tags 3 and 4. The Wire
 * adapter below sizes, writes and reads these tags. Decoding goes through a Builder whose build()
 * requires Game. Unknown tags are kept through decode, newBuilder() and encode, and redaction
 * recurses into the nested game and groups.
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

public final class RetGameInfoConfig extends Message<RetGameInfoConfig, RetGameInfoConfig.Builder> {
  public static final ProtoAdapter<RetGameInfoConfig> ADAPTER = new ProtoAdapter_RetGameInfoConfig();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_AUTOSYN = false;

  public static final Boolean DEFAULT_HASSAVE = false;

  /**
   * 游戏整体配置
   */
  public final GameItem Game;

  /**
   * 游戏分组配置
   */
  public final List<GameGroup> Items;

  /**
   * 是否自动同步
   */
  public final Boolean AutoSyn;

  /**
   * 是否存档
   */
  public final Boolean HasSave;

  public RetGameInfoConfig(GameItem Game, List<GameGroup> Items, Boolean AutoSyn, Boolean HasSave) {
    this(Game, Items, AutoSyn, HasSave, ByteString.EMPTY);
  }

  public RetGameInfoConfig(GameItem Game, List<GameGroup> Items, Boolean AutoSyn, Boolean HasSave,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Game = Game;
    // Items is stored as an immutable copy. newBuilder() hands the builder a mutable copy instead,
    // so builder edits never reach this message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.AutoSyn = AutoSyn;
    this.HasSave = HasSave;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Game = Game;
    builder.Items = Internal.copyOf("Items", Items);
    builder.AutoSyn = AutoSyn;
    builder.HasSave = HasSave;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(Game);
    // Empty Items and null booleans are omitted from the text. Game is always printed.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    if (AutoSyn != null) builder.append(", A=").append(AutoSyn);
    if (HasSave != null) builder.append(", H=").append(HasSave);
    return builder.replace(0, 2, "RetGameInfoConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameInfoConfig, Builder> {
    public GameItem Game;

    public List<GameGroup> Items;

    public Boolean AutoSyn;

    public Boolean HasSave;

    /**
     * When useDefaults is set, optional fields start at their proto defaults (used while decoding).
     */
    public Builder(boolean useDefaults) {
      // Items is a fresh mutable list for decode() to append to. With useDefaults the booleans
      // start false, so a decoded message lacking tag 3 or 4 reads false rather than null, and
      // re-encoding writes those false values out.
      Items = Internal.newMutableList();
      if (useDefaults) {
        AutoSyn = false;
        HasSave = false;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 游戏整体配置
     */
    public Builder Game(GameItem Game) {
      this.Game = Game;
      return this;
    }

    /**
     * 游戏分组配置
     */
    public Builder Items(List<GameGroup> Items) {
      // Rejects null elements. The list is kept as given until build() copies it into the message.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    /**
     * 是否自动同步
     */
    public Builder AutoSyn(Boolean AutoSyn) {
      this.AutoSyn = AutoSyn;
      return this;
    }

    /**
     * 是否存档
     */
    public Builder HasSave(Boolean HasSave) {
      this.HasSave = HasSave;
      return this;
    }

    @Override
    public RetGameInfoConfig build() {
      // Game is required, so building or decoding without it throws. Items may stay empty and the
      // booleans may stay null.
      if (Game == null) {
        throw Internal.missingRequiredFields(Game, "G");
      }
      return new RetGameInfoConfig(Game, Items, AutoSyn, HasSave, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameInfoConfig extends ProtoAdapter<RetGameInfoConfig> {
    ProtoAdapter_RetGameInfoConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameInfoConfig.class);
    }

    @Override
    public int encodedSize(RetGameInfoConfig value) {
      // Game is sized as a nested length-delimited message. Each boolean adds 2 bytes (key and one
      // value byte) only when non-null, so AutoSyn true with HasSave null adds exactly 2 bytes.
      return GameItem.ADAPTER.encodedSizeWithTag(1, value.Game)
          + GameGroup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + (value.AutoSyn != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.AutoSyn) : 0)
          + (value.HasSave != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.HasSave) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameInfoConfig value) throws IOException {
      GameItem.ADAPTER.encodeWithTag(writer, 1, value.Game);
      GameGroup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      // Null booleans are skipped entirely, matching the conditional terms in encodedSize().
      if (value.AutoSyn != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.AutoSyn);
      if (value.HasSave != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.HasSave);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameInfoConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Game(GameItem.ADAPTER.decode(reader)); break;
          // Each tag-2 record decodes one group and appends it to the builder's list in wire
          // order.
          case 2: builder.Items.add(GameGroup.ADAPTER.decode(reader)); break;
          case 3: builder.AutoSyn(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.HasSave(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetGameInfoConfig redact(RetGameInfoConfig value) {
      Builder builder = value.newBuilder();
      // The nested game and each group are replaced by their redacted forms before unknown fields
      // are cleared.
      builder.Game = GameItem.ADAPTER.redact(builder.Game);
      Internal.redactElements(builder.Items, GameGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
