/*
 * Holds a status code and three 64-bit time values as a Wire protobuf message with optional fields
 * on tags 1 to 4. Any field may be null on a message built by hand, and null fields are left out
 * of toString, encodedSize and encode alike. Decoding goes through a builder whose fields start at
 * 0, so a decoded message has all four fields set. Unknown tags survive a decode and re-encode as
 * raw bytes, and redact strips only those.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetStarVerifyDetail extends Message<RetStarVerifyDetail, RetStarVerifyDetail.Builder> {
  public static final ProtoAdapter<RetStarVerifyDetail> ADAPTER = new ProtoAdapter_RetStarVerifyDetail();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_APPLYTIME = 0L;

  public static final Long DEFAULT_VERIFYTIME = 0L;

  public static final Long DEFAULT_NEXTTIME = 0L;

  public final Integer Status;

  /**
   * 申请认证时间
   */
  public final Long ApplyTime;

  /**
   * 结果返回时间
   */
  public final Long VerifyTime;

  /**
   * 下次可申请认证的时间
   */
  public final Long NextTime;

  public RetStarVerifyDetail(Integer Status, Long ApplyTime, Long VerifyTime, Long NextTime) {
    this(Status, ApplyTime, VerifyTime, NextTime, ByteString.EMPTY);
  }

  public RetStarVerifyDetail(Integer Status, Long ApplyTime, Long VerifyTime, Long NextTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Status = Status;
    this.ApplyTime = ApplyTime;
    this.VerifyTime = VerifyTime;
    this.NextTime = NextTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Status = Status;
    builder.ApplyTime = ApplyTime;
    builder.VerifyTime = VerifyTime;
    builder.NextTime = NextTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Status != null) builder.append(", S=").append(Status);
    if (ApplyTime != null) builder.append(", A=").append(ApplyTime);
    if (VerifyTime != null) builder.append(", V=").append(VerifyTime);
    if (NextTime != null) builder.append(", N=").append(NextTime);
    // Only non-null fields are listed, and the first ", " is swapped for the prefix. So Status 2
    // alone prints RetStarVerifyDetail{S=2}, and an all-null message prints RetStarVerifyDetail{}.
    return builder.replace(0, 2, "RetStarVerifyDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarVerifyDetail, Builder> {
    public Integer Status;

    public Long ApplyTime;

    public Long VerifyTime;

    public Long NextTime;

    /**
     * When z is true, all fields start at 0 (used when decoding).
     */
    public Builder(boolean z) {
      if (z) {
        Status = 0;
        ApplyTime = 0L;
        VerifyTime = 0L;
        NextTime = 0L;
      }
    }

    /**
     * Unlike decoding, this leaves every field null, so a message built from it encodes none of
     * the four tags until they are set.
     */
    public Builder() {
      this(false);
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    /**
     * 申请认证时间
     */
    public Builder ApplyTime(Long ApplyTime) {
      this.ApplyTime = ApplyTime;
      return this;
    }

    /**
     * 结果返回时间
     */
    public Builder VerifyTime(Long VerifyTime) {
      this.VerifyTime = VerifyTime;
      return this;
    }

    /**
     * 下次可申请认证的时间
     */
    public Builder NextTime(Long NextTime) {
      this.NextTime = NextTime;
      return this;
    }

    @Override
    public RetStarVerifyDetail build() {
      // No field is required, so build() never rejects missing values.
      return new RetStarVerifyDetail(Status, ApplyTime, VerifyTime, NextTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarVerifyDetail extends ProtoAdapter<RetStarVerifyDetail> {
    ProtoAdapter_RetStarVerifyDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarVerifyDetail.class);
    }

    @Override
    public int encodedSize(RetStarVerifyDetail value) {
      // Must mirror encode exactly. For example, Status 1 costs one key byte for tag 1 plus one
      // varint byte, 2 bytes in all. ApplyTime 0 also costs 2 bytes, because a non-null zero is
      // written, not skipped.
      return (value.Status != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Status) : 0)
          + (value.ApplyTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ApplyTime) : 0)
          + (value.VerifyTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.VerifyTime) : 0)
          + (value.NextTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.NextTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarVerifyDetail value) throws IOException {
      // Fields are written in tag order 1 to 4, and the unknown fields' raw bytes are appended
      // after them.
      if (value.Status != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Status);
      if (value.ApplyTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ApplyTime);
      if (value.VerifyTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.VerifyTime);
      if (value.NextTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.NextTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarVerifyDetail decode(ProtoReader reader) throws IOException {
      // These zero starting values stay when a tag is absent, so re-encoding a decoded message
      // writes all four tags even if the input had none of them.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one read wins.
          case 1: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ApplyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.VerifyTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.NextTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetStarVerifyDetail redact(RetStarVerifyDetail value) {
      Builder builder = value.newBuilder();
      // Status and the time fields are kept; only unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
