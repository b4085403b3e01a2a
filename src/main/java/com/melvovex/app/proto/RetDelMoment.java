/*
 * Carries a reply with an optional ReplyBase at tag 1 and an optional 64-bit MomId at tag 2, and
 * converts it to and from protobuf bytes through the nested adapter ADAPTER. Each field is written
 * only when non-null. Decoding starts MomId at 0, so a decoded message always has a MomId, while
 * one built by hand may not. Unknown tags are kept on decode and written back after the known
 * fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelMoment extends Message<RetDelMoment, RetDelMoment.Builder> {
  public static final ProtoAdapter<RetDelMoment> ADAPTER = new ProtoAdapter_RetDelMoment();

  private static final long serialVersionUID = 0L;

  /**
   * Matches the value the Builder assigns when created with defaults.
   */
  public static final Long DEFAULT_MOMID = 0L;

  public final ReplyBase Base;

  /**
   * Null means absent and is then left out of the encoding; 0 is still written as a field.
   */
  public final Long MomId;

  public RetDelMoment(ReplyBase Base, Long MomId) {
    this(Base, MomId, ByteString.EMPTY);
  }

  public RetDelMoment(ReplyBase Base, Long MomId, ByteString unknownFields) {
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
    // For Base null and MomId 7 this gives RetDelMoment{M=7}.
    if (MomId != null) builder.append(", M=").append(MomId);
    return builder.replace(0, 2, "RetDelMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelMoment, Builder> {
    public ReplyBase Base;

    public Long MomId;

    // Decoding starts from the proto default values
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        MomId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    @Override
    public RetDelMoment build() {
      return new RetDelMoment(Base, MomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelMoment extends ProtoAdapter<RetDelMoment> {
    ProtoAdapter_RetDelMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelMoment.class);
    }

    @Override
    public int encodedSize(RetDelMoment value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelMoment value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier id, so the last one read is kept.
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
    public RetDelMoment redact(RetDelMoment value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // MomId is left as it was; only Base is redacted and the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
