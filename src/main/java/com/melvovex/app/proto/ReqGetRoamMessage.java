/*
 * Holds a request carrying two optional integers, MsgNum and Time, and converts it to and from
 * protobuf bytes with Wire. The Builder gathers values with no required-field check. The nested
 * adapter writes each field only when it is non-null and then writes any unknown bytes. Decoding
 * starts both fields at zero, so a decoded message has no null fields, while one built by hand
 * may.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetRoamMessage extends Message<ReqGetRoamMessage, ReqGetRoamMessage.Builder> {
  public static final ProtoAdapter<ReqGetRoamMessage> ADAPTER = new ProtoAdapter_ReqGetRoamMessage();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSGNUM = 0;

  public static final Integer DEFAULT_TIME = 0;

  public final Integer MsgNum;

  public final Integer Time;

  public ReqGetRoamMessage(Integer MsgNum, Integer Time) {
    this(MsgNum, Time, ByteString.EMPTY);
  }

  public ReqGetRoamMessage(Integer MsgNum, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgNum = MsgNum;
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgNum = MsgNum;
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped: MsgNum 3 with Time null gives ReqGetRoamMessage{M=3}, and both null
    // gives ReqGetRoamMessage{}.
    if (MsgNum != null) builder.append(", M=").append(MsgNum);
    if (Time != null) builder.append(", T=").append(Time);
    return builder.replace(0, 2, "ReqGetRoamMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetRoamMessage, Builder> {
    public Integer MsgNum;

    public Integer Time;

    /**
     * When {@code z} is set, fields start from their proto defaults (used while decoding).
     */
    public Builder(boolean z) {
      // Because these start at 0 rather than null, decoded zeros are written back: decoding an
      // empty input and encoding the result produces tags 1 and 2 each with 0, four bytes in all.
      if (z) {
        MsgNum = 0;
        Time = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder MsgNum(Integer MsgNum) {
      this.MsgNum = MsgNum;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    /**
     * Nulls pass through, so fields left unset on a no-argument Builder stay null and are left out
     * when encoded.
     */
    @Override
    public ReqGetRoamMessage build() {
      return new ReqGetRoamMessage(MsgNum, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetRoamMessage extends ProtoAdapter<ReqGetRoamMessage> {
    ProtoAdapter_ReqGetRoamMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoamMessage.class);
    }

    @Override
    public int encodedSize(ReqGetRoamMessage value) {
      // Each INT32 costs one tag byte plus its varint; MsgNum 300, for example, adds 1 + 2 = 3
      // bytes, and a negative value takes ten bytes after the tag.
      int size = 0;
      if (value.MsgNum != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.MsgNum);
      if (value.Time != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetRoamMessage value) throws IOException {
      if (value.MsgNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.MsgNum);
      if (value.Time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetRoamMessage decode(ProtoReader reader) throws IOException {
      // Builder(true) preloads zeros, so a missing tag decodes to 0, and a repeated tag keeps its
      // last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MsgNum(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGetRoamMessage redact(ReqGetRoamMessage value) {
      // Drops the unknown fields only; MsgNum and Time are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
