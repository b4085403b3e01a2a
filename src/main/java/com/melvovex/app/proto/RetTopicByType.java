/*
 * Pairs two nested messages, a ReplyBase under tag 1 and a TopicItem under tag 2, as a Wire
 * protobuf message. Size, encode, decode and redact each hand the nested parts to those types' own
 * ADAPTER, and only the tags and null handling are done here. Both fields are optional: a null
 * field is neither sized nor written, and decoding leaves a missing field null. Unrecognized tags
 * are kept and survive a decode-then-encode round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTopicByType extends Message<RetTopicByType, RetTopicByType.Builder> {
  public static final ProtoAdapter<RetTopicByType> ADAPTER = new ProtoAdapter_RetTopicByType();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final TopicItem Topic;

  public RetTopicByType(ReplyBase Base, TopicItem Topic) {
    this(Base, Topic, ByteString.EMPTY);
  }

  /**
   * Both references are stored as given, and either may be null.
   */
  public RetTopicByType(ReplyBase Base, TopicItem Topic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Topic = Topic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Topic = Topic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, each through its own toString. With both null the result
    // is "RetTopicByType{}".
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Topic != null) builder.append(", T=").append(Topic);
    return builder.replace(0, 2, "RetTopicByType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTopicByType, Builder> {
    public ReplyBase Base;

    public TopicItem Topic;

    public Builder() {
    }

    /**
     * Neither field has a scalar default, so setDefaults has nothing to set and both constructors
     * leave the fields null.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Topic(TopicItem Topic) {
      this.Topic = Topic;
      return this;
    }

    @Override
    public RetTopicByType build() {
      // Nothing is checked, so any mix of null fields builds.
      return new RetTopicByType(Base, Topic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTopicByType extends ProtoAdapter<RetTopicByType> {
    ProtoAdapter_RetTopicByType() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTopicByType.class);
    }

    @Override
    public int encodedSize(RetTopicByType value) {
      // The nested adapters' encodedSizeWithTag covers the tag, the length prefix and the body of
      // each embedded message. Skipping nulls keeps this total equal to what encode writes.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Topic != null ? TopicItem.ADAPTER.encodedSizeWithTag(2, value.Topic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTopicByType value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.Topic != null) TopicItem.ADAPTER.encodeWithTag(writer, 2, value.Topic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTopicByType decode(ProtoReader reader) throws IOException {
      // A plain builder is enough because there are no defaults to preset.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode reads its own length-delimited bytes. A repeated tag replaces the
          // earlier value instead of merging with it.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Topic(TopicItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder for re-encoding.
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
    public RetTopicByType redact(RetTopicByType value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each non-null nested message through its adapter, so whatever
      // those types redact is removed here as well.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.Topic != null) builder.Topic = TopicItem.ADAPTER.redact(builder.Topic);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
