/*
 * Describes a request with four required fields: OwnerUserId as protobuf field 1 (uint64), and T,
 * Offset and Count as fields 2 to 4 (int32). Builder gathers them and build() refuses a null in
 * any of them. The nested adapter writes them in tag order, followed by the preserved unknown
 * bytes. Decoding maps each tag to its setter and ends in build(), so a payload missing any of the
 * four tags cannot become an instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 排行榜
 */
public final class ReqStarRankList extends Message<ReqStarRankList, ReqStarRankList.Builder> {
  public static final ProtoAdapter<ReqStarRankList> ADAPTER = new ProtoAdapter_ReqStarRankList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_OWNERUSERID = 0L;

  public static final Integer DEFAULT_T = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long OwnerUserId;

  /**
   * 排行榜类型
   */
  public final Integer T;

  /**
   * 偏移量
   */
  public final Integer Offset;

  /**
   * 返回最大数量
   */
  public final Integer Count;

  public ReqStarRankList(Long OwnerUserId, Integer T, Integer Offset, Integer Count) {
    this(OwnerUserId, T, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Fields are taken as given with no range check, so a negative Offset or Count is accepted here.
   */
  public ReqStarRankList(Long OwnerUserId, Integer T, Integer Offset, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.OwnerUserId = OwnerUserId;
    this.T = T;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.OwnerUserId = OwnerUserId;
    builder.T = T;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(OwnerUserId);
    builder.append(", T=").append(T);
    // Offset prints under the same label O as OwnerUserId, so the two are told apart by position.
    // Values 7, 1, 0 and 20 print as 'ReqStarRankList{O=7, T=1, O=0, C=20}'.
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqStarRankList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarRankList, Builder> {
    public Long OwnerUserId;

    public Integer T;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder OwnerUserId(Long OwnerUserId) {
      this.OwnerUserId = OwnerUserId;
      return this;
    }

    /**
     * 排行榜类型
     */
    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    /**
     * 偏移量
     */
    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * 返回最大数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqStarRankList build() {
      // All four are required. The error from Internal.missingRequiredFields lists the labels of
      // the null ones, where O can stand for OwnerUserId or Offset.
      if (OwnerUserId == null
          || T == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(OwnerUserId, "O", T, "T", Offset, "O", Count, "C");
      }
      return new ReqStarRankList(OwnerUserId, T, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarRankList extends ProtoAdapter<ReqStarRankList> {
    ProtoAdapter_ReqStarRankList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarRankList.class);
    }

    @Override
    public int encodedSize(ReqStarRankList value) {
      // Must match encode byte for byte. With OwnerUserId 7, T 1, Offset 0 and Count 20, each
      // field takes one tag byte and one value byte, 8 bytes in all. An int32 of -1 instead takes
      // ten value bytes, because negative int32 values are sign-extended to 64 bits.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.OwnerUserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.T)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarRankList value) throws IOException {
      // Each field is written even when it is 0, since all four are always non-null after build().
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.OwnerUserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarRankList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each known tag sets its field, and a tag seen twice keeps the later value; anything else
      // is kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.OwnerUserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.T(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.Offset(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.Count(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoded data passes the same required check as hand-built messages.
      return builder.build();
    }

    @Override
    public ReqStarRankList redact(ReqStarRankList value) {
      // Keeps all four fields and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
