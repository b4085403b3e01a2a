/*
 * Defines the Wire protobuf message for a request holding a user id, a field T, a start index and
 * a count, together with its Builder and private adapter. Every field is optional: build() never
 * checks for null, and encode writes only the non-null fields. Decoding starts from Builder(true),
 * which sets every field to 0, and then overwrites those present in the stream. A decoded message
 * therefore has no nulls and re-encodes all four fields, even if the input held none. Unknown tags
 * survive a round trip and are dropped by redact.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqHudogDetail extends Message<ReqHudogDetail, ReqHudogDetail.Builder> {
  public static final ProtoAdapter<ReqHudogDetail> ADAPTER = new ProtoAdapter_ReqHudogDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant equals the value Builder(true) pre-fills for its field.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_T = 0;

  public static final Long DEFAULT_STARTINDEX = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * Written as int32 field 2, so a negative value takes ten varint bytes.
   */
  public final Integer T;

  /**
   * 从第几条开始
   */
  public final Long StartIndex;

  /**
   * 数量
   */
  public final Long Count;

  public ReqHudogDetail(Long UserId, Integer T, Long StartIndex, Long Count) {
    this(UserId, T, StartIndex, Count, ByteString.EMPTY);
  }

  public ReqHudogDetail(Long UserId, Integer T, Long StartIndex, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.T = T;
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.T = T;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field prints only when non-null. If all are null, nothing is appended, and replace(0,
    // 2, ...) on the empty buffer clamps its end, giving ReqHudogDetail{}.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (T != null) builder.append(", T=").append(T);
    if (StartIndex != null) builder.append(", S=").append(StartIndex);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqHudogDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHudogDetail, Builder> {
    public Long UserId;

    public Integer T;

    /**
     * 从第几条开始
     */
    public Long StartIndex;

    /**
     * 数量
     */
    public Long Count;

    public Builder(boolean z) {
      // decoding starts from the proto defaults of all fields
      if (z) {
        // With these zeros, decoding empty input yields four zero fields rather than nulls.
        UserId = 0L;
        T = 0;
        StartIndex = 0L;
        Count = 0L;
      }
    }

    /**
     * Fields stay null here, so a message built this way without setting any field encodes to zero
     * bytes.
     */
    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    /**
     * 从第几条开始
     */
    public Builder StartIndex(Long StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    /**
     * 数量
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqHudogDetail build() {
      // Nothing is required, so build() never throws, and null fields pass through as null.
      return new ReqHudogDetail(UserId, T, StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHudogDetail extends ProtoAdapter<ReqHudogDetail> {
    ProtoAdapter_ReqHudogDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHudogDetail.class);
    }

    @Override
    public int encodedSize(ReqHudogDetail value) {
      // Null fields cost nothing, but a zero still costs a tag byte and a value byte. A decoded
      // empty message therefore re-encodes to 8 bytes: four fields at 2 bytes each.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.T) : 0)
          + (value.StartIndex != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartIndex) : 0)
          + (value.Count != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHudogDetail value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.T != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      // StartIndex and Count use int64, so a negative value takes ten varint bytes. UserId uses
      // uint64, so values above Long.MAX_VALUE read back as negative.
      if (value.StartIndex != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartIndex);
      if (value.Count != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHudogDetail decode(ProtoReader reader) throws IOException {
      // Seeds every field with 0. Tags present in the stream overwrite these, and a repeated tag
      // keeps its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are stored raw with their encoding and written back by encode
            // after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqHudogDetail redact(ReqHudogDetail value) {
      Builder builder = value.newBuilder();
      // All four numeric fields are kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
