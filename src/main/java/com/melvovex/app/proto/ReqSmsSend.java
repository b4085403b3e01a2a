/*
 * Defines an immutable protobuf message with two required fields: String Phone as tag 1 and
 * Integer T as an int32 in tag 2. Instances come from the constructors or from the Builder, whose
 * build rejects a null in either field. The private adapter sizes and writes tag 1, then tag 2,
 * then any unknown fields. Its decode loop fills a Builder in whatever order the tags arrive and
 * ends with build, so the same required-field rule applies to decoded input.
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

public final class ReqSmsSend extends Message<ReqSmsSend, ReqSmsSend.Builder> {
  /**
   * Shared adapter that each instance passes to the super constructor for serialization.
   */
  public static final ProtoAdapter<ReqSmsSend> ADAPTER = new ProtoAdapter_ReqSmsSend();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_T = 0;

  /**
   * 手机号
   */
  public final String Phone;

  public final Integer T;

  public ReqSmsSend(String Phone, Integer T) {
    // No unknown fields are attached, so only tags 1 and 2 are encoded.
    this(Phone, T, ByteString.EMPTY);
  }

  public ReqSmsSend(String Phone, Integer T, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Phone = Phone;
    this.T = T;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Phone = Phone;
    builder.T = T;
    // Unknown fields are copied too, so a rebuilt message re-encodes to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Phone);
    builder.append(", T=").append(T);
    // The first ", " becomes the class name; Phone "555" and T 2 print as ReqSmsSend{P=555, T=2}.
    return builder.replace(0, 2, "ReqSmsSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSmsSend, Builder> {
    public String Phone;

    public Integer T;

    // The flag is not used; the decoder passes true.
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 手机号
     */
    public Builder Phone(String Phone) {
      this.Phone = Phone;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    @Override
    public ReqSmsSend build() {
      // Both fields are required; if either is null, the exception built by missingRequiredFields
      // is thrown.
      if (Phone == null
          || T == null) {
        throw Internal.missingRequiredFields(Phone, "P",
            T, "T");
      }
      return new ReqSmsSend(Phone, T, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSmsSend extends ProtoAdapter<ReqSmsSend> {
    ProtoAdapter_ReqSmsSend() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSmsSend.class);
    }

    @Override
    public int encodedSize(ReqSmsSend value) {
      // Example: Phone "555" needs 1+1+3 = 5 bytes and T 2 needs 2, 7 in all; a negative T takes a
      // 10-byte varint plus its key, 11 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Phone)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.T)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSmsSend value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Phone);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      // Unknown fields follow the known tags, so data this class does not define still passes
      // through.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSmsSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends at -1; a tag seen twice keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing tag 1 or tag 2 fails here.
      return builder.build();
    }

    @Override
    public ReqSmsSend redact(ReqSmsSend value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unknown fields and keeps Phone and T.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
