/*
 * Wraps one optional ReplyBase as field 1 and preserves unrecognized wire fields as raw bytes.
 * Immutable instances are rebuilt through newBuilder and the Builder's build. The nested adapter,
 * reachable as ADAPTER, computes sizes, encodes present fields and then the unknown bytes, and
 * decodes by feeding tags into a Builder.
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
 * TP动态发布返回消息
 */
public final class RetPubTPMoment extends Message<RetPubTPMoment, RetPubTPMoment.Builder> {
  public static final ProtoAdapter<RetPubTPMoment> ADAPTER = new ProtoAdapter_RetPubTPMoment();

  private static final long serialVersionUID = 0L;

  /**
   * 基础信息
   */
  public final ReplyBase Base;

  public RetPubTPMoment(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetPubTPMoment(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Base is stored as given with no null check; a null Base simply omits field 1 when encoded.
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A ", " prefix is added only when Base is present; the following replace swaps those two
    // characters for the class name.
    if (Base != null) builder.append(", B=").append(Base);
    // If Base is null, replace on the empty builder clamps to length 0, giving RetPubTPMoment{}.
    return builder.replace(0, 2, "RetPubTPMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPubTPMoment, Builder> {
    public ReplyBase Base;

    /**
     * Accepts the defaults flag only for a uniform signature; no field takes a default.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 基础信息
     */
    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetPubTPMoment build() {
      return new RetPubTPMoment(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPubTPMoment extends ProtoAdapter<RetPubTPMoment> {
    ProtoAdapter_RetPubTPMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPubTPMoment.class);
    }

    @Override
    public int encodedSize(RetPubTPMoment value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPubTPMoment value) throws IOException {
      // encode writes field 1 before the unknown bytes, and encodedSize must count exactly these
      // bytes.
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPubTPMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is read by its wire type's raw adapter and stored, so it is
            // written back on encode.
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
    public RetPubTPMoment redact(RetPubTPMoment value) {
      Builder builder = value.newBuilder();
      // Base is replaced by its redacted form and unknown fields are discarded.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
