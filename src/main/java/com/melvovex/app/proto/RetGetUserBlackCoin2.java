/*
 * Holds a reply with a required BlackCoin and an optional ColdBlackCoin, both doubles, and turns
 * it into and back from protobuf bytes with the Wire library. Each value is written as a fixed
 * 64-bit field. A Builder made with no arguments leaves ColdBlackCoin null, and encode then skips
 * field 2. The Builder that decode uses starts ColdBlackCoin at 0.0, so a decoded message always
 * carries it. build() throws when BlackCoin is missing, and unrecognised tags are kept as raw
 * bytes and written after the known fields.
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

public final class RetGetUserBlackCoin2 extends Message<RetGetUserBlackCoin2, RetGetUserBlackCoin2.Builder> {
  public static final ProtoAdapter<RetGetUserBlackCoin2> ADAPTER = new ProtoAdapter_RetGetUserBlackCoin2();

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_BLACKCOIN = 0D;

  /**
   * Equal to the value the decoding Builder assigns before reading any tags.
   */
  public static final Double DEFAULT_COLDBLACKCOIN = 0.0D;

  public final Double BlackCoin;

  public final Double ColdBlackCoin;

  public RetGetUserBlackCoin2(Double BlackCoin, Double ColdBlackCoin) {
    this(BlackCoin, ColdBlackCoin, ByteString.EMPTY);
  }

  public RetGetUserBlackCoin2(Double BlackCoin, Double ColdBlackCoin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BlackCoin = BlackCoin;
    this.ColdBlackCoin = ColdBlackCoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BlackCoin = BlackCoin;
    builder.ColdBlackCoin = ColdBlackCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(BlackCoin);
    // The B part is always appended, so the leading ", " that replace removes is always there;
    // BlackCoin 2.0 with ColdBlackCoin 0.5 prints RetGetUserBlackCoin2{B=2.0, C=0.5}.
    if (ColdBlackCoin != null) builder.append(", C=").append(ColdBlackCoin);
    return builder.replace(0, 2, "RetGetUserBlackCoin2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBlackCoin2, Builder> {
    public Double BlackCoin;

    public Double ColdBlackCoin;

    public Builder(boolean withDefaults) {
      // Optional fields start at their default when decoding
      if (withDefaults) {
        // Input that lacks field 2 therefore decodes to 0.0, and encoding that message writes
        // field 2 back out, 9 bytes that were not in the input.
        ColdBlackCoin = 0.0D;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder BlackCoin(Double BlackCoin) {
      this.BlackCoin = BlackCoin;
      return this;
    }

    public Builder ColdBlackCoin(Double ColdBlackCoin) {
      this.ColdBlackCoin = ColdBlackCoin;
      return this;
    }

    @Override
    public RetGetUserBlackCoin2 build() {
      // Required on both paths, because no constructor gives BlackCoin a start value, so input
      // without tag 1 fails here.
      if (BlackCoin == null) {
        throw Internal.missingRequiredFields(BlackCoin, "B");
      }
      return new RetGetUserBlackCoin2(BlackCoin, ColdBlackCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBlackCoin2 extends ProtoAdapter<RetGetUserBlackCoin2> {
    ProtoAdapter_RetGetUserBlackCoin2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBlackCoin2.class);
    }

    @Override
    public int encodedSize(RetGetUserBlackCoin2 value) {
      // A double costs 9 bytes, a one-byte tag plus eight fixed bytes; both fields together with
      // no unknown fields give 18.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.BlackCoin)
          + (value.ColdBlackCoin != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.ColdBlackCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBlackCoin2 value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.BlackCoin);
      // Skipped only when the value is null, which happens only for messages built without the
      // decoding defaults.
      if (value.ColdBlackCoin != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.ColdBlackCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBlackCoin2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one, so the last value on the wire is kept.
          case 1: builder.BlackCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.ColdBlackCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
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
    public RetGetUserBlackCoin2 redact(RetGetUserBlackCoin2 value) {
      Builder builder = value.newBuilder();
      // Keeps both amounts and drops only the unknown fields before rebuilding, so the required
      // check in build() still holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
