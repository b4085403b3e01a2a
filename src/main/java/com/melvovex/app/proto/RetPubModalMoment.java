/*
 * Holds one optional ReplyBase in field 1. Any unrecognized wire fields are kept as raw bytes, so
 * they survive a decode-encode round trip. Instances are immutable: newBuilder copies the field
 * and the unknown bytes into a Builder, and build makes a new instance. The nested adapter,
 * exposed as ADAPTER, turns instances into protobuf bytes and back, and decode fills a Builder
 * before calling build.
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
 * 发布模形返回消息
 */
public final class RetPubModalMoment extends Message<RetPubModalMoment, RetPubModalMoment.Builder> {
  public static final ProtoAdapter<RetPubModalMoment> ADAPTER = new ProtoAdapter_RetPubModalMoment();

  private static final long serialVersionUID = 0L;

  /**
   * 基础信息
   */
  public final ReplyBase Base;

  public RetPubModalMoment(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetPubModalMoment(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    // Each present field gets a ", " prefix so the first two characters can later be replaced by
    // the class name; when Base is null nothing is appended.
    if (Base != null) builder.append(", B=").append(Base);
    // On an empty builder, replace clamps its end to length 0, so a null Base prints as
    // RetPubModalMoment{}.
    return builder.replace(0, 2, "RetPubModalMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPubModalMoment, Builder> {
    public ReplyBase Base;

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
    public RetPubModalMoment build() {
      return new RetPubModalMoment(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPubModalMoment extends ProtoAdapter<RetPubModalMoment> {
    ProtoAdapter_RetPubModalMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPubModalMoment.class);
    }

    @Override
    public int encodedSize(RetPubModalMoment value) {
      // Must agree with encode byte for byte. A null Base adds 0; otherwise it adds tag, length
      // prefix and nested bytes, and the stored unknown bytes are added after that.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPubModalMoment value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPubModalMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the bounds opened by beginMessage. A second tag 1 replaces
      // the earlier Base with the later one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // encode writes them back unchanged.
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
    public RetPubModalMoment redact(RetPubModalMoment value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
