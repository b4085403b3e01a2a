/*
 * A Wire protobuf message with a repeated int64 list under tag 1 and an optional int64 DefaultTime
 * under tag 2. Neither field is required, so build never throws. A Builder(true) used for decoding
 * starts DefaultTime at 0, while a plain Builder leaves it null. The encoder skips a null
 * DefaultTime, so a message built by hand with no time and then re-read comes back with 0 instead
 * of null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetPkTimeCfg extends Message<RetPkTimeCfg, RetPkTimeCfg.Builder> {
  public static final ProtoAdapter<RetPkTimeCfg> ADAPTER = new ProtoAdapter_RetPkTimeCfg();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value Builder(true) assigns before decoding starts.
   */
  public static final Long DEFAULT_DEFAULTTIME = 0L;

  public final List<Long> PkTimes;

  public final Long DefaultTime;

  public RetPkTimeCfg(List<Long> PkTimes, Long DefaultTime) {
    this(PkTimes, DefaultTime, ByteString.EMPTY);
  }

  public RetPkTimeCfg(List<Long> PkTimes, Long DefaultTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PkTimes = Internal.immutableCopyOf("PkTimes", PkTimes);
    this.DefaultTime = DefaultTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PkTimes = Internal.copyOf("PkTimes", PkTimes);
    builder.DefaultTime = DefaultTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!PkTimes.isEmpty()) builder.append(", P=").append(PkTimes);
    // Both parts are optional in the text form; a new empty builder prints "RetPkTimeCfg{}".
    if (DefaultTime != null) builder.append(", D=").append(DefaultTime);
    return builder.replace(0, 2, "RetPkTimeCfg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPkTimeCfg, Builder> {
    public List<Long> PkTimes;

    public Long DefaultTime;

    /**
     * Only decoding builders set the 0 start; a Builder() built directly keeps DefaultTime null.
     */
    public Builder(boolean decoding) {
      PkTimes = Internal.newMutableList();
      // A decoded message starts from the default time
      if (decoding) {
        DefaultTime = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * The given list is stored as is after the null-element check; the message constructor makes
     * the immutable copy.
     */
    public Builder PkTimes(List<Long> PkTimes) {
      Internal.checkElementsNotNull(PkTimes);
      this.PkTimes = PkTimes;
      return this;
    }

    public Builder DefaultTime(Long DefaultTime) {
      this.DefaultTime = DefaultTime;
      return this;
    }

    @Override
    public RetPkTimeCfg build() {
      // No required checks here: an empty list and a null DefaultTime are both accepted.
      return new RetPkTimeCfg(PkTimes, DefaultTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPkTimeCfg extends ProtoAdapter<RetPkTimeCfg> {
    ProtoAdapter_RetPkTimeCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPkTimeCfg.class);
    }

    @Override
    public int encodedSize(RetPkTimeCfg value) {
      int size = 0;
      size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, value.PkTimes);
      // A null DefaultTime adds no bytes, e.g. new Builder().build() encodes to zero bytes and
      // decodes back with DefaultTime 0.
      size += value.DefaultTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.DefaultTime) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetPkTimeCfg value) throws IOException {
      // Each time value is written as its own tag-1 field, in list order.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.PkTimes);
      if (value.DefaultTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.DefaultTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPkTimeCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field appends one value, so duplicates are kept and order is preserved.
          case 1: builder.PkTimes.add(ProtoAdapter.INT64.decode(reader)); break;
          // A repeated tag 2 overwrites; the last one read wins.
          case 2: builder.DefaultTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetPkTimeCfg redact(RetPkTimeCfg value) {
      Builder builder = value.newBuilder();
      // No field is redacted; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
