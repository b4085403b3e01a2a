/*
 * Request message with one optional string, a topic name, stored as tag 1 and encoded with the
 * Wire library. build() never checks the name, so it may be null when the message is made by hand,
 * and the adapter then writes nothing for it. Decoding starts its Builder with an empty string, so
 * a parsed message has a non-null name whether or not tag 1 was present. The shared ADAPTER also
 * keeps and writes back unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetTopicByName extends Message<ReqGetTopicByName, ReqGetTopicByName.Builder> {
  public static final ProtoAdapter<ReqGetTopicByName> ADAPTER = new ProtoAdapter_ReqGetTopicByName();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOPICNAME = "";

  public final String TopicName;

  public ReqGetTopicByName(String TopicName) {
    this(TopicName, ByteString.EMPTY);
  }

  public ReqGetTopicByName(String TopicName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TopicName = TopicName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TopicName = TopicName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null name leaves the buffer empty, and replace still works because it clamps its end
    // index, giving ReqGetTopicByName{}.
    if (TopicName != null) builder.append(", T=").append(TopicName);
    return builder.replace(0, 2, "ReqGetTopicByName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetTopicByName, Builder> {
    public String TopicName;

    // When decoding, an absent field reads as the empty default.
    public Builder(boolean z) {
      if (z) {
        TopicName = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder TopicName(String TopicName) {
      this.TopicName = TopicName;
      return this;
    }

    @Override
    public ReqGetTopicByName build() {
      // No required-field check applies, so a null name passes through to the message.
      return new ReqGetTopicByName(TopicName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetTopicByName extends ProtoAdapter<ReqGetTopicByName> {
    ProtoAdapter_ReqGetTopicByName() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetTopicByName.class);
    }

    @Override
    public int encodedSize(ReqGetTopicByName value) {
      // Only null is skipped, so an empty name still costs two bytes (key and zero length). "ab"
      // costs 1 + 1 + 2 = 4 bytes.
      return (value.TopicName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.TopicName) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetTopicByName value) throws IOException {
      // The same null test as in encodedSize keeps the counted and written bytes in step.
      if (value.TopicName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.TopicName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetTopicByName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces any earlier value, including the empty default.
          case 1: builder.TopicName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Other tags are kept raw so re-encoding reproduces them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetTopicByName redact(ReqGetTopicByName value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the topic name is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
