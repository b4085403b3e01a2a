/*
 * Wire protobuf message with three optional int32 values, an apply status, a skip count and a row
 * limit. Any of them may be null when built directly, and the adapter writes only the non-null
 * ones, as tags 1 to 3. Decoding starts from a builder preset to 0 for every field, so a decoded
 * message never carries null: an absent tag reads back as 0.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqStarVerifyList extends Message<ReqStarVerifyList, ReqStarVerifyList.Builder> {
  public static final ProtoAdapter<ReqStarVerifyList> ADAPTER = new ProtoAdapter_ReqStarVerifyList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APPLYSTATUS = 0;

  public static final Integer DEFAULT_SKIP = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * 申请状态
   */
  public final Integer ApplyStatus;

  /**
   * 跳过条数
   */
  public final Integer Skip;

  /**
   * 条数
   */
  public final Integer Limit;

  public ReqStarVerifyList(Integer ApplyStatus, Integer Skip, Integer Limit) {
    this(ApplyStatus, Skip, Limit, ByteString.EMPTY);
  }

  public ReqStarVerifyList(Integer ApplyStatus, Integer Skip, Integer Limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ApplyStatus = ApplyStatus;
    this.Skip = Skip;
    this.Limit = Limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ApplyStatus = ApplyStatus;
    builder.Skip = Skip;
    builder.Limit = Limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out, so with all three null the empty buffer yields
    // "ReqStarVerifyList{}", and with only Limit 20 set it yields "ReqStarVerifyList{L=20}".
    if (ApplyStatus != null) builder.append(", A=").append(ApplyStatus);
    if (Skip != null) builder.append(", S=").append(Skip);
    if (Limit != null) builder.append(", L=").append(Limit);
    return builder.replace(0, 2, "ReqStarVerifyList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarVerifyList, Builder> {
    public Integer ApplyStatus;

    public Integer Skip;

    public Integer Limit;

    /**
     * When z is true, all fields start at 0 (used while decoding).
     */
    public Builder(boolean z) {
      if (z) {
        ApplyStatus = 0;
        Skip = 0;
        Limit = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 申请状态
     */
    public Builder ApplyStatus(Integer ApplyStatus) {
      this.ApplyStatus = ApplyStatus;
      return this;
    }

    /**
     * 跳过条数
     */
    public Builder Skip(Integer Skip) {
      this.Skip = Skip;
      return this;
    }

    /**
     * 条数
     */
    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    @Override
    public ReqStarVerifyList build() {
      // No required check here: nulls pass straight into the message, and encode, encodedSize and
      // toString skip them.
      return new ReqStarVerifyList(ApplyStatus, Skip, Limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarVerifyList extends ProtoAdapter<ReqStarVerifyList> {
    ProtoAdapter_ReqStarVerifyList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarVerifyList.class);
    }

    @Override
    public int encodedSize(ReqStarVerifyList value) {
      // The null checks mirror encode so the size stays exact; Skip 10 and Limit 20 give 2 + 2 = 4
      // bytes, while a negative int32 costs 1 + 10 = 11 because it is written as a sign-extended
      // 64-bit varint.
      return (value.ApplyStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ApplyStatus) : 0)
          + (value.Skip != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Skip) : 0)
          + (value.Limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Limit) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarVerifyList value) throws IOException {
      // A null field writes nothing, but a field set to 0 is still written, so 0 and null differ
      // on the wire even though both decode as 0.
      if (value.ApplyStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ApplyStatus);
      if (value.Skip != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Skip);
      if (value.Limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarVerifyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoded values replace the preset zeros; a tag that appears twice keeps the last value
          // read.
          case 1: builder.ApplyStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Skip(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqStarVerifyList redact(ReqStarVerifyList value) {
      Builder builder = value.newBuilder();
      // Keeps the status, skip and limit values and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
