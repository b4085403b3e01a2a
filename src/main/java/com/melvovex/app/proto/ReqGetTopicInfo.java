/*
 * Carries one optional topic id as protobuf field 1, with Wire's ADAPTER doing the byte
 * conversion. Build it through Builder or the constructor, and change it via newBuilder and build,
 * since the field is final. decode fills a Builder tag by tag and builds at the end, keeping
 * unknown tags so that re-encoding does not drop them.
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
 * Request for moment/get_topic_info/: one topic by its id.
 */
public final class ReqGetTopicInfo extends Message<ReqGetTopicInfo, ReqGetTopicInfo.Builder> {
  public static final ProtoAdapter<ReqGetTopicInfo> ADAPTER = new ProtoAdapter_ReqGetTopicInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent and is not written; an id of 0 is written as an explicit field.
   */
  public final Integer TopicId;

  public ReqGetTopicInfo(Integer TopicId) {
    this(TopicId, ByteString.EMPTY);
  }

  public ReqGetTopicInfo(Integer TopicId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TopicId = TopicId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TopicId = TopicId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (TopicId != null) builder.append(", TopicId=").append(TopicId);
    return builder.replace(0, 2, "ReqGetTopicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetTopicInfo, Builder> {
    public Integer TopicId;

    public Builder() {
    }

    public Builder TopicId(Integer TopicId) {
      this.TopicId = TopicId;
      return this;
    }

    @Override
    public ReqGetTopicInfo build() {
      // buildUnknownFields returns whatever addUnknownField gathered during decode, or what
      // newBuilder copied in.
      return new ReqGetTopicInfo(TopicId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetTopicInfo extends ProtoAdapter<ReqGetTopicInfo> {
    ProtoAdapter_ReqGetTopicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetTopicInfo.class);
    }

    @Override
    public int encodedSize(ReqGetTopicInfo value) {
      // TopicId 300 under tag 1 takes a 1-byte key and a 2-byte varint, 3 bytes, plus the unknown
      // bytes. Keep this in step with encode.
      return (value.TopicId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.TopicId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetTopicInfo value) throws IOException {
      if (value.TopicId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.TopicId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetTopicInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TopicId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage, so the two calls must pair around the tag
      // loop for the reader to return to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetTopicInfo redact(ReqGetTopicInfo value) {
      // Only unknown fields are dropped; TopicId passes through as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
