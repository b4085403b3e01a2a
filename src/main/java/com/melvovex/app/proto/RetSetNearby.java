/*
 * Carries one required 32-bit integer, NearbyClose, under tag 1. The Builder holds the value,
 * build refuses a null one, and the nested adapter writes it as an INT32 varint followed by any
 * unknown fields kept from decoding. The withDefaults flag of the Builder changes nothing here, so
 * a message lacking tag 1 fails in build instead of taking DEFAULT_NEARBYCLOSE. newBuilder copies
 * the value and the unknown fields into a fresh Builder.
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

public final class RetSetNearby extends Message<RetSetNearby, RetSetNearby.Builder> {
  public static final ProtoAdapter<RetSetNearby> ADAPTER = new ProtoAdapter_RetSetNearby();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads this default; the Builder never presets it.
   */
  public static final Integer DEFAULT_NEARBYCLOSE = 0;

  public final Integer NearbyClose;

  public RetSetNearby(Integer NearbyClose) {
    this(NearbyClose, ByteString.EMPTY);
  }

  public RetSetNearby(Integer NearbyClose, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NearbyClose = NearbyClose;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NearbyClose = NearbyClose;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Written without a check because the field is required; the replace below cuts the leading ",
    // ", so 3 prints as "RetSetNearby{N=3}".
    builder.append(", N=").append(NearbyClose);
    return builder.replace(0, 2, "RetSetNearby{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetNearby, Builder> {
    public Integer NearbyClose;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder NearbyClose(Integer NearbyClose) {
      this.NearbyClose = NearbyClose;
      return this;
    }

    @Override
    public RetSetNearby build() {
      if (NearbyClose == null) {
        throw Internal.missingRequiredFields(NearbyClose, "N");
      }
      return new RetSetNearby(NearbyClose, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetNearby extends ProtoAdapter<RetSetNearby> {
    ProtoAdapter_RetSetNearby() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetNearby.class);
    }

    @Override
    public int encodedSize(RetSetNearby value) {
      // Tag 1 is always counted, even for zero: 0 takes a one-byte key plus a one-byte varint, two
      // bytes in all, while a negative value needs a ten-byte varint after the key.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.NearbyClose)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetNearby value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.NearbyClose);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetNearby decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.NearbyClose(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetSetNearby redact(RetSetNearby value) {
      Builder builder = value.newBuilder();
      // The integer is kept as it is; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
