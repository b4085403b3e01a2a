/*
 * Groups one optional top MTopicInfo (tag 1) with an ordered list of MTopicInfo entries (tag 2) as
 * a protobuf message. Neither field is required, so build has no missing-field check, and an empty
 * input decodes to a null TopTopic and an empty list. Decoding appends one element to the
 * builder's list for each tag-2 occurrence, and encoding writes them back in list order, followed
 * by any unknown tags kept from decoding. The nested values are sized, encoded, decoded and
 * redacted through MTopicInfo.ADAPTER.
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

public final class TopicItem extends Message<TopicItem, TopicItem.Builder> {
  public static final ProtoAdapter<TopicItem> ADAPTER = new ProtoAdapter_TopicItem();

  private static final long serialVersionUID = 0L;

  public final MTopicInfo TopTopic;

  public final List<MTopicInfo> SubTopics;

  public TopicItem(MTopicInfo TopTopic, List<MTopicInfo> SubTopics) {
    this(TopTopic, SubTopics, ByteString.EMPTY);
  }

  public TopicItem(MTopicInfo TopTopic, List<MTopicInfo> SubTopics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TopTopic = TopTopic;
    this.SubTopics = Internal.immutableCopyOf("SubTopics", SubTopics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TopTopic = TopTopic;
    builder.SubTopics = Internal.copyOf("SubTopics", SubTopics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (TopTopic != null) builder.append(", T=").append(TopTopic);
    // If TopTopic is null and the list is empty, nothing is appended, and replace(0, 2, ...) on
    // the empty buffer still yields "TopicItem{}".
    if (!SubTopics.isEmpty()) builder.append(", S=").append(SubTopics);
    return builder.replace(0, 2, "TopicItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicItem, Builder> {
    public MTopicInfo TopTopic;

    public List<MTopicInfo> SubTopics;

    public Builder(boolean forDecoding) {
      // Each builder, decoding or not, starts with a mutable list so decode can call SubTopics.add
      // on it directly.
      SubTopics = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder TopTopic(MTopicInfo TopTopic) {
      this.TopTopic = TopTopic;
      return this;
    }

    public Builder SubTopics(List<MTopicInfo> SubTopics) {
      // The elements are checked before the passed list replaces the builder's current one; the
      // builder then holds that list itself.
      Internal.checkElementsNotNull(SubTopics);
      this.SubTopics = SubTopics;
      return this;
    }

    @Override
    public TopicItem build() {
      return new TopicItem(TopTopic, SubTopics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TopicItem extends ProtoAdapter<TopicItem> {
    ProtoAdapter_TopicItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TopicItem.class);
    }

    @Override
    public int encodedSize(TopicItem value) {
      // An empty SubTopics list adds nothing here, so a message with only TopTopic costs just the
      // tag-1 entry plus unknown fields.
      return (value.TopTopic != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(1, value.TopTopic) : 0)
          + MTopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.SubTopics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopicItem value) throws IOException {
      if (value.TopTopic != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 1, value.TopTopic);
      MTopicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.SubTopics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TopTopic(MTopicInfo.ADAPTER.decode(reader)); break;
          // Unlike tag 1, where a repeat replaces the earlier TopTopic, each tag-2 occurrence
          // appends, so entries accumulate in the order read.
          case 2: builder.SubTopics.add(MTopicInfo.ADAPTER.decode(reader)); break;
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
    public TopicItem redact(TopicItem value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted too: TopTopic only when present, and each list element is
      // replaced in the builder's list by redactElements.
      if (builder.TopTopic != null) builder.TopTopic = MTopicInfo.ADAPTER.redact(builder.TopTopic);
      Internal.redactElements(builder.SubTopics, MTopicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
