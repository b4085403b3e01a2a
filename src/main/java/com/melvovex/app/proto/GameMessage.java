/*
 * Immutable protobuf message made of an enum type plus two strings, all three required; it is
 * built through its Builder and serialized by the private adapter in ADAPTER. Tag 1 goes through
 * GameType's own adapter, tags 2 and 3 are written as strings, and unrecognised tags are carried
 * along as raw bytes. Decoding feeds a Builder and ends in build(), which rejects any null field.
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

public final class GameMessage extends Message<GameMessage, GameMessage.Builder> {
  public static final ProtoAdapter<GameMessage> ADAPTER = new ProtoAdapter_GameMessage();

  private static final long serialVersionUID = 0L;

  public static final GameType DEFAULT_TYPE = GameType.GT_Caiquan;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_EXT = "";

  public final GameType Type;

  public final String Text;

  public final String Ext;

  public GameMessage(GameType Type, String Text, String Ext) {
    this(Type, Text, Ext, ByteString.EMPTY);
  }

  public GameMessage(GameType Type, String Text, String Ext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Text = Text;
    this.Ext = Ext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.Text = Text;
    builder.Ext = Ext;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // replace swaps the leading ", " for the class prefix. Type and Text both print with the label
    // T, so their order is what tells them apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Type);
    builder.append(", T=").append(Text);
    builder.append(", E=").append(Ext);
    return builder.replace(0, 2, "GameMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameMessage, Builder> {
    public GameType Type;

    public String Text;

    public String Ext;

    public Builder() {
      this(false);
    }

    /**
     * Ignores its flag: every field here is required, so there is no optional field to default.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder Type(GameType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder Ext(String Ext) {
      this.Ext = Ext;
      return this;
    }

    @Override
    public GameMessage build() {
      if (Type == null
          || Text == null
          || Ext == null) {
        // Lists the null fields by letter; T can stand for Type or Text.
        throw Internal.missingRequiredFields(Type, "T", Text, "T", Ext, "E");
      }
      return new GameMessage(Type, Text, Ext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameMessage extends ProtoAdapter<GameMessage> {
    ProtoAdapter_GameMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, GameMessage.class);
    }

    @Override
    public int encodedSize(GameMessage value) {
      return GameType.ADAPTER.encodedSizeWithTag(1, value.Type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Ext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameMessage value) throws IOException {
      GameType.ADAPTER.encodeWithTag(writer, 1, value.Type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Ext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A number GameType does not define is kept as an unknown varint under tag 1, so
          // re-encoding preserves it. Type stays null unless another tag 1 carried a known value;
          // in that case build() throws and the whole message fails to decode.
          case 1: {
            try {
              builder.Type(GameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Ext(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are read with the raw codec for their wire type and kept as unknown fields.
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

    /**
     * Drops the unknown bytes, including an unrecognised Type number that decode kept, and keeps
     * the three named fields.
     */
    @Override
    public GameMessage redact(GameMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
