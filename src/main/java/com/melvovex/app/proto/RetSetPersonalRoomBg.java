/*
 * Carries an optional 64-bit count, LeftTicketCount, under tag 1, where null means absent.
 * encodedSize and encode skip tag 1 when the count is null, and toString leaves it out. Decoding
 * uses Builder(true), which presets the count to DEFAULT_LEFTTICKETCOUNT, so bytes without tag 1
 * decode to 0 rather than null, and re-encoding that object then writes tag 1 explicitly. A
 * Builder made with the no-argument constructor starts at null instead, and build accepts that.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetPersonalRoomBg extends Message<RetSetPersonalRoomBg, RetSetPersonalRoomBg.Builder> {
  public static final ProtoAdapter<RetSetPersonalRoomBg> ADAPTER = new ProtoAdapter_RetSetPersonalRoomBg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LEFTTICKETCOUNT = 0L;

  public final Long LeftTicketCount;

  public RetSetPersonalRoomBg(Long LeftTicketCount) {
    this(LeftTicketCount, ByteString.EMPTY);
  }

  public RetSetPersonalRoomBg(Long LeftTicketCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LeftTicketCount = LeftTicketCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LeftTicketCount = LeftTicketCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null count the builder stays empty and the result is "RetSetPersonalRoomBg{}"; a
    // count of 7 gives "RetSetPersonalRoomBg{L=7}".
    if (LeftTicketCount != null) builder.append(", L=").append(LeftTicketCount);
    return builder.replace(0, 2, "RetSetPersonalRoomBg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetPersonalRoomBg, Builder> {
    public Long LeftTicketCount;

    public Builder(boolean withDefaults) {
      // the decoder starts from the field's default value
      if (withDefaults) {
        LeftTicketCount = DEFAULT_LEFTTICKETCOUNT;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder LeftTicketCount(Long LeftTicketCount) {
      this.LeftTicketCount = LeftTicketCount;
      return this;
    }

    @Override
    public RetSetPersonalRoomBg build() {
      // There is no null check, so build accepts an absent count.
      return new RetSetPersonalRoomBg(LeftTicketCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetPersonalRoomBg extends ProtoAdapter<RetSetPersonalRoomBg> {
    ProtoAdapter_RetSetPersonalRoomBg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetPersonalRoomBg.class);
    }

    @Override
    public int encodedSize(RetSetPersonalRoomBg value) {
      // Must agree with encode: both include tag 1 only when the count is non-null, and a count of
      // 5 adds two bytes, one key byte and one varint byte.
      return (value.LeftTicketCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.LeftTicketCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetPersonalRoomBg value) throws IOException {
      if (value.LeftTicketCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LeftTicketCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetPersonalRoomBg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // This overwrites the preset default, and a later tag 1 replaces an earlier one.
          case 1: builder.LeftTicketCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetSetPersonalRoomBg redact(RetSetPersonalRoomBg value) {
      Builder builder = value.newBuilder();
      // The count survives redaction; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
