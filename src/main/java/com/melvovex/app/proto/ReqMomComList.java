/*
 * Carries five optional numeric fields and maps them to and from protobuf tags 1 to 5 through
 * Wire. Any field may be null: build() accepts nulls, and the adapter skips null fields when
 * sizing and writing. Decoding starts from Builder(true), which sets every field to zero, so a
 * decoded message has no null fields and an absent tag reads back as 0. Unknown tags survive a
 * decode and are written again after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqMomComList extends Message<ReqMomComList, ReqMomComList.Builder> {
  public static final ProtoAdapter<ReqMomComList> ADAPTER = new ProtoAdapter_ReqMomComList();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults used only by Builder(true), which decode relies on to turn absent tags into 0.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Integer DEFAULT_STARTINDEX = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Long DEFAULT_TOPCOMID = 0L;

  /**
   * U 用户ID
   */
  public final Long UserId;

  /**
   * M 动态ID
   */
  public final Long MomId;

  /**
   * S 起始位置
   */
  public final Integer StartIndex;

  /**
   * C 获取个数
   */
  public final Integer Count;

  /**
   * Tag 5, int64; signed varint encoding means a negative value takes ten bytes.
   */
  public final Long TopComId;

  public ReqMomComList(Long UserId, Long MomId, Integer StartIndex, Integer Count,
      Long TopComId) {
    this(UserId, MomId, StartIndex, Count, TopComId, ByteString.EMPTY);
  }

  public ReqMomComList(Long UserId, Long MomId, Integer StartIndex, Integer Count, Long TopComId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomId = MomId;
    this.StartIndex = StartIndex;
    this.Count = Count;
    this.TopComId = TopComId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomId = MomId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.TopComId = TopComId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear: UserId=7 and Count=20 give ReqMomComList{U=7, C=20}. With every
    // field null the empty builder still becomes ReqMomComList{}, because replace clamps its end
    // index to the length.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomId != null) builder.append(", M=").append(MomId);
    if (StartIndex != null) builder.append(", S=").append(StartIndex);
    if (Count != null) builder.append(", C=").append(Count);
    if (TopComId != null) builder.append(", T=").append(TopComId);
    return builder.replace(0, 2, "ReqMomComList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomComList, Builder> {
    public Long UserId;

    public Long MomId;

    public Integer StartIndex;

    public Integer Count;

    public Long TopComId;

    /**
     * Leaves all fields null, which is the state newBuilder() starts from before it copies values
     * in.
     */
    public Builder() {
    }

    public Builder(boolean setDefaults) {
      // With true, every field starts at zero, so during decode only tags present in the input
      // replace those zeros.
      if (setDefaults) {
        this.UserId = DEFAULT_USERID;
        this.MomId = DEFAULT_MOMID;
        this.StartIndex = DEFAULT_STARTINDEX;
        this.Count = DEFAULT_COUNT;
        this.TopComId = DEFAULT_TOPCOMID;
      }
    }

    /**
     * U 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * M 动态ID
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    /**
     * S 起始位置
     */
    public Builder StartIndex(Integer StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    /**
     * C 获取个数
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder TopComId(Long TopComId) {
      this.TopComId = TopComId;
      return this;
    }

    @Override
    public ReqMomComList build() {
      // No field is checked, so a builder with all nulls gives an empty message with nothing to
      // encode but unknown fields.
      return new ReqMomComList(UserId, MomId, StartIndex, Count, TopComId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomComList extends ProtoAdapter<ReqMomComList> {
    ProtoAdapter_ReqMomComList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomComList.class);
    }

    @Override
    public int encodedSize(ReqMomComList value) {
      // A null field adds zero bytes, matching the skip in encode. UserId uses UINT64, MomId and
      // TopComId use INT64, and StartIndex and Count use UINT32; changing a type here, in encode
      // or in decode alone would change the bytes each side expects.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomId) : 0)
          + (value.StartIndex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.StartIndex) : 0)
          + (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count) : 0)
          + (value.TopComId != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.TopComId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomComList value) throws IOException {
      // Fields are written in tag order, and a field holding 0 is still written, since only null
      // is skipped.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomId);
      if (value.StartIndex != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.StartIndex);
      if (value.Count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      if (value.TopComId != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.TopComId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomComList decode(ProtoReader reader) throws IOException {
      // Defaults go in first, so a missing tag leaves 0 rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.TopComId(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognized tags keep their raw encoding and value so they can be encoded again.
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
    public ReqMomComList redact(ReqMomComList value) {
      // Keeps all five fields and discards only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
