/*
 * Models a request message with two required fields for the Wire protobuf runtime: a message id
 * encoded as uint64 under tag 1 and a GameType enum under tag 2. Messages are immutable; the
 * Builder collects fields and build rejects any left null, and ADAPTER converts between instances
 * and bytes. decode fills a Builder tag by tag and finishes with build, so it goes through the
 * same null check. encode writes both fields and then any unknown-field bytes kept from decoding,
 * so those bytes survive a round trip.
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

public final class ReqGamePlay extends Message<ReqGamePlay, ReqGamePlay.Builder> {
  public static final ProtoAdapter<ReqGamePlay> ADAPTER = new ProtoAdapter_ReqGamePlay();

  private static final long serialVersionUID = 0L;

  /**
   * Neither Builder nor decode reads these defaults, so a message decoded without tag 1 or tag 2
   * fails in build instead of taking these values.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final GameType DEFAULT_TYPE = GameType.GT_Caiquan;

  /**
   * 消息
   */
  public final Long MessageId;

  /**
   * 类型
   */
  public final GameType Type;

  public ReqGamePlay(Long MessageId, GameType Type) {
    this(MessageId, Type, ByteString.EMPTY);
  }

  public ReqGamePlay(Long MessageId, GameType Type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Type = Type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Type = Type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(Type);
    // Each field appends a leading ", " and replace swaps the first two characters for the prefix,
    // e.g. ", M=7, T=x" becomes "ReqGamePlay{M=7, T=x}".
    return builder.replace(0, 2, "ReqGamePlay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGamePlay, Builder> {
    public Long MessageId;

    public GameType Type;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 类型
     */
    public Builder Type(GameType Type) {
      this.Type = Type;
      return this;
    }

    @Override
    public ReqGamePlay build() {
      if (MessageId == null
          || Type == null) {
        // The runtime builds an exception naming the label of each field passed as null, and build
        // throws it.
        throw Internal.missingRequiredFields(MessageId, "M",
            Type, "T");
      }
      return new ReqGamePlay(MessageId, Type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGamePlay extends ProtoAdapter<ReqGamePlay> {
    ProtoAdapter_ReqGamePlay() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGamePlay.class);
    }

    @Override
    public int encodedSize(ReqGamePlay value) {
      // Must count exactly the bytes encode writes: tag plus value for each field, plus the
      // preserved unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + GameType.ADAPTER.encodedSizeWithTag(2, value.Type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGamePlay value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      GameType.ADAPTER.encodeWithTag(writer, 2, value.Type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGamePlay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.Type(GameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number GameType does not know is kept as a raw varint unknown field and
              // written again by encode; Type stays unset, so build throws unless another tag 2
              // supplies a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored untouched
            // for encode to write back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGamePlay redact(ReqGamePlay value) {
      Builder builder = value.newBuilder();
      // With no nested messages to redact, redaction here only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
