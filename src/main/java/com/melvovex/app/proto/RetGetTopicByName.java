/*
 * Holds a topic lookup reply as a Wire protobuf message: a ReplyBase at tag 1, one MTopicInfo at
 * tag 2 and a repeated list of MTopicInfo at tag 3. The Builder collects fields, the constructor
 * freezes the list into an immutable copy, and ProtoAdapter_RetGetTopicByName encodes, sizes,
 * decodes and redacts. All three fields are optional; tags it does not recognise are kept as
 * unknown bytes and written back on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGetTopicByName extends Message<RetGetTopicByName, RetGetTopicByName.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetGetTopicByName> ADAPTER = new ProtoAdapter_RetGetTopicByName();

  /**
   * May be null; encode, encodedSize and toString each skip it when it is absent.
   */
  public final ReplyBase Base;

  public final MTopicInfo TopTopic;

  public final List<MTopicInfo> SubTopics;

  public RetGetTopicByName( ReplyBase Base,  MTopicInfo TopTopic,  List<MTopicInfo> SubTopics) {
    this(Base, TopTopic, SubTopics, ByteString.EMPTY);
  }

  public RetGetTopicByName( ReplyBase Base,  MTopicInfo TopTopic,  List<MTopicInfo> SubTopics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.TopTopic = TopTopic;
    // SubTopics is never null after construction, even when the message was built with no
    // subtopics.
    this.SubTopics = Internal.immutableCopyOf("SubTopics", SubTopics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.TopTopic = TopTopic;
    // The builder gets a mutable copy, so the decoder or a caller can append without touching this
    // message.
    builder.SubTopics = Internal.copyOf("SubTopics", SubTopics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (TopTopic != null) builder.append(", T=").append(TopTopic);
    if (!SubTopics.isEmpty()) builder.append(", S=").append(SubTopics);
    // For example, a message with only TopTopic set prints "RetGetTopicByName{T=...}". The leading
    // ", " is replaced whichever field comes first.
    return builder.replace(0, 2, "RetGetTopicByName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetTopicByName, Builder> {
    public ReplyBase Base;

    public MTopicInfo TopTopic;

    public List<MTopicInfo> SubTopics;

    /**
     * The list is created on every builder, whatever the flag, so decode's add calls always have a
     * list to append to.
     */
    public Builder(boolean withDefaults) {
      SubTopics = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Base( ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder TopTopic( MTopicInfo TopTopic) {
      this.TopTopic = TopTopic;
      return this;
    }

    /**
     * The caller's list is stored as given after null elements are rejected; it is copied only at
     * build().
     */
    public Builder SubTopics( List<MTopicInfo> SubTopics) {
      Internal.checkElementsNotNull(SubTopics);
      this.SubTopics = SubTopics;
      return this;
    }

    @Override
    public RetGetTopicByName build() {
      return new RetGetTopicByName(Base, TopTopic, SubTopics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetTopicByName extends ProtoAdapter<RetGetTopicByName> {
    ProtoAdapter_RetGetTopicByName() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetTopicByName.class);
    }

    @Override
    public int encodedSize(RetGetTopicByName value) {
      // The two single messages count only when present, the list counts each element under tag 3,
      // and the unknown bytes are added last, matching encode.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.TopTopic != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(2, value.TopTopic) : 0)
          + MTopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SubTopics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetTopicByName value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.TopTopic != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 2, value.TopTopic);
      MTopicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SubTopics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetTopicByName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.TopTopic(MTopicInfo.ADAPTER.decode(reader)); break;
          // Each tag-3 entry appends one subtopic, preserving wire order.
          case 3: builder.SubTopics.add(MTopicInfo.ADAPTER.decode(reader)); break;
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
    public RetGetTopicByName redact(RetGetTopicByName value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters and the list element by element; null
      // singles stay null.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.TopTopic != null) builder.TopTopic = MTopicInfo.ADAPTER.redact(builder.TopTopic);
      Internal.redactElements(builder.SubTopics, MTopicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
