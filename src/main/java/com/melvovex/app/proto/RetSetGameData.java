/*
 * Wraps a single required GameData value under tag 1 as a protobuf message. The nested adapter
 * sizes and encodes it by delegating to GameData.ADAPTER, and decode routes tag 1 into the Builder
 * while keeping any other tag as an unknown field. build then rejects a message that never set
 * Game, so bytes lacking tag 1 fail to decode. newBuilder copies both the value and the unknown
 * fields, so an edited copy keeps them.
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

public final class RetSetGameData extends Message<RetSetGameData, RetSetGameData.Builder> {
  public static final ProtoAdapter<RetSetGameData> ADAPTER = new ProtoAdapter_RetSetGameData();

  private static final long serialVersionUID = 0L;

  public final GameData Game;

  public RetSetGameData(GameData Game) {
    this(Game, ByteString.EMPTY);
  }

  public RetSetGameData(GameData Game, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Game = Game;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Game = Game;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace below cuts the leading ", ", so a value X prints as "RetSetGameData{G=X}".
    builder.append(", G=").append(Game);
    return builder.replace(0, 2, "RetSetGameData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetGameData, Builder> {
    public GameData Game;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Game(GameData Game) {
      this.Game = Game;
      return this;
    }

    @Override
    public RetSetGameData build() {
      if (Game == null) {
        // Decoding also ends in build, so incoming bytes with no tag 1 raise an error instead of
        // yielding a null Game.
        throw Internal.missingRequiredFields(Game, "G");
      }
      return new RetSetGameData(Game, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetGameData extends ProtoAdapter<RetSetGameData> {
    ProtoAdapter_RetSetGameData() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetGameData.class);
    }

    @Override
    public int encodedSize(RetSetGameData value) {
      // Must match encode byte for byte: the tagged nested message plus the raw unknown bytes.
      return GameData.ADAPTER.encodedSizeWithTag(1, value.Game)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetGameData value) throws IOException {
      GameData.ADAPTER.encodeWithTag(writer, 1, value.Game);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetGameData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value, because the setter simply overwrites the
          // field.
          case 1: builder.Game(GameData.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetGameData redact(RetSetGameData value) {
      Builder builder = value.newBuilder();
      // Redaction is passed down to GameData's own adapter before this message's unknown fields
      // are dropped.
      builder.Game = GameData.ADAPTER.redact(builder.Game);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
