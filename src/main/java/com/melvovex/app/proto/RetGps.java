/*
 * Wire message with one optional int64 field, Time, under tag 1, plus preserved unknown fields.
 * The builder used by decode starts Time at 0, so decoded input lacking tag 1 yields 0, while a
 * message built by hand may carry null. Encoding, size calculation and toString all skip Time when
 * it is null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGps extends Message<RetGps, RetGps.Builder> {
  public static final ProtoAdapter<RetGps> ADAPTER = new ProtoAdapter_RetGps();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public final Long Time;

  public RetGps(Long Time) {
    this(Time, ByteString.EMPTY);
  }

  public RetGps(Long Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With Time null the buffer is empty and replace clamps its end index to the length, giving
    // RetGps{}; with Time 7 it gives RetGps{T=7}.
    if (Time != null) builder.append(", T=").append(Time);
    return builder.replace(0, 2, "RetGps{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGps, Builder> {
    public Long Time;

    // A builder used for decoding starts with Time set to 0.
    public Builder(boolean z) {
      if (z) {
        Time = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Time(Long Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetGps build() {
      // Nothing is required here, so build never throws and Time may stay null.
      return new RetGps(Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGps extends ProtoAdapter<RetGps> {
    ProtoAdapter_RetGps() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGps.class);
    }

    @Override
    public int encodedSize(RetGps value) {
      int size = 0;
      // The null check mirrors encode, so a message without Time adds no bytes; Time 0 is still
      // written, costing 2 bytes, one for the tag and one for the varint.
      if (value.Time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.Time);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGps value) throws IOException {
      if (value.Time != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGps decode(ProtoReader reader) throws IOException {
      // The true flag presets Time to 0, so an input with no tag 1 decodes to 0 rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetGps redact(RetGps value) {
      Builder builder = value.newBuilder();
      // Time has nothing to redact; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
