/*
 * Immutable Wire protobuf message with three required fields: an int32 Total in tag 1, a string
 * Des in tag 2 and an int32 Time in tag 3. The Builder collects the values, and its build()
 * rejects any that are still null. ADAPTER.decode fills a Builder from the wire and ends in that
 * same build(), while encode writes tags 1 to 3 and then any unknown fields kept from decoding.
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

public final class OrderMsg extends Message<OrderMsg, OrderMsg.Builder> {
  public static final ProtoAdapter<OrderMsg> ADAPTER = new ProtoAdapter_OrderMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are never applied by the Builder, so input that omits a field still fails in build().
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final String DEFAULT_DES = "";

  public static final Integer DEFAULT_TIME = 0;

  public final Integer Total;

  public final String Des;

  public final Integer Time;

  public OrderMsg(Integer Total, String Des, Integer Time) {
    this(Total, Des, Time, ByteString.EMPTY);
  }

  public OrderMsg(Integer Total, String Des, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    this.Des = Des;
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    // The returned Builder holds the same values plus the unknown fields, so calling build() on it
    // reproduces this message's content.
    Builder builder = new Builder();
    builder.Total = Total;
    builder.Des = Des;
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Total);
    builder.append(", D=").append(Des);
    builder.append(", T=").append(Time);
    // Drops the leading ", " and prefixes the class name: Total=3, Des="x", Time=9 gives
    // "OrderMsg{T=3, D=x, T=9}".
    return builder.replace(0, 2, "OrderMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderMsg, Builder> {
    public Integer Total;

    public String Des;

    public Integer Time;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder Des(String Des) {
      this.Des = Des;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public OrderMsg build() {
      // All three fields are required; a decoded stream missing tag 1, 2 or 3 ends in the
      // exception below.
      if (Total == null
          || Des == null
          || Time == null) {
        throw Internal.missingRequiredFields(Total, "T", Des, "D", Time, "T");
      }
      return new OrderMsg(Total, Des, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderMsg extends ProtoAdapter<OrderMsg> {
    ProtoAdapter_OrderMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderMsg.class);
    }

    @Override
    public int encodedSize(OrderMsg value) {
      // Must equal the number of bytes encode produces, since this size becomes the length prefix
      // when the message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Des)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderMsg value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Des);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Des(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Fields with other tags are kept as raw values, so a later encode passes them
            // through.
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
    public OrderMsg redact(OrderMsg value) {
      // Only unknown fields are removed; Total, Des and Time are all kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
