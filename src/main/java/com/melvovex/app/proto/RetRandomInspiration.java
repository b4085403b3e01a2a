/*
 * Carries three optional nested messages, a ReplyBase and two MTopicInfo values, and converts them
 * to and from protobuf through Wire. None is required, so build accepts any mix of nulls. The
 * adapter handles the fields as tags 1, 2 and 3 and skips absent ones in both size and encode, so
 * the two agree. Decode routes tags through a fresh Builder and keeps unrecognised tags as unknown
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

public final class RetRandomInspiration extends Message<RetRandomInspiration, RetRandomInspiration.Builder> {
  public static final ProtoAdapter<RetRandomInspiration> ADAPTER = new ProtoAdapter_RetRandomInspiration();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final MTopicInfo TopTopic;

  public final MTopicInfo SubTopTopic;

  public RetRandomInspiration(ReplyBase Base, MTopicInfo TopTopic, MTopicInfo SubTopTopic) {
    this(Base, TopTopic, SubTopTopic, ByteString.EMPTY);
  }

  public RetRandomInspiration(ReplyBase Base, MTopicInfo TopTopic, MTopicInfo SubTopTopic,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.TopTopic = TopTopic;
    this.SubTopTopic = SubTopTopic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.TopTopic = TopTopic;
    builder.SubTopTopic = SubTopTopic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (TopTopic != null) builder.append(", T=").append(TopTopic);
    if (SubTopTopic != null) builder.append(", S=").append(SubTopTopic);
    // Null fields are left out; when all three are null the buffer is empty and the result is
    // "RetRandomInspiration{}".
    return builder.replace(0, 2, "RetRandomInspiration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRandomInspiration, Builder> {
    public ReplyBase Base;

    public MTopicInfo TopTopic;

    public MTopicInfo SubTopTopic;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder TopTopic(MTopicInfo TopTopic) {
      this.TopTopic = TopTopic;
      return this;
    }

    public Builder SubTopTopic(MTopicInfo SubTopTopic) {
      this.SubTopTopic = SubTopTopic;
      return this;
    }

    @Override
    public RetRandomInspiration build() {
      // No field is checked, so an empty builder yields a message with three nulls.
      return new RetRandomInspiration(Base, TopTopic, SubTopTopic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRandomInspiration extends ProtoAdapter<RetRandomInspiration> {
    ProtoAdapter_RetRandomInspiration() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRandomInspiration.class);
    }

    @Override
    public int encodedSize(RetRandomInspiration value) {
      // Each present nested message costs its tag byte, a length varint and its own encoded size;
      // a null adds 0, matching encode, which writes nothing for it.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.TopTopic != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(2, value.TopTopic) : 0)
          + (value.SubTopTopic != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(3, value.SubTopTopic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRandomInspiration value) throws IOException {
      // Fields go out in tag order 1, 2, 3, followed by the preserved unknown bytes.
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.TopTopic != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 2, value.TopTopic);
      if (value.SubTopTopic != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 3, value.SubTopTopic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRandomInspiration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Tags 2 and 3 share the MTopicInfo adapter, so only the tag number decides which slot
          // gets the value; a repeated tag keeps the last value read.
          case 2: builder.TopTopic(MTopicInfo.ADAPTER.decode(reader)); break;
          case 3: builder.SubTopTopic(MTopicInfo.ADAPTER.decode(reader)); break;
          // Unknown tags are decoded by their wire type and kept, so a later encode writes them
          // back after the known fields.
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
    public RetRandomInspiration redact(RetRandomInspiration value) {
      Builder builder = value.newBuilder();
      // Each present nested message is redacted through its own adapter and null ones stay null;
      // unknown fields are then dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      if (builder.TopTopic != null) builder.TopTopic = MTopicInfo.ADAPTER.redact(builder.TopTopic);
      if (builder.SubTopTopic != null) builder.SubTopTopic = MTopicInfo.ADAPTER.redact(builder.SubTopTopic);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
