/*
 * Reports an optional LotteryActiveId and EndTime (signed 64-bit, fields 1 and 2), a required
 * signed 32-bit Status (field 3) and any unrecognised fields. Builder collects the values, and
 * build refuses a null Status. Decode creates the builder in its decoding mode, which sets both
 * optional fields to 0, so a decoded message has them non-null even when the bytes lack them. The
 * adapter writes an optional field only when it is non-null. A message built by hand with those
 * fields left null therefore encodes just Status, while a decoded one re-encodes them as explicit
 * zeros.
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

public final class RetHasScreenLottery extends Message<RetHasScreenLottery, RetHasScreenLottery.Builder> {
  public static final ProtoAdapter<RetHasScreenLottery> ADAPTER = new ProtoAdapter_RetHasScreenLottery();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LOTTERYACTIVEID = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public final Long LotteryActiveId;

  public final Long EndTime;

  public final Integer Status;

  public RetHasScreenLottery(Long LotteryActiveId, Long EndTime, Integer Status) {
    this(LotteryActiveId, EndTime, Status, ByteString.EMPTY);
  }

  public RetHasScreenLottery(Long LotteryActiveId, Long EndTime, Integer Status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LotteryActiveId = LotteryActiveId;
    this.EndTime = EndTime;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LotteryActiveId = LotteryActiveId;
    builder.EndTime = EndTime;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Optional fields are listed only when set, while Status is always appended, so the replace
    // always finds a leading comma. EndTime 100 and Status 1 give RetHasScreenLottery{E=100, S=1}.
    if (LotteryActiveId != null) builder.append(", L=").append(LotteryActiveId);
    if (EndTime != null) builder.append(", E=").append(EndTime);
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "RetHasScreenLottery{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHasScreenLottery, Builder> {
    public Long LotteryActiveId;

    public Long EndTime;

    public Integer Status;

    // When decoding, the optional fields start at their defaults
    public Builder(boolean z) {
      // Only the decode path passes true; the no-argument constructor leaves both optional fields
      // null, so they are left out on encode.
      if (z) {
        LotteryActiveId = 0L;
        EndTime = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder LotteryActiveId(Long LotteryActiveId) {
      this.LotteryActiveId = LotteryActiveId;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public RetHasScreenLottery build() {
      // Status is the only required field, so a decode missing tag 3 fails here even though fields
      // 1 and 2 got their zeros.
      if (Status == null) {
        throw Internal.missingRequiredFields(Status, "S");
      }
      return new RetHasScreenLottery(LotteryActiveId, EndTime, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHasScreenLottery extends ProtoAdapter<RetHasScreenLottery> {
    ProtoAdapter_RetHasScreenLottery() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHasScreenLottery.class);
    }

    @Override
    public int encodedSize(RetHasScreenLottery value) {
      // Null optional fields add nothing. INT32 sign-extends negative values, so Status -1 takes
      // one key byte plus ten varint bytes, 11 in total.
      return (value.LotteryActiveId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.LotteryActiveId) : 0)
          + (value.EndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.EndTime) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHasScreenLottery value) throws IOException {
      if (value.LotteryActiveId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LotteryActiveId);
      if (value.EndTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.EndTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHasScreenLottery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so if tag 3 appears twice the later Status
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LotteryActiveId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetHasScreenLottery redact(RetHasScreenLottery value) {
      // Keeps all three fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
