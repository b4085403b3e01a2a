/*
 * Vip2SignAwardReq carries one required 32-bit Index and converts it to and from protobuf wire
 * form with Wire. A Builder collects Index, and build() refuses to produce a message without it.
 * The adapter writes Index as varint field 1 ahead of any unknown fields retained from a decode.
 * It reads by feeding tags into a Builder, so input lacking field 1 makes decode throw. redact
 * returns a copy that keeps Index but drops every unknown field.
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

public final class Vip2SignAwardReq extends Message<Vip2SignAwardReq, Vip2SignAwardReq.Builder> {
  public static final ProtoAdapter<Vip2SignAwardReq> ADAPTER = new ProtoAdapter_Vip2SignAwardReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to this value; an unset Index throws instead of becoming 0.
   */
  public static final Integer DEFAULT_INDEX = 0;

  /**
   * 第N天领取
   */
  public final Integer Index;

  public Vip2SignAwardReq(Integer Index) {
    this(Index, ByteString.EMPTY);
  }

  public Vip2SignAwardReq(Integer Index, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Index = Index;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Index = Index;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Index 3 renders as "Vip2SignAwardReq{I=3}" once the leading ", " is replaced.
    builder.append(", I=").append(Index);
    return builder.replace(0, 2, "Vip2SignAwardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2SignAwardReq, Builder> {
    public Integer Index;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 第N天领取
     */
    public Builder Index(Integer Index) {
      this.Index = Index;
      return this;
    }

    @Override
    public Vip2SignAwardReq build() {
      if (Index == null) {
        // The exception reports the field under its label "I", matching the label toString uses.
        throw Internal.missingRequiredFields(Index, "I");
      }
      return new Vip2SignAwardReq(Index, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2SignAwardReq extends ProtoAdapter<Vip2SignAwardReq> {
    ProtoAdapter_Vip2SignAwardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2SignAwardReq.class);
    }

    @Override
    public int encodedSize(Vip2SignAwardReq value) {
      // Index 3 costs 2 bytes (key 8 plus one varint byte); protobuf int32 sign-extends negatives,
      // so -1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Index)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2SignAwardReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Index);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2SignAwardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Later copies of field 1 replace earlier ones, so the final value is kept.
          case 1: builder.Index(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call must follow the loop: it restores the reader's enclosing scope before build()
      // validates Index.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Vip2SignAwardReq redact(Vip2SignAwardReq value) {
      Builder builder = value.newBuilder();
      // Index itself is left as is; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
