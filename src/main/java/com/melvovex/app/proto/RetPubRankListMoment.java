/*
 * Holds a single optional ReplyBase in field 1 alongside raw unknown-field bytes, and provides
 * protobuf encoding and decoding through the nested adapter exposed as ADAPTER. Instances never
 * change after construction. Edits go through newBuilder, which copies both the field and the
 * unknown bytes, then build. decode parses field 1 into a Builder, keeps any other tag as an
 * unknown field, and builds the result.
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
 * 榜单发布返回消息
 */
public final class RetPubRankListMoment extends Message<RetPubRankListMoment, RetPubRankListMoment.Builder> {
  public static final ProtoAdapter<RetPubRankListMoment> ADAPTER = new ProtoAdapter_RetPubRankListMoment();

  private static final long serialVersionUID = 0L;

  /**
   * 基础信息
   */
  public final ReplyBase Base;

  public RetPubRankListMoment(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetPubRankListMoment(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  /**
   * Copying the unknown bytes too means a rebuilt instance still carries fields this class does
   * not declare.
   */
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
    // Present fields are written with a leading ", ", which the next line overwrites with the
    // class prefix.
    if (Base != null) builder.append(", B=").append(Base);
    // With a null Base the builder is empty and the result is RetPubRankListMoment{}.
    return builder.replace(0, 2, "RetPubRankListMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPubRankListMoment, Builder> {
    public ReplyBase Base;

    /**
     * The flag changes nothing here, because the one field has no scalar default and stays null.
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
    public RetPubRankListMoment build() {
      return new RetPubRankListMoment(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPubRankListMoment extends ProtoAdapter<RetPubRankListMoment> {
    ProtoAdapter_RetPubRankListMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPubRankListMoment.class);
    }

    @Override
    public int encodedSize(RetPubRankListMoment value) {
      // Must stay consistent with encode: 0 for a null Base, otherwise the tagged, length-prefixed
      // nested size, plus the unknown bytes.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPubRankListMoment value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPubRankListMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, the last decoded ReplyBase is kept.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
    public RetPubRankListMoment redact(RetPubRankListMoment value) {
      Builder builder = value.newBuilder();
      // Unknown fields are cleared because they cannot be redacted field by field; Base is
      // redacted by ReplyBase's own adapter.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
