/*
 * Holds one required signed 32-bit value for a reply and encodes it as protobuf field 1 through
 * Wire. The Builder starts with NearbyClose null and build throws if it is still null, so decoded
 * bytes lacking tag 1 fail rather than defaulting. Unknown tags are kept on decode, re-emitted on
 * encode and dropped by redact.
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

public final class RetGetNearby extends Message<RetGetNearby, RetGetNearby.Builder> {
  public static final ProtoAdapter<RetGetNearby> ADAPTER = new ProtoAdapter_RetGetNearby();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_NEARBYCLOSE = 0;

  public final Integer NearbyClose;

  public RetGetNearby(Integer NearbyClose) {
    this(NearbyClose, ByteString.EMPTY);
  }

  public RetGetNearby(Integer NearbyClose, ByteString unknownFields) {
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
    // Printed even when null; a value of 1 gives "RetGetNearby{N=1}".
    builder.append(", N=").append(NearbyClose);
    return builder.replace(0, 2, "RetGetNearby{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetNearby, Builder> {
    public Integer NearbyClose;

    public Builder() {
    }

    /**
     * Keeps NearbyClose null so that a missing tag 1 surfaces as the exception in build, not as
     * DEFAULT_NEARBYCLOSE.
     */
    public Builder(boolean noinit) {
    }

    public Builder NearbyClose(Integer NearbyClose) {
      this.NearbyClose = NearbyClose;
      return this;
    }

    @Override
    public RetGetNearby build() {
      if (NearbyClose == null) {
        // The exception names the missing field by the label "N".
        throw Internal.missingRequiredFields(NearbyClose, "N");
      }
      return new RetGetNearby(NearbyClose, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetNearby extends ProtoAdapter<RetGetNearby> {
    ProtoAdapter_RetGetNearby() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetNearby.class);
    }

    @Override
    public int encodedSize(RetGetNearby value) {
      // INT32 is a plain signed varint: 0 to 127 take one byte, while a negative value is
      // sign-extended to ten bytes, so -1 sizes as one tag byte plus ten.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.NearbyClose)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetNearby value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.NearbyClose);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetNearby decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value through the setter, so the last one read
          // wins.
          case 1: builder.NearbyClose(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGetNearby redact(RetGetNearby value) {
      Builder builder = value.newBuilder();
      // NearbyClose passes through redaction unchanged; only unknown fields go.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
