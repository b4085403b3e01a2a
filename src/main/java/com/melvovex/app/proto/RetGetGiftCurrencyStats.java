/*
 * Carries three required unsigned 32-bit counters at tags 1 to 3 and moves them between Java
 * objects and protobuf bytes through ADAPTER. Decode fills a Builder from whatever tags arrive, in
 * any order, and build then throws unless all three were set. Extra tags are kept as unknown
 * fields and written back after the known ones. Redaction drops only those unknown fields.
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

public final class RetGetGiftCurrencyStats extends Message<RetGetGiftCurrencyStats, RetGetGiftCurrencyStats.Builder> {
  public static final ProtoAdapter<RetGetGiftCurrencyStats> ADAPTER = new ProtoAdapter_RetGetGiftCurrencyStats();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTALCOUNT = 0;

  public static final Integer DEFAULT_RECEIVEVALUE = 0;

  public static final Integer DEFAULT_SENDVALUE = 0;

  public final Integer TotalCount;

  public final Integer ReceiveValue;

  public final Integer SendValue;

  public RetGetGiftCurrencyStats(Integer TotalCount, Integer ReceiveValue, Integer SendValue) {
    this(TotalCount, ReceiveValue, SendValue, ByteString.EMPTY);
  }

  public RetGetGiftCurrencyStats(Integer TotalCount, Integer ReceiveValue, Integer SendValue,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TotalCount = TotalCount;
    this.ReceiveValue = ReceiveValue;
    this.SendValue = SendValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TotalCount = TotalCount;
    builder.ReceiveValue = ReceiveValue;
    builder.SendValue = SendValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three are appended without null checks because build requires them. The text therefore
    // lists T, R and S in that order, for example RetGetGiftCurrencyStats{T=3, R=120, S=45}.
    builder.append(", T=").append(TotalCount);
    builder.append(", R=").append(ReceiveValue);
    builder.append(", S=").append(SendValue);
    return builder.replace(0, 2, "RetGetGiftCurrencyStats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGiftCurrencyStats, Builder> {
    public Integer TotalCount;

    public Integer ReceiveValue;

    public Integer SendValue;

    // applyDefaults: true when the builder is created for decoding
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder TotalCount(Integer TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    public Builder ReceiveValue(Integer ReceiveValue) {
      this.ReceiveValue = ReceiveValue;
      return this;
    }

    public Builder SendValue(Integer SendValue) {
      this.SendValue = SendValue;
      return this;
    }

    @Override
    public RetGetGiftCurrencyStats build() {
      // This check also runs at the end of decoding, so a reply missing any of tags 1 to 3 makes
      // decode throw. The exception names only the fields whose value is null, using the short
      // names T, R and S.
      if (TotalCount == null
          || ReceiveValue == null
          || SendValue == null) {
        throw Internal.missingRequiredFields(TotalCount, "T",
            ReceiveValue, "R",
            SendValue, "S");
      }
      return new RetGetGiftCurrencyStats(TotalCount, ReceiveValue, SendValue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGiftCurrencyStats extends ProtoAdapter<RetGetGiftCurrencyStats> {
    ProtoAdapter_RetGetGiftCurrencyStats() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftCurrencyStats.class);
    }

    @Override
    public int encodedSize(RetGetGiftCurrencyStats value) {
      // Each UINT32 costs one tag byte plus its varint. TotalCount 3 takes 2 bytes and
      // ReceiveValue 300 takes 3, since 300 needs two 7-bit groups.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.TotalCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ReceiveValue)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.SendValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGiftCurrencyStats value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.TotalCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ReceiveValue);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.SendValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGiftCurrencyStats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint32 arrives in a Java Integer, so wire values above 2147483647 read back
          // negative; for example, 4294967295 becomes -1. Encode writes such a negative Integer
          // back as the same unsigned value.
          case 1: builder.TotalCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ReceiveValue(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.SendValue(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetGetGiftCurrencyStats redact(RetGetGiftCurrencyStats value) {
      Builder builder = value.newBuilder();
      // No counter is marked for redaction, so only unknown fields are removed. build still
      // requires all three to be set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
