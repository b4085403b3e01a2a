/*
 * Represents a request message carrying a user ID and a moment ID, with Wire encoding and
 * decoding. The user ID travels as unsigned varint field 1 and the moment ID as signed int64
 * varint field 2. Either field may be null on a hand-built message; encode and encodedSize skip
 * null fields. Decoding fills a zero-seeded Builder, so decoded messages carry 0 for any absent
 * field. Tags the class does not model are kept and written back after the known fields.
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
 * 获取动态详情
 */
public final class ReqMomentInfo extends Message<ReqMomentInfo, ReqMomentInfo.Builder> {
  /**
   * Shared codec that every instance passes to Message; it drives serialization of this type.
   */
  public static final ProtoAdapter<ReqMomentInfo> ADAPTER = new ProtoAdapter_ReqMomentInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  /**
   * 用户编码
   */
  public final Long UserId;

  /**
   * 动态编码
   */
  public final Long MomentId;

  public ReqMomentInfo(Long UserId, Long MomentId) {
    this(UserId, MomentId, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of unmodelled tags so they can be re-emitted by encode.
   */
  public ReqMomentInfo(Long UserId, Long MomentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomentId = MomentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomentId = MomentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomentId != null) builder.append(", M=").append(MomentId);
    // Each present field adds ", X=value", and the first ", " is then replaced by the prefix. With
    // both fields set to 5 and 9 the result is "ReqMomentInfo{U=5, M=9}". With neither set, the
    // result is "ReqMomentInfo{}".
    return builder.replace(0, 2, "ReqMomentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomentInfo, Builder> {
    public Long UserId;

    public Long MomentId;

    public Builder() {
    }

    /**
     * true seeds both fields with zero; this is the form decode uses, so a missing tag yields 0
     * instead of null.
     */
    public Builder(boolean init) {
      if (init) {
        this.UserId = 0L;
        this.MomentId = 0L;

      }
    }

    /**
     * 用户编码
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 动态编码
     */
    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    @Override
    public ReqMomentInfo build() {
      return new ReqMomentInfo(UserId, MomentId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomentInfo extends ProtoAdapter<ReqMomentInfo> {
    ProtoAdapter_ReqMomentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomentInfo.class);
    }

    @Override
    public int encodedSize(ReqMomentInfo value) {
      // The sum must equal what encode writes. Example: UserId 1 costs 2 bytes (tag plus one
      // varint byte). A negative MomId is sign-extended to a ten-byte varint, so it costs 11.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MomentId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomentInfo value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MomentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomentInfo decode(ProtoReader reader) throws IOException {
      // Fields absent on the wire stay at the zero seeds, so re-encoding a decoded message writes
      // both tags even if the input had neither.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          // Unmodelled tags are decoded by their wire encoding and stored as unknown fields rather
          // than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the length-delimited scope that beginMessage opened; the reader expects
      // the two to be called as a pair.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqMomentInfo redact(ReqMomentInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
