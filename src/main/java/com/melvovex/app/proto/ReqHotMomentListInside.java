/*
 * Holds a request for a page of hot moments as an immutable Wire protobuf message: user, topic,
 * sort mode, start id, record count and timestamp, all optional. Callers fill the nested Builder
 * and call build, or use a constructor; the adapter in ADAPTER turns instances into bytes and
 * back. Encoding skips null fields, but decoding starts from a Builder preset to 0, so an absent
 * field comes back as 0, not null. Unrecognised tags are kept as unknown fields and written back
 * after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqHotMomentListInside extends Message<ReqHotMomentListInside, ReqHotMomentListInside.Builder> {
  public static final ProtoAdapter<ReqHotMomentListInside> ADAPTER = new ProtoAdapter_ReqHotMomentListInside();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) copies these six zero defaults, and decode uses that constructor, so they become
   * the value of any field missing from the input.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_SORTBY = 0;

  public static final Long DEFAULT_STARTID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Long DEFAULT_UNIX = 0L;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 话题ID
   */
  public final Long TopicId;

  /**
   * 排序方式
   */
  public final Integer SortBy;

  /**
   * 起始id
   */
  public final Long StartId;

  /**
   * 读取条数
   */
  public final Integer Count;

  /**
   * 时间戳
   */
  public final Long Unix;

  public ReqHotMomentListInside(Long UserId, Long TopicId, Integer SortBy, Long StartId, Integer Count, Long Unix) {
    this(UserId, TopicId, SortBy, StartId, Count, Unix, ByteString.EMPTY);
  }

  public ReqHotMomentListInside(Long UserId, Long TopicId, Integer SortBy, Long StartId, Integer Count, Long Unix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.TopicId = TopicId;
    this.SortBy = SortBy;
    this.StartId = StartId;
    this.Count = Count;
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.TopicId = TopicId;
    builder.SortBy = SortBy;
    builder.StartId = StartId;
    builder.Count = Count;
    builder.Unix = Unix;
    // Copying the unknown fields lets a message rebuilt from this builder re-encode tags it did
    // not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a ", X=" piece, so UserId=7 and Count=20 give the buffer ", U=7,
    // C=20".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (TopicId != null) builder.append(", T=").append(TopicId);
    if (SortBy != null) builder.append(", S=").append(SortBy);
    if (StartId != null) builder.append(", S=").append(StartId);
    if (Count != null) builder.append(", C=").append(Count);
    if (Unix != null) builder.append(", U=").append(Unix);
    // Replacing the first two characters swaps the leading ", " for the class prefix, giving
    // "ReqHotMomentListInside{U=7, C=20}". With every field null the buffer is empty, replace
    // clamps its end to 0, and the result is "ReqHotMomentListInside{}".
    return builder.replace(0, 2, "ReqHotMomentListInside{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHotMomentListInside, Builder> {
    public Long UserId;

    public Long TopicId;

    public Integer SortBy;

    public Long StartId;

    public Integer Count;

    public Long Unix;

    public Builder() {
    }

    /**
     * True presets all six fields to their DEFAULT_ values of 0; the no-argument form leaves them
     * null, which build accepts because it checks no field.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        UserId = DEFAULT_USERID;
        TopicId = DEFAULT_TOPICID;
        SortBy = DEFAULT_SORTBY;
        StartId = DEFAULT_STARTID;
        Count = DEFAULT_COUNT;
        Unix = DEFAULT_UNIX;
      }
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 话题ID
     */
    public Builder TopicId(Long TopicId) {
      this.TopicId = TopicId;
      return this;
    }

    /**
     * 排序方式
     */
    public Builder SortBy(Integer SortBy) {
      this.SortBy = SortBy;
      return this;
    }

    /**
     * 起始id
     */
    public Builder StartId(Long StartId) {
      this.StartId = StartId;
      return this;
    }

    /**
     * 读取条数
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder Unix(Long Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public ReqHotMomentListInside build() {
      return new ReqHotMomentListInside(UserId, TopicId, SortBy, StartId, Count, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHotMomentListInside extends ProtoAdapter<ReqHotMomentListInside> {
    ProtoAdapter_ReqHotMomentListInside() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHotMomentListInside.class);
    }

    @Override
    public int encodedSize(ReqHotMomentListInside value) {
      // This must agree byte for byte with encode. Each non-null field adds its tag plus a varint,
      // so Count=20 on tag 5 costs 2 bytes. A negative INT32 such as SortBy=-1 costs 11 bytes,
      // because protobuf sign-extends it to 64 bits.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.TopicId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.TopicId) : 0)
          + (value.SortBy != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.SortBy) : 0)
          + (value.StartId != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.StartId) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count) : 0)
          + (value.Unix != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.Unix) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHotMomentListInside value) throws IOException {
      // Fields go out in tag order 1 to 6. Tag numbers and scalar types must match the peer's
      // schema, or values land in the wrong field.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.TopicId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TopicId);
      if (value.SortBy != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.SortBy);
      if (value.StartId != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.StartId);
      if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
      if (value.Unix != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Unix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHotMomentListInside decode(ProtoReader reader) throws IOException {
      // Presetting defaults means a field the sender left null and so omitted decodes as 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up. A repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.TopicId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.SortBy(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.StartId(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Unix(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The raw adapter for the peeked wire type consumes the value, so the reader stays
            // aligned and encode can append the tag again.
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
    public ReqHotMomentListInside redact(ReqHotMomentListInside value) {
      // All six declared fields are kept; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
