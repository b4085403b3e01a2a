/*
 * Models a reply with an optional nested ReplyBase at tag 1 and two optional int32 values,
 * RecomStatus at tag 2 and Status at tag 3, serialised with the Wire protobuf runtime. Decoding
 * starts from a Builder whose integers are pre-set to 0, so a message missing tag 2 or tag 3
 * decodes with 0 there rather than null. Encoding and size calculation skip any null field, so a
 * hand-built instance with unset integers writes nothing for them. Redaction keeps both integers,
 * redacts Base and drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdateMomentRecomStatus extends Message<RetUpdateMomentRecomStatus, RetUpdateMomentRecomStatus.Builder> {
  public static final ProtoAdapter<RetUpdateMomentRecomStatus> ADAPTER = new ProtoAdapter_RetUpdateMomentRecomStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Value a decoding Builder assigns to RecomStatus before any tag is read.
   */
  public static final Integer DEFAULT_RECOMSTATUS = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public final ReplyBase Base;

  /**
   * Null only when the instance is built without a value. Decoded instances always hold a number
   * here, which is 0 if tag 2 was absent.
   */
  public final Integer RecomStatus;

  public final Integer Status;

  public RetUpdateMomentRecomStatus(ReplyBase Base, Integer RecomStatus, Integer Status) {
    this(Base, RecomStatus, Status, ByteString.EMPTY);
  }

  public RetUpdateMomentRecomStatus(ReplyBase Base, Integer RecomStatus, Integer Status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.RecomStatus = RecomStatus;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.RecomStatus = RecomStatus;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (RecomStatus != null) builder.append(", R=").append(RecomStatus);
    // Tracing Base null, RecomStatus 1 and Status 0 gives ", R=1, S=0" before the replace and
    // RetUpdateMomentRecomStatus{R=1, S=0} after it.
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "RetUpdateMomentRecomStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdateMomentRecomStatus, Builder> {
    public ReplyBase Base;

    public Integer RecomStatus;

    public Integer Status;

    // Defaults are applied only for builders used while decoding.
    public Builder(boolean decoding) {
      // Because of this pre-fill, an explicit 0 and an absent tag cannot be told apart once
      // decoding has finished.
      if (decoding) {
        RecomStatus = DEFAULT_RECOMSTATUS;
        Status = DEFAULT_STATUS;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder RecomStatus(Integer RecomStatus) {
      this.RecomStatus = RecomStatus;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public RetUpdateMomentRecomStatus build() {
      return new RetUpdateMomentRecomStatus(Base, RecomStatus, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdateMomentRecomStatus extends ProtoAdapter<RetUpdateMomentRecomStatus> {
    ProtoAdapter_RetUpdateMomentRecomStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdateMomentRecomStatus.class);
    }

    @Override
    public int encodedSize(RetUpdateMomentRecomStatus value) {
      // Each field adds its tagged size only when non-null, matching encode. For example,
      // RecomStatus 5 costs one key byte plus one varint byte, 2 in total, while a negative int32
      // takes a 10-byte varint.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.RecomStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.RecomStatus) : 0)
          + (value.Status != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdateMomentRecomStatus value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Decoded instances hold 0 rather than null, so re-encoding a decoded message writes tags 2
      // and 3 explicitly even when the input omitted them.
      if (value.RecomStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RecomStatus);
      if (value.Status != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdateMomentRecomStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // A repeated tag replaces the value read earlier.
          case 2: builder.RecomStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUpdateMomentRecomStatus redact(RetUpdateMomentRecomStatus value) {
      Builder builder = value.newBuilder();
      // RecomStatus and Status pass through unchanged; only the nested Base is redacted, and only
      // when present.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
