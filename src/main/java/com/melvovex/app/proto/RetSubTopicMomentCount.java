/*
 * Defines a reply message with an optional ReplyBase and a list of per-subtopic moment counts,
 * each a nested message pairing a subtopic id with a 64-bit count. Built messages are immutable:
 * newBuilder copies the fields into a mutable Builder, and build makes a new message from it. Each
 * ADAPTER turns messages into protobuf bytes and back. encodedSize and encode must agree field for
 * field, and decode fills a Builder tag by tag. Tags the adapter does not know are kept as unknown
 * fields and written back by encode, so they survive a decode and re-encode.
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

public final class RetSubTopicMomentCount extends Message<RetSubTopicMomentCount, RetSubTopicMomentCount.Builder> {
  public static final ProtoAdapter<RetSubTopicMomentCount> ADAPTER = new ProtoAdapter_RetSubTopicMomentCount();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final List<TopicMomentCount> MomentCounts;

  public RetSubTopicMomentCount(ReplyBase Base, List<TopicMomentCount> MomentCounts) {
    this(Base, MomentCounts, ByteString.EMPTY);
  }

  public RetSubTopicMomentCount(ReplyBase Base, List<TopicMomentCount> MomentCounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // Stores an immutable copy, so later changes to the caller's list, such as a Builder's, never
    // reach this message. toString calls isEmpty on this field, so it must not be null.
    this.MomentCounts = Internal.immutableCopyOf("MomentCounts", MomentCounts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // Takes a mutable copy, so edits to builder.MomentCounts leave this message's list alone;
    // redact relies on this when it changes the copy in place.
    builder.MomentCounts = Internal.copyOf("MomentCounts", MomentCounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (!MomentCounts.isEmpty()) builder.append(", M=").append(MomentCounts);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class header. With nothing set the buffer is empty, the replace
    // covers zero characters, and the result is "RetSubTopicMomentCount{}".
    return builder.replace(0, 2, "RetSubTopicMomentCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSubTopicMomentCount, Builder> {
    public ReplyBase Base;

    public List<TopicMomentCount> MomentCounts;

    public Builder(boolean withDefaults) {
      // The list starts empty whatever withDefaults is, so decode can append to it directly.
      MomentCounts = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder MomentCounts(List<TopicMomentCount> MomentCounts) {
      // The elements are checked, but the list is stored by reference; it is only copied when
      // build hands it to the constructor.
      Internal.checkElementsNotNull(MomentCounts);
      this.MomentCounts = MomentCounts;
      return this;
    }

    @Override
    public RetSubTopicMomentCount build() {
      return new RetSubTopicMomentCount(Base, MomentCounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSubTopicMomentCount extends ProtoAdapter<RetSubTopicMomentCount> {
    ProtoAdapter_RetSubTopicMomentCount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSubTopicMomentCount.class);
    }

    @Override
    public int encodedSize(RetSubTopicMomentCount value) {
      // Must equal the bytes encode writes. An empty list adds 0, and a null Base adds nothing
      // because encode skips it as well.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + TopicMomentCount.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MomentCounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSubTopicMomentCount value) throws IOException {
      if (value.Base != null) {
        ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      }
      // Writes one tag-2 record per element, in list order; an empty list writes nothing.
      TopicMomentCount.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MomentCounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSubTopicMomentCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage goes back to endMessage after the loop. nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 overwrites the earlier Base through the setter. Each tag 2 appends one
          // element, which keeps the wire order.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          case 2: builder.MomentCounts.add(TopicMomentCount.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored rather
            // than skipped, so encode can write them back.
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
    public RetSubTopicMomentCount redact(RetSubTopicMomentCount value) {
      Builder builder = value.newBuilder();
      // Works on the builder's copies: Base and each list element are redacted by their own
      // adapters, and then the unknown fields are dropped.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      Internal.redactElements(builder.MomentCounts, TopicMomentCount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class TopicMomentCount extends Message<TopicMomentCount, TopicMomentCount.Builder> {
    public static final ProtoAdapter<TopicMomentCount> ADAPTER = new ProtoAdapter_TopicMomentCount();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_SUBTOPICID = 0;

    public static final Long DEFAULT_MOMENTCOUNT = 0L;

    public final Integer SubTopicId;

    public final Long MomentCount;

    public TopicMomentCount(Integer SubTopicId, Long MomentCount) {
      this(SubTopicId, MomentCount, ByteString.EMPTY);
    }

    public TopicMomentCount(Integer SubTopicId, Long MomentCount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SubTopicId = SubTopicId;
      this.MomentCount = MomentCount;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.SubTopicId = SubTopicId;
      builder.MomentCount = MomentCount;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (SubTopicId != null) builder.append(", S=").append(SubTopicId);
      if (MomentCount != null) builder.append(", M=").append(MomentCount);
      return builder.replace(0, 2, "TopicMomentCount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TopicMomentCount, Builder> {
      public Integer SubTopicId;

      public Long MomentCount;

      // Decoding starts from the proto defaults so absent fields read as zero.
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          SubTopicId = 0;
          MomentCount = 0L;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder SubTopicId(Integer SubTopicId) {
        this.SubTopicId = SubTopicId;
        return this;
      }

      public Builder MomentCount(Long MomentCount) {
        this.MomentCount = MomentCount;
        return this;
      }

      @Override
      public TopicMomentCount build() {
        return new TopicMomentCount(SubTopicId, MomentCount, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TopicMomentCount extends ProtoAdapter<TopicMomentCount> {
      ProtoAdapter_TopicMomentCount() {
        super(FieldEncoding.LENGTH_DELIMITED, TopicMomentCount.class);
      }

      @Override
      public int encodedSize(TopicMomentCount value) {
        // For example, SubTopicId 5 and MomentCount 300 give 2 bytes for field 1 (a key byte and a
        // one-byte varint). Field 2 adds 3 bytes (a key byte and the two-byte varint of 300), so
        // the total is 5 plus any unknown fields.
        return (value.SubTopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.SubTopicId) : 0)
            + (value.MomentCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentCount) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, TopicMomentCount value) throws IOException {
        if (value.SubTopicId != null) {
          // UINT32 reads the Integer as unsigned, so a negative id is written as a five-byte
          // varint.
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.SubTopicId);
        }
        if (value.MomentCount != null) {
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentCount);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public TopicMomentCount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.SubTopicId(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.MomentCount(ProtoAdapter.INT64.decode(reader)); break;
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
      public TopicMomentCount redact(TopicMomentCount value) {
        Builder builder = value.newBuilder();
        // Only the unknown fields are removed; both counts stay as they were.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
