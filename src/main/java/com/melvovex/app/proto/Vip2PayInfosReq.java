/*
 * Models a request that declares no fields, so every tag read from the wire is kept as an unknown
 * field and written back unchanged. Decoding routes each tag through the default branch into the
 * Builder's unknown-field buffer, build wraps those bytes in a new message, and encoding emits
 * them verbatim.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * vip支付信息（请求）
 */
public final class Vip2PayInfosReq extends Message<Vip2PayInfosReq, Vip2PayInfosReq.Builder> {
  public static final ProtoAdapter<Vip2PayInfosReq> ADAPTER = new ProtoAdapter_Vip2PayInfosReq();

  private static final long serialVersionUID = 0L;

  public Vip2PayInfosReq() {
    this(ByteString.EMPTY);
  }

  public Vip2PayInfosReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so the replace inserts the prefix at position 0 and the result is
    // always "Vip2PayInfosReq{}".
    return builder.replace(0, 2, "Vip2PayInfosReq{").append('}').toString();
  }

  private static final class ProtoAdapter_Vip2PayInfosReq extends ProtoAdapter<Vip2PayInfosReq> {
    ProtoAdapter_Vip2PayInfosReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2PayInfosReq.class);
    }

    @Override
    public int encodedSize(Vip2PayInfosReq value) {
      // With no declared fields the size is just the retained unknown bytes, e.g. 0 for a freshly
      // constructed request.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2PayInfosReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2PayInfosReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so the decoded message holds exactly the fields that were sent,
          // kept for re-encoding.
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
    public Vip2PayInfosReq redact(Vip2PayInfosReq value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields leaves nothing behind, so a redacted request always encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Vip2PayInfosReq, Builder> {
    public Builder(boolean fromDecoder) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public Vip2PayInfosReq build() {
      return new Vip2PayInfosReq(super.buildUnknownFields());
    }
  }
}
