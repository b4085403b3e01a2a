/*
 * Holds a message id and a gift count, both required 64-bit values sent as unsigned varints on
 * tags 1 and 2. The Builder collects the values, and ADAPTER encodes them followed by any unknown
 * bytes kept from decoding. build() refuses to create a message when either value is null, so a
 * decoded payload missing either tag fails.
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

public final class RetAttentionGift extends Message<RetAttentionGift, RetAttentionGift.Builder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<RetAttentionGift> ADAPTER = new RetAttentionGiftAdapter();

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_GIFTCOUNT = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * 礼物数量
   */
  public final Long GiftCount;

  public RetAttentionGift(Long MessageId, Long GiftCount) {
    this(MessageId, GiftCount, ByteString.EMPTY);
  }

  public RetAttentionGift(Long MessageId, Long GiftCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GiftCount = GiftCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GiftCount = GiftCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both values are always printed, so ids 7 and 2 give RetAttentionGift{M=7, G=2}.
    builder.append(", M=").append(MessageId);
    builder.append(", G=").append(GiftCount);
    return builder.replace(0, 2, "RetAttentionGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAttentionGift, Builder> {
    /**
     * 消息ID
     */
    public Long MessageId;

    /**
     * 礼物数量
     */
    public Long GiftCount;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 礼物数量
     */
    public Builder GiftCount(Long GiftCount) {
      this.GiftCount = GiftCount;
      return this;
    }

    @Override
    public RetAttentionGift build() {
      if (MessageId == null
          || GiftCount == null) {
        // The exception names the null values by their labels M and G.
        throw Internal.missingRequiredFields(MessageId, "M",
            GiftCount, "G");
      }
      return new RetAttentionGift(MessageId, GiftCount, super.buildUnknownFields());
    }
  }

  private static final class RetAttentionGiftAdapter extends ProtoAdapter<RetAttentionGift> {
    RetAttentionGiftAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAttentionGift.class);
    }

    @Override
    public int encodedSize(RetAttentionGift value) {
      // UINT64 treats the long as unsigned: MessageId 300 needs a tag byte plus two varint bytes
      // (3), and GiftCount 1 needs 2, totalling 5 before unknown bytes; a negative long takes the
      // full ten varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.GiftCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAttentionGift value) throws IOException {
      // Tags are written in a fixed order, while decode accepts them in any order.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.GiftCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAttentionGift decode(ProtoReader reader) throws IOException {
      // Both values start as null and stay null unless their tags appear, which build() then
      // rejects.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      while (true) {
        int field = reader.nextTag();
        if (field == -1) break;
        switch (field) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          // If a tag repeats, the later value replaces the earlier one.
          case 2: builder.GiftCount(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fe = reader.peekFieldEncoding();
            // Unrecognized tags are kept so encode can write them back after the two known fields.
            builder.addUnknownField(field, fe, fe.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetAttentionGift redact(RetAttentionGift value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
