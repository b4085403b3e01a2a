/*
 * Carries an optional ReplyBase in field 1 and an optional 64-bit MomId in field 2, plus
 * unrecognized wire fields kept as raw bytes. An immutable instance is changed by copying it into
 * a Builder via newBuilder and calling build. The nested adapter behind ADAPTER writes present
 * fields in tag order. It reads them back through a defaults-enabled Builder, so a decoded reply
 * and a hand-built one show a missing MomId differently.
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
 * 说说发布返回消息
 */
public final class RetPubMoment extends Message<RetPubMoment, RetPubMoment.Builder> {
  public static final ProtoAdapter<RetPubMoment> ADAPTER = new ProtoAdapter_RetPubMoment();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value decode gives when field 2 is absent; an instance built without MomId holds
   * null instead.
   */
  public static final Long DEFAULT_MOMID = 0L;

  /**
   * 基础信息
   */
  public final ReplyBase Base;

  /**
   * 动态id
   */
  public final Long MomId;

  public RetPubMoment(ReplyBase Base, Long MomId) {
    this(Base, MomId, ByteString.EMPTY);
  }

  public RetPubMoment(ReplyBase Base, Long MomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.MomId = MomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.MomId = MomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (MomId != null) builder.append(", M=").append(MomId);
    return builder.replace(0, 2, "RetPubMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPubMoment, Builder> {
    public ReplyBase Base;

    public Long MomId;

    /**
     * decode passes true, so MomId starts at 0 and a payload with no field 2 decodes as MomId 0. A
     * plain new Builder() leaves it null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        MomId = 0L;
      }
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

    /**
     * 动态id
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    @Override
    public RetPubMoment build() {
      return new RetPubMoment(Base, MomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPubMoment extends ProtoAdapter<RetPubMoment> {
    ProtoAdapter_RetPubMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPubMoment.class);
    }

    @Override
    public int encodedSize(RetPubMoment value) {
      // Mirrors encode, and each null field adds 0. MomId as INT64 takes a 1-byte tag plus 1 to 10
      // varint bytes, and any negative id takes the full 10.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPubMoment value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // A MomId of 0 is still written, because presence depends only on null and not on the
      // default value.
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPubMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value rather than merging with it.
          case 2: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetPubMoment redact(RetPubMoment value) {
      Builder builder = value.newBuilder();
      // Base is redacted through its own adapter. MomId passes through unchanged, and unknown
      // fields are dropped because their contents cannot be inspected.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
