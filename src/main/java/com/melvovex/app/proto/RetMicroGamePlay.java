/*
 * Holds one immutable protobuf message with three required fields and converts it to and from wire
 * bytes with the Wire library: an unsigned 64-bit id under tag 1, a GameType enum under tag 2 and
 * a string under tag 3. The nested adapter's decode fills a Builder tag by tag and then calls
 * build, so decoded and hand-built messages pass the same required-field check. Tags the adapter
 * does not recognize are kept in unknownFields and written back after the known fields.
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

public final class RetMicroGamePlay extends Message<RetMicroGamePlay, RetMicroGamePlay.Builder> {
  /**
   * The constructors hand this one shared adapter to Message, so every instance serializes through
   * the nested adapter class.
   */
  public static final ProtoAdapter<RetMicroGamePlay> ADAPTER = new ProtoAdapter_RetMicroGamePlay();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final GameType DEFAULT_TYPE = GameType.GT_Caiquan;

  public static final String DEFAULT_DATA = "";

  public final Long MessageId;

  public final GameType Type;

  public final String Data;

  public RetMicroGamePlay(Long MessageId, GameType Type, String Data) {
    this(MessageId, Type, Data, ByteString.EMPTY);
  }

  public RetMicroGamePlay(Long MessageId, GameType Type, String Data, ByteString unknownFields) {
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
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(Type);
    builder.append(", D=").append(Data);
    // Each field appends a leading ", ", and replace swaps the first two characters for the class
    // prefix; MessageId 5, Type GT_Caiquan and Data "x" print as RetMicroGamePlay{M=5,
    // T=GT_Caiquan, D=x}.
    return builder.replace(0, 2, "RetMicroGamePlay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMicroGamePlay, Builder> {
    public Long MessageId;

    public GameType Type;

    public String Data;

    /**
     * The flag is ignored in this class, so every field starts null whichever constructor is used.
     */
    public Builder(boolean z) {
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
    public RetMicroGamePlay build() {
      // A decode whose bytes lack any of the three tags also ends here, with Wire's missing-field
      // exception naming the absent labels.
      if (MessageId == null
          || Type == null
          || Data == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Type, "T",
            Data, "D");
      }
      return new RetMicroGamePlay(MessageId, Type, Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMicroGamePlay extends ProtoAdapter<RetMicroGamePlay> {
    ProtoAdapter_RetMicroGamePlay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMicroGamePlay.class);
    }

    @Override
    public int encodedSize(RetMicroGamePlay value) {
      // This must add up the same tags and adapters that encode writes, because Wire uses the size
      // as a length prefix; for example, MessageId 5 costs 2 bytes and Data "ab" costs 4 (tag,
      // length and two characters).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + GameType.ADAPTER.encodedSizeWithTag(2, value.Type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMicroGamePlay value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      GameType.ADAPTER.encodeWithTag(writer, 2, value.Type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMicroGamePlay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; a repeated tag
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.Type(GameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that GameType does not know is stored as a varint unknown field
              // under tag 2; Type stays null unless another tag 2 entry decodes, so build then
              // reports it missing.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.Data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored so that
            // encode can write it back unchanged.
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
    public RetMicroGamePlay redact(RetMicroGamePlay value) {
      Builder builder = value.newBuilder();
      // There are no nested messages, so redaction only removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
