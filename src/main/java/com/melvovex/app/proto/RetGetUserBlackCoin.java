/*
 * Holds a reply with a required BlackCoin and an optional ColdBlackCoin, both single-precision
 * floats, and turns it into and back from protobuf bytes with the Wire library. A Builder made
 * with no arguments leaves ColdBlackCoin null, and encode then omits field 2. The Builder that
 * decode uses starts ColdBlackCoin at 0, so a decoded message never has it null. build() throws if
 * BlackCoin is unset, whichever way the Builder was made. Unrecognised tags are kept as raw bytes
 * and written after the known fields.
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

public final class RetGetUserBlackCoin extends Message<RetGetUserBlackCoin, RetGetUserBlackCoin.Builder> {
  public static final ProtoAdapter<RetGetUserBlackCoin> ADAPTER = new ProtoAdapter_RetGetUserBlackCoin();

  private static final long serialVersionUID = 0L;

  /**
   * Equal to the start value the decoding Builder gives ColdBlackCoin.
   */
  public static final Float DEFAULT_BLACKCOIN = 0F;

  public static final Float DEFAULT_COLDBLACKCOIN = 0F;

  public final Float BlackCoin;

  public final Float ColdBlackCoin;

  public RetGetUserBlackCoin(Float BlackCoin, Float ColdBlackCoin) {
    this(BlackCoin, ColdBlackCoin, ByteString.EMPTY);
  }

  public RetGetUserBlackCoin(Float BlackCoin, Float ColdBlackCoin, ByteString unknownFields) {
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
    // BlackCoin is always printed, even as null, while C appears only when set; so BlackCoin 1.5
    // with no cold value prints RetGetUserBlackCoin{B=1.5}.
    if (ColdBlackCoin != null) builder.append(", C=").append(ColdBlackCoin);
    return builder.replace(0, 2, "RetGetUserBlackCoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBlackCoin, Builder> {
    public Float BlackCoin;

    public Float ColdBlackCoin;

    public Builder(boolean withDefaults) {
      // Optional fields start at their default when decoding
      if (withDefaults) {
        // A decoded message without field 2 thus holds 0F instead of null, and encoding it again
        // adds field 2 with 0F, 5 more bytes than the input had.
        ColdBlackCoin = 0F;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder BlackCoin(Float BlackCoin) {
      this.BlackCoin = BlackCoin;
      return this;
    }

    public Builder ColdBlackCoin(Float ColdBlackCoin) {
      this.ColdBlackCoin = ColdBlackCoin;
      return this;
    }

    @Override
    public RetGetUserBlackCoin build() {
      // Required whether the message was decoded or built by hand, because neither constructor
      // gives BlackCoin a start value.
      if (BlackCoin == null) {
        throw Internal.missingRequiredFields(BlackCoin, "B");
      }
      return new RetGetUserBlackCoin(BlackCoin, ColdBlackCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBlackCoin extends ProtoAdapter<RetGetUserBlackCoin> {
    ProtoAdapter_RetGetUserBlackCoin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBlackCoin.class);
    }

    @Override
    public int encodedSize(RetGetUserBlackCoin value) {
      // Each float costs 5 bytes, a one-byte tag plus four fixed bytes, so a message with both
      // fields and no unknowns measures 10.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.BlackCoin)
          + (value.ColdBlackCoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.ColdBlackCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBlackCoin value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.BlackCoin);
      // The null check is what lets a hand-built message leave field 2 out; this mirrors the
      // conditional term in encodedSize.
      if (value.ColdBlackCoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.ColdBlackCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBlackCoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last BlackCoin on the wire wins.
          case 1: builder.BlackCoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.ColdBlackCoin(ProtoAdapter.FLOAT.decode(reader)); break;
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
    public RetGetUserBlackCoin redact(RetGetUserBlackCoin value) {
      // Only unknown fields are dropped; both coin amounts stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
