/*
 * Carries two required values for a personal-room background tip, a remaining ticket count and a
 * flag for showing the entrance, and converts them to and from protobuf bytes through Wire.
 * Messages are made through the Builder, whose build rejects a missing value. The nested adapter
 * decodes into that builder, so a payload without either tag fails to decode. Unknown tags are
 * preserved and written back after the two known fields.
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

public final class RetPersonalRoomBgTip extends Message<RetPersonalRoomBgTip, RetPersonalRoomBgTip.Builder> {
  public static final ProtoAdapter<RetPersonalRoomBgTip> ADAPTER = new ProtoAdapter_RetPersonalRoomBgTip();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LEFTTICKETCOUNT = 0L;

  public static final Boolean DEFAULT_SHOWENTRANCE = false;

  /**
   * 剩余门票数
   */
  public final Long LeftTicketCount;

  /**
   * 是否显示门票
   */
  public final Boolean ShowEntrance;

  public RetPersonalRoomBgTip(Long LeftTicketCount, Boolean ShowEntrance) {
    this(LeftTicketCount, ShowEntrance, ByteString.EMPTY);
  }

  public RetPersonalRoomBgTip(Long LeftTicketCount, Boolean ShowEntrance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LeftTicketCount = LeftTicketCount;
    this.ShowEntrance = ShowEntrance;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LeftTicketCount = LeftTicketCount;
    builder.ShowEntrance = ShowEntrance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LeftTicketCount);
    builder.append(", S=").append(ShowEntrance);
    // Both fields are always appended, so replacing the leading ", " yields, for example,
    // RetPersonalRoomBgTip{L=3, S=true}.
    return builder.replace(0, 2, "RetPersonalRoomBgTip{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPersonalRoomBgTip, Builder> {
    public Long LeftTicketCount;

    public Boolean ShowEntrance;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 剩余门票数
     */
    public Builder LeftTicketCount(Long LeftTicketCount) {
      this.LeftTicketCount = LeftTicketCount;
      return this;
    }

    /**
     * 是否显示门票
     */
    public Builder ShowEntrance(Boolean ShowEntrance) {
      this.ShowEntrance = ShowEntrance;
      return this;
    }

    @Override
    public RetPersonalRoomBgTip build() {
      // Both values are required even though defaults are declared above. Those defaults are not
      // applied here, so an unset field makes build throw.
      if (LeftTicketCount == null
          || ShowEntrance == null) {
        throw Internal.missingRequiredFields(LeftTicketCount, "L",
            ShowEntrance, "S");
      }
      return new RetPersonalRoomBgTip(LeftTicketCount, ShowEntrance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPersonalRoomBgTip extends ProtoAdapter<RetPersonalRoomBgTip> {
    ProtoAdapter_RetPersonalRoomBgTip() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPersonalRoomBgTip.class);
    }

    @Override
    public int encodedSize(RetPersonalRoomBgTip value) {
      // This matches encode byte for byte. LeftTicketCount goes under tag 1 as an INT64 varint,
      // where a negative count takes ten bytes. ShowEntrance goes under tag 2 as a one-byte BOOL.
      // Unknown fields follow.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.LeftTicketCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ShowEntrance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPersonalRoomBgTip value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LeftTicketCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ShowEntrance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPersonalRoomBgTip decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of tag 1 or tag 2 replaces the earlier one, so the last value on
          // the wire is kept.
          case 1: builder.LeftTicketCount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.ShowEntrance(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded raw with their own encoding and kept, so they survive a
            // re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetPersonalRoomBgTip redact(RetPersonalRoomBgTip value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so redaction only drops unknown fields and keeps
      // both values, which lets build succeed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
