/*
 * Vip2PayReq holds one required 64-bit value, Id, and moves it to and from protobuf wire form
 * through the Wire library. Callers either construct it directly or fill a Builder whose build()
 * rejects a null Id. The nested adapter encodes Id as field 1, followed by any preserved unknown
 * bytes. Decoding feeds each tag into a Builder and then calls build(), so input that lacks field
 * 1 fails to decode. newBuilder and redact both round-trip through that same Builder.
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

public final class Vip2PayReq extends Message<Vip2PayReq, Vip2PayReq.Builder> {
  public static final ProtoAdapter<Vip2PayReq> ADAPTER = new ProtoAdapter_Vip2PayReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes this value, so an unset Id throws rather than becoming 0.
   */
  public static final Long DEFAULT_ID = 0L;

  /**
   * 充值档位id
   */
  public final Long Id;

  public Vip2PayReq(Long Id) {
    this(Id, ByteString.EMPTY);
  }

  public Vip2PayReq(Long Id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    // Unknown fields are carried over too, so a message edited through its builder still
    // re-encodes the tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    // replace swaps the leading ", " for the class prefix, so Id 7 renders as "Vip2PayReq{I=7}".
    return builder.replace(0, 2, "Vip2PayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2PayReq, Builder> {
    public Long Id;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 充值档位id
     */
    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    @Override
    public Vip2PayReq build() {
      if (Id == null) {
        throw Internal.missingRequiredFields(Id, "I");
      }
      return new Vip2PayReq(Id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2PayReq extends ProtoAdapter<Vip2PayReq> {
    ProtoAdapter_Vip2PayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2PayReq.class);
    }

    @Override
    public int encodedSize(Vip2PayReq value) {
      // The size is the key plus a varint: Id 5 costs one key byte (field 1, varint type) and one
      // value byte, 2 in total, while a negative Id takes ten value bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2PayReq value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2PayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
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
    public Vip2PayReq redact(Vip2PayReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
