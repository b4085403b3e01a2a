/*
 * Holds three numeric values as a Wire protobuf message: a required float bcoin (tag 1), an
 * optional float gcoin (tag 2) and an optional uint32 lollipop (tag 3). An optional field left
 * null is skipped in both the size and the encoded bytes, while bcoin is always written. Decoding
 * goes through a builder created with defaults, so absent optional fields come back as zero rather
 * than null. build rejects any result without bcoin.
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

public final class RetConvertGoods extends Message<RetConvertGoods, RetConvertGoods.Builder> {
  public static final ProtoAdapter<RetConvertGoods> ADAPTER = new ProtoAdapter_RetConvertGoods();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_BCOIN = 0.0f;

  public static final Float DEFAULT_GCOIN = DEFAULT_BCOIN;

  public static final Integer DEFAULT_LOLLIPOP = 0;

  public final Float bcoin;

  public final Float gcoin;

  /**
   * It is read as uint32 into a signed Integer, so wire values above Integer.MAX_VALUE appear
   * negative; 4294967295 reads back as -1.
   */
  public final Integer lollipop;

  public RetConvertGoods(Float bcoin, Float gcoin, Integer lollipop) {
    this(bcoin, gcoin, lollipop, ByteString.EMPTY);
  }

  public RetConvertGoods(Float bcoin, Float gcoin, Integer lollipop, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bcoin = bcoin;
    this.gcoin = gcoin;
    this.lollipop = lollipop;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bcoin = bcoin;
    builder.gcoin = gcoin;
    builder.lollipop = lollipop;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", b=").append(bcoin);
    // bcoin always prints, but gcoin and lollipop print only when set. The first ", " is replaced
    // by the prefix, so a lone bcoin of 1.5 prints RetConvertGoods{b=1.5}.
    if (gcoin != null) builder.append(", g=").append(gcoin);
    if (lollipop != null) builder.append(", l=").append(lollipop);
    return builder.replace(0, 2, "RetConvertGoods{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetConvertGoods, Builder> {
    public Float bcoin;

    public Float gcoin;

    public Integer lollipop;

    public Builder(boolean withDefaults) {
      // Only decode passes true. A message decoded from bytes holding just tag 1 therefore has
      // gcoin 0.0 and lollipop 0, whereas new Builder() leaves both null. Since encode writes any
      // non-null optional, re-encoding that decoded message adds tag 2 (key plus 4 bytes, 5 in
      // all) and tag 3 (key plus a one-byte varint, 2 in all).
      if (withDefaults) {
        gcoin = 0.0f;
        lollipop = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder bcoin(Float bcoin) {
      this.bcoin = bcoin;
      return this;
    }

    public Builder gcoin(Float gcoin) {
      this.gcoin = gcoin;
      return this;
    }

    public Builder lollipop(Integer lollipop) {
      this.lollipop = lollipop;
      return this;
    }

    @Override
    public RetConvertGoods build() {
      // withDefaults never sets bcoin, so bcoin is the one field whose absence makes the build
      // fail, naming the field b.
      if (bcoin == null) {
        throw Internal.missingRequiredFields(bcoin, "b");
      }
      return new RetConvertGoods(bcoin, gcoin, lollipop, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetConvertGoods extends ProtoAdapter<RetConvertGoods> {
    ProtoAdapter_RetConvertGoods() {
      super(FieldEncoding.LENGTH_DELIMITED, RetConvertGoods.class);
    }

    @Override
    public int encodedSize(RetConvertGoods value) {
      // These null checks mirror encode's exactly, so the computed size always equals the bytes
      // written for the same value.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.bcoin)
          + (value.gcoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.gcoin) : 0)
          + (value.lollipop != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lollipop) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetConvertGoods value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.bcoin);
      // Optional fields are written only when non-null, always after tag 1 and in tag order.
      if (value.gcoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.gcoin);
      if (value.lollipop != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lollipop);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetConvertGoods decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last value read wins.
          case 1: builder.bcoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.gcoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.lollipop(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetConvertGoods redact(RetConvertGoods value) {
      Builder builder = value.newBuilder();
      // No field is changed; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
