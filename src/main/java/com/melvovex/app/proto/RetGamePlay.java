/*
 * Holds one game-play result: an unsigned 64-bit message id (field 1), a GameType enum value
 * (field 2) and a string payload (field 3). All three are required. decode reads the tags into a
 * Builder in any order, and build() throws if any of them is absent; the DEFAULT_ constants are
 * never filled in by the builder. Unknown tags, and enum numbers that GameType does not define,
 * are kept as unknown fields and written back on encode.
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

public final class RetGamePlay extends Message<RetGamePlay, RetGamePlay.Builder> {
  public static final ProtoAdapter<RetGamePlay> ADAPTER = new ProtoAdapter_RetGamePlay();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final GameType DEFAULT_TYPE = GameType.GT_Caiquan;

  public static final String DEFAULT_DATA = "";

  public final Long MessageId;

  public final GameType Type;

  public final String Data;

  public RetGamePlay(Long MessageId, GameType Type, String Data) {
    this(MessageId, Type, Data, ByteString.EMPTY);
  }

  public RetGamePlay(Long MessageId, GameType Type, String Data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Type = Type;
    this.Data = Data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Type = Type;
    builder.Data = Data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The fields are printed without null checks because build() guarantees all three are set. For
    // example, id 5, type GT_Caiquan and empty data give "RetGamePlay{M=5, T=GT_Caiquan, D=}".
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(Type);
    builder.append(", D=").append(Data);
    return builder.replace(0, 2, "RetGamePlay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGamePlay, Builder> {
    public Long MessageId;

    public GameType Type;

    public String Data;

    /**
     * setDefaults does nothing. The fields start null so that build() can detect a value that was
     * never set.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Type(GameType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Data(String Data) {
      this.Data = Data;
      return this;
    }

    @Override
    public RetGamePlay build() {
      // Any missing field aborts the build. missingRequiredFields receives each value paired with
      // its short name M, T or D to form the exception.
      if (MessageId == null
          || Type == null
          || Data == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Type, "T",
            Data, "D");
      }
      return new RetGamePlay(MessageId, Type, Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGamePlay extends ProtoAdapter<RetGamePlay> {
    ProtoAdapter_RetGamePlay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGamePlay.class);
    }

    @Override
    public int encodedSize(RetGamePlay value) {
      // UINT64 writes MessageId as an unsigned varint, so a negative Long such as -1 is encoded as
      // the largest unsigned value and takes ten bytes. The sum must match what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + GameType.ADAPTER.encodedSizeWithTag(2, value.Type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGamePlay value) throws IOException {
      // Fields go out in tag order 1, 2, 3, followed by the preserved unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      GameType.ADAPTER.encodeWithTag(writer, 2, value.Type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGamePlay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.Type(GameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.Data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded raw according to their wire type and kept in the builder's
            // unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGamePlay redact(RetGamePlay value) {
      // No field is marked for redaction, so only the unknown fields are dropped, and the three
      // required values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
