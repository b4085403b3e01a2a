/*
 * Holds a request of five numeric fields, TopicId, SortBy, StartId, Count and Unix, all of them
 * optional, and converts it to and from the protobuf wire format through the Wire library. Builder
 * never rejects input. The nested ADAPTER writes only non-null fields under tags 1 to 5, followed
 * by any unknown fields kept from decoding. Decoding starts from a Builder whose fields are all
 * zero, so fields absent from the input come back as 0 rather than null, and re-encoding such a
 * message writes those zeros explicitly.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqHotMomentList extends Message<ReqHotMomentList, ReqHotMomentList.Builder> {
  public static final ProtoAdapter<ReqHotMomentList> ADAPTER = new ProtoAdapter_ReqHotMomentList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_SORTBY = 0;

  public static final Long DEFAULT_STARTID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Long DEFAULT_UNIX = 0L;

  public final Long TopicId;

  public final Integer SortBy;

  public final Long StartId;

  public final Integer Count;

  public final Long Unix;

  public ReqHotMomentList(Long TopicId, Integer SortBy, Long StartId, Integer Count, Long Unix) {
    this(TopicId, SortBy, StartId, Count, Unix, ByteString.EMPTY);
  }

  public ReqHotMomentList(Long TopicId, Integer SortBy, Long StartId, Integer Count, Long Unix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TopicId = TopicId;
    this.SortBy = SortBy;
    this.StartId = StartId;
    this.Count = Count;
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TopicId = TopicId;
    builder.SortBy = SortBy;
    builder.StartId = StartId;
    builder.Count = Count;
    builder.Unix = Unix;
    // Unknown fields travel with the copy, so they are encoded again unless cleared, as redact
    // does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is added only when its field is non-null; if all five are null nothing is
    // appended, and replace on the empty buffer still yields ReqHotMomentList{}.
    if (TopicId != null) builder.append(", T=").append(TopicId);
    if (SortBy != null) builder.append(", S=").append(SortBy);
    if (StartId != null) builder.append(", S=").append(StartId);
    if (Count != null) builder.append(", C=").append(Count);
    if (Unix != null) builder.append(", U=").append(Unix);
    return builder.replace(0, 2, "ReqHotMomentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHotMomentList, Builder> {
    public Long TopicId;

    public Integer SortBy;

    public Long StartId;

    public Integer Count;

    public Long Unix;

    public Builder() {
    }

    /**
     * Decode passes true, so every field starts at zero and stays zero unless its tag appears; the
     * no-argument Builder leaves them null instead, and encode skips null fields.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.TopicId = 0L;
        this.SortBy = 0;
        this.StartId = 0L;
        this.Count = 0;
        this.Unix = 0L;
      }
    }

    public Builder TopicId(Long TopicId) {
      this.TopicId = TopicId;
      return this;
    }

    public Builder SortBy(Integer SortBy) {
      this.SortBy = SortBy;
      return this;
    }

    public Builder StartId(Long StartId) {
      this.StartId = StartId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder Unix(Long Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public ReqHotMomentList build() {
      // No field is required, so build returns a message even when every field is null.
      return new ReqHotMomentList(TopicId, SortBy, StartId, Count, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHotMomentList extends ProtoAdapter<ReqHotMomentList> {
    ProtoAdapter_ReqHotMomentList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHotMomentList.class);
    }

    @Override
    public int encodedSize(ReqHotMomentList value) {
      // Each null check here mirrors one in encode, which keeps this size equal to the bytes
      // written; a message decoded from empty input has all five fields at 0, each costing a tag
      // byte plus a one-byte varint, ten bytes in all.
      return (value.TopicId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.TopicId) : 0)
          + (value.SortBy != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.SortBy) : 0)
          + (value.StartId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartId) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count) : 0)
          + (value.Unix != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.Unix) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHotMomentList value) throws IOException {
      if (value.TopicId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TopicId);
      // SortBy and Count use INT32, whose negative values are written as ten-byte varints, while
      // zero and small positive values take one byte.
      if (value.SortBy != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.SortBy);
      if (value.StartId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartId);
      if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      if (value.Unix != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Unix);
      // Unknown fields go last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHotMomentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a tag seen twice keeps its last value, and tags
      // outside 1 to 5 are stored raw so that encode writes them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TopicId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.SortBy(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.StartId(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Unix(ProtoAdapter.INT64.decode(reader)); break;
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
    public ReqHotMomentList redact(ReqHotMomentList value) {
      // Nothing here is marked for redaction, so the result is a copy without unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
