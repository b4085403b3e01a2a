/*
 * Models a request with three optional Long fields, MomentId, Offset and Count, and encodes them
 * as protobuf int64 values under tags 2, 3 and 4 through Wire. No tag 1 is defined, so a tag 1 in
 * the input is kept as an unknown field. Construction and build() accept nulls, and the adapter
 * leaves null fields out of the output. Decoding starts from Builder(true), so an absent tag
 * becomes 0 and decoded messages have no null fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqMomLikeList extends Message<ReqMomLikeList, ReqMomLikeList.Builder> {
  public static final ProtoAdapter<ReqMomLikeList> ADAPTER = new ProtoAdapter_ReqMomLikeList();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults, applied only through Builder(true) during decode.
   */
  public static final Long DEFAULT_MOMENTID = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * M 动态ID
   */
  public final Long MomentId;

  /**
   * O 起始位置
   */
  public final Long Offset;

  /**
   * C 请求个数
   */
  public final Long Count;

  public ReqMomLikeList(Long MomentId, Long Offset, Long Count) {
    this(MomentId, Offset, Count, ByteString.EMPTY);
  }

  public ReqMomLikeList(Long MomentId, Long Offset, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomentId = MomentId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomentId = MomentId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted; MomentId=5 and Count=10 give ReqMomLikeList{M=5, C=10}.
    if (MomentId != null) builder.append(", M=").append(MomentId);
    if (Offset != null) builder.append(", O=").append(Offset);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqMomLikeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomLikeList, Builder> {
    public Long MomentId;

    public Long Offset;

    public Long Count;

    public Builder() {
    }

    /**
     * decode passes true so every field begins at 0; newBuilder() uses the no-argument form and
     * then copies values in.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.MomentId = DEFAULT_MOMENTID;
        this.Offset = DEFAULT_OFFSET;
        this.Count = DEFAULT_COUNT;
      }
    }

    /**
     * M 动态ID
     */
    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    /**
     * O 起始位置
     */
    public Builder Offset(Long Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * C 请求个数
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqMomLikeList build() {
      // There is no required-field check, so null fields pass through as null.
      return new ReqMomLikeList(MomentId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomLikeList extends ProtoAdapter<ReqMomLikeList> {
    ProtoAdapter_ReqMomLikeList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomLikeList.class);
    }

    @Override
    public int encodedSize(ReqMomLikeList value) {
      // Must agree with encode: a null field counts zero, and INT64 makes a negative Long cost ten
      // bytes of varint.
      return (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + (value.Offset != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.Offset) : 0)
          + (value.Count != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomLikeList value) throws IOException {
      // Tags start at 2 and match the cases in decode; renumbering one side alone would send
      // values to the wrong field.
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      if (value.Offset != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Offset);
      if (value.Count != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomLikeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag, including 1, is stored raw and written back by encode.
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
    public ReqMomLikeList redact(ReqMomLikeList value) {
      // Copies the three fields, clears the unknown ones, then rebuilds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
