/*
 * Holds a single-topic reply as a Wire protobuf message: a ReplyBase at tag 1, an MTopicInfo at
 * tag 2 and ParentTopicId at tag 3 as an unsigned 32-bit varint. The Builder gathers fields and
 * build() wraps them with any unknown bytes, while ProtoAdapter_RetGetTopicInfo handles size,
 * encoding, decoding and redaction. No field is required, and every field is written only when
 * non-null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetTopicInfo extends Message<RetGetTopicInfo, RetGetTopicInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetGetTopicInfo> ADAPTER = new ProtoAdapter_RetGetTopicInfo();

  /**
   * The proto default for ParentTopicId; a decode without tag 3 produces this value through
   * Builder(true).
   */
  public static final Integer DEFAULT_PARENTTOPICID = 0;

  public final ReplyBase Base;

  public final MTopicInfo TopicInfo;

  /**
   * Null only when built by hand without a value; a decoded message always has at least the
   * default 0 here.
   */
  public final Integer ParentTopicId;

  public RetGetTopicInfo( ReplyBase Base,  MTopicInfo TopicInfo,  Integer ParentTopicId) {
    this(Base, TopicInfo, ParentTopicId, ByteString.EMPTY);
  }

  public RetGetTopicInfo( ReplyBase Base,  MTopicInfo TopicInfo,  Integer ParentTopicId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.TopicInfo = TopicInfo;
    this.ParentTopicId = ParentTopicId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.TopicInfo = TopicInfo;
    builder.ParentTopicId = ParentTopicId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (TopicInfo != null) builder.append(", T=").append(TopicInfo);
    // Because decode seeds 0, a decoded message always prints "P=0" or the received id, while a
    // hand-built one omits it when unset.
    if (ParentTopicId != null) builder.append(", P=").append(ParentTopicId);
    return builder.replace(0, 2, "RetGetTopicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetTopicInfo, Builder> {
    public ReplyBase Base;

    public MTopicInfo TopicInfo;

    public Integer ParentTopicId;

    // When decoding, ParentTopicId starts at its default of 0.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        ParentTopicId = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base( ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder TopicInfo( MTopicInfo TopicInfo) {
      this.TopicInfo = TopicInfo;
      return this;
    }

    public Builder ParentTopicId( Integer ParentTopicId) {
      this.ParentTopicId = ParentTopicId;
      return this;
    }

    @Override
    public RetGetTopicInfo build() {
      // There is no required-field check, so a builder with nothing set still produces a message.
      return new RetGetTopicInfo(Base, TopicInfo, ParentTopicId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetTopicInfo extends ProtoAdapter<RetGetTopicInfo> {
    ProtoAdapter_RetGetTopicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetTopicInfo.class);
    }

    @Override
    public int encodedSize(RetGetTopicInfo value) {
      // ParentTopicId is sized as UINT32 and written with the same adapter in encode, keeping the
      // two totals equal.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.TopicInfo != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(2, value.TopicInfo) : 0)
          + (value.ParentTopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ParentTopicId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetTopicInfo value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.TopicInfo != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 2, value.TopicInfo);
      // A decoded message always has ParentTopicId set, so re-encoding it writes tag 3 even when
      // the value is 0.
      if (value.ParentTopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ParentTopicId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetTopicInfo decode(ProtoReader reader) throws IOException {
      // Passing true seeds ParentTopicId with 0 before any tag is read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.TopicInfo(MTopicInfo.ADAPTER.decode(reader)); break;
          // A later tag 3 overwrites an earlier one through the setter.
          case 3: builder.ParentTopicId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetGetTopicInfo redact(RetGetTopicInfo value) {
      Builder builder = value.newBuilder();
      // Each nested message goes through its own adapter's redact, while ParentTopicId is kept as
      // is and unknown fields are cleared.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.TopicInfo != null) builder.TopicInfo = MTopicInfo.ADAPTER.redact(builder.TopicInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
