/*
 * Wire protobuf request carrying five optional fields: UserId (uint64, tag 1), ComId (int64, tag
 * 2), StartIndex and Count (uint32, tags 3 and 4) and TopComId (int64, tag 5). Callers fill a
 * Builder, and build() creates the immutable message with no validation. The nested adapter sizes,
 * writes and reads each non-null field in tag order. Unknown tags met while decoding are kept and
 * written back after the known fields.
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
 * Request for moment/get_com_comlist/: one page of the replies to a comment (ComId) under its
 * top comment (TopComId).
 */
public final class ReqComComList extends Message<ReqComComList, ReqComComList.Builder> {
  public static final ProtoAdapter<ReqComComList> ADAPTER = new ProtoAdapter_ReqComComList();

  private static final long serialVersionUID = 0L;

  public final Long UserId;

  public final Long ComId;

  public final Integer StartIndex;

  public final Integer Count;

  public final Long TopComId;

  public ReqComComList(Long UserId, Long ComId, Integer StartIndex, Integer Count, Long TopComId) {
    this(UserId, ComId, StartIndex, Count, TopComId, ByteString.EMPTY);
  }

  /**
   * Every field may be null, meaning absent on the wire; the constructor stores the values without
   * checks.
   */
  public ReqComComList(Long UserId, Long ComId, Integer StartIndex, Integer Count, Long TopComId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ComId = ComId;
    this.StartIndex = StartIndex;
    this.Count = Count;
    this.TopComId = TopComId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ComId = ComId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.TopComId = TopComId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Only non-null fields appear, with replace(0, 2, ...) swapping the first ", " for the prefix.
   * StartIndex=0 and Count=20 alone give ReqComComList{StartIndex=0, Count=20}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", UserId=").append(UserId);
    if (ComId != null) builder.append(", ComId=").append(ComId);
    if (StartIndex != null) builder.append(", StartIndex=").append(StartIndex);
    if (Count != null) builder.append(", Count=").append(Count);
    if (TopComId != null) builder.append(", TopComId=").append(TopComId);
    return builder.replace(0, 2, "ReqComComList{").append('}').toString();
  }

  /**
   * The public fields and the chained setters write the same slots. newBuilder() fills them from
   * an existing message, so one field can be changed and the message rebuilt.
   */
  public static final class Builder extends Message.Builder<ReqComComList, Builder> {
    public Long UserId;

    public Long ComId;

    public Integer StartIndex;

    public Integer Count;

    public Long TopComId;

    public Builder() {
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ComId(Long ComId) {
      this.ComId = ComId;
      return this;
    }

    public Builder StartIndex(Integer StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder TopComId(Long TopComId) {
      this.TopComId = TopComId;
      return this;
    }

    @Override
    public ReqComComList build() {
      return new ReqComComList(UserId, ComId, StartIndex, Count, TopComId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqComComList extends ProtoAdapter<ReqComComList> {
    ProtoAdapter_ReqComComList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqComComList.class);
    }

    /**
     * Mirrors encode field for field so the total matches the bytes written. A StartIndex of 0
     * still costs 2 bytes, because a set field is written even when zero, and a Count of 20 costs
     * 2. A negative ComId or TopComId takes a ten-byte varint under int64.
     */
    @Override
    public int encodedSize(ReqComComList value) {
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.ComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ComId) : 0)
          + (value.StartIndex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.StartIndex) : 0)
          + (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count) : 0)
          + (value.TopComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.TopComId) : 0)
          + value.unknownFields().size();
    }

    /**
     * StartIndex and Count go out as uint32, so a negative Integer is written as its unsigned
     * 32-bit value rather than rejected.
     */
    @Override
    public void encode(ProtoWriter writer, ReqComComList value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.ComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ComId);
      if (value.StartIndex != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.StartIndex);
      if (value.Count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      if (value.TopComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.TopComId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqComComList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ComId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.TopComId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqComComList redact(ReqComComList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
