/*
 * Holds one gift-pieces detail record as an immutable Wire protobuf message with seven required
 * fields, and converts it to and from wire format. Builder.build() rejects any null field, and the
 * nested adapter's decode() fills a Builder from tags 1 to 7 before calling the same build().
 * encodedSize() and encode() walk the fields in tag order and then append the unknown fields kept
 * from decoding, so unrecognized data survives a decode-encode round trip.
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

public final class GetGiftPiecesDetailItem extends Message<GetGiftPiecesDetailItem, GetGiftPiecesDetailItem.Builder> {
  /**
   * Shared codec instance; the constructor hands it to the Message superclass, so every instance
   * serializes through it.
   */
  public static final ProtoAdapter<GetGiftPiecesDetailItem> ADAPTER = new ProtoAdapter_GetGiftPiecesDetailItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by build(), which throws on a null field instead of falling
   * back to them.
   */
  public static final String DEFAULT_ACTIVENAME = "";

  public static final Integer DEFAULT_ACTIVEID = 0;

  public static final String DEFAULT_LUCKGIFTNAME = "";

  public static final Long DEFAULT_GIFTCOUNT = 0L;

  public static final Long DEFAULT_PIECESCOUNT = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final Integer DEFAULT_T = 0;

  /**
   * 活动名称
   */
  public final String ActiveName;

  /**
   * 活动id
   */
  public final Integer ActiveId;

  /**
   * 幸运礼物名称
   */
  public final String LuckGiftName;

  /**
   * 送出礼物总数
   */
  public final Long GiftCount;

  /**
   * 获得碎片总数
   */
  public final Long PiecesCount;

  /**
   * 时间戳
   */
  public final Long Time;

  public final Integer T;

  /**
   * Records no unknown fields and does no null checks; only Builder.build() enforces that all
   * seven fields are set.
   */
  public GetGiftPiecesDetailItem(String ActiveName, Integer ActiveId, String LuckGiftName,
      Long GiftCount, Long PiecesCount, Long Time, Integer T) {
    this(ActiveName, ActiveId, LuckGiftName, GiftCount, PiecesCount, Time, T, ByteString.EMPTY);
  }

  public GetGiftPiecesDetailItem(String ActiveName, Integer ActiveId, String LuckGiftName,
      Long GiftCount, Long PiecesCount, Long Time, Integer T, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ActiveName = ActiveName;
    this.ActiveId = ActiveId;
    this.LuckGiftName = LuckGiftName;
    this.GiftCount = GiftCount;
    this.PiecesCount = PiecesCount;
    this.Time = Time;
    this.T = T;
  }

  /**
   * Copies the fields and unknown fields into a fresh Builder, so edits to the builder never touch
   * this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActiveName = ActiveName;
    builder.ActiveId = ActiveId;
    builder.LuckGiftName = LuckGiftName;
    builder.GiftCount = GiftCount;
    builder.PiecesCount = PiecesCount;
    builder.Time = Time;
    builder.T = T;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Labels are first letters of field names, so ActiveName and ActiveId both print as A=, and Time
   * and T both print as T=; only their order tells them apart. Each entry starts with ", " and
   * replace(0, 2, ...) swaps the first one for the class prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(ActiveName);
    builder.append(", A=").append(ActiveId);
    builder.append(", L=").append(LuckGiftName);
    builder.append(", G=").append(GiftCount);
    builder.append(", P=").append(PiecesCount);
    builder.append(", T=").append(Time);
    builder.append(", T=").append(T);
    return builder.replace(0, 2, "GetGiftPiecesDetailItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGiftPiecesDetailItem, Builder> {
    public String ActiveName;

    public Integer ActiveId;

    public String LuckGiftName;

    public Long GiftCount;

    public Long PiecesCount;

    public Long Time;

    public Integer T;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 活动名称
     */
    public Builder ActiveName(String ActiveName) {
      this.ActiveName = ActiveName;
      return this;
    }

    /**
     * 活动id
     */
    public Builder ActiveId(Integer ActiveId) {
      this.ActiveId = ActiveId;
      return this;
    }

    /**
     * 幸运礼物名称
     */
    public Builder LuckGiftName(String LuckGiftName) {
      this.LuckGiftName = LuckGiftName;
      return this;
    }

    /**
     * 送出礼物总数
     */
    public Builder GiftCount(Long GiftCount) {
      this.GiftCount = GiftCount;
      return this;
    }

    /**
     * 获得碎片总数
     */
    public Builder PiecesCount(Long PiecesCount) {
      this.PiecesCount = PiecesCount;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder Time(Long Time) {
      this.Time = Time;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    /**
     * A message decoded without any one of tags 1 to 7 fails here with Wire's
     * IllegalStateException, which lists the short labels of the null fields.
     */
    @Override
    public GetGiftPiecesDetailItem build() {
      if (ActiveName == null
          || ActiveId == null
          || LuckGiftName == null
          || GiftCount == null
          || PiecesCount == null
          || Time == null
          || T == null) {
        throw Internal.missingRequiredFields(ActiveName, "A", ActiveId, "A", LuckGiftName, "L", GiftCount, "G", PiecesCount, "P", Time, "T", T, "T");
      }
      return new GetGiftPiecesDetailItem(ActiveName, ActiveId, LuckGiftName, GiftCount, PiecesCount, Time, T, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested in another, it is written as a
   * length-prefixed byte block.
   */
  private static final class ProtoAdapter_GetGiftPiecesDetailItem extends ProtoAdapter<GetGiftPiecesDetailItem> {
    ProtoAdapter_GetGiftPiecesDetailItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftPiecesDetailItem.class);
    }

    /**
     * Sums every tagged field plus the retained unknown bytes. For example, ActiveName "abc" costs
     * 1 tag byte + 1 length byte + 3 = 5, and ActiveId 5 costs 2. A negative INT32 or INT64 takes
     * 10 varint bytes.
     */
    @Override
    public int encodedSize(GetGiftPiecesDetailItem value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ActiveName)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ActiveId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.LuckGiftName)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.GiftCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.PiecesCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Time)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.T)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftPiecesDetailItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ActiveName);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ActiveId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LuckGiftName);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.GiftCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.PiecesCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Time);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.T);
      // Unknown fields go after the known ones, which keeps data from tags this class does not
      // model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftPiecesDetailItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // nextTag returns -1 at the end of this message's bytes, so the loop never reads into an
      // enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // If a tag appears twice, the last value wins, because each case just calls the setter.
        switch (tag) {
          case 1: builder.ActiveName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ActiveId(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.LuckGiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.GiftCount(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.PiecesCount(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and stored on the builder rather
            // than skipped.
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
     * All seven known fields are kept as they are; only the unknown fields are removed.
     */
    @Override
    public GetGiftPiecesDetailItem redact(GetGiftPiecesDetailItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
