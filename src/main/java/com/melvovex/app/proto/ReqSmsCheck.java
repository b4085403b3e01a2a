/*
 * Defines an immutable protobuf message with three required fields: String Phone as tag 1, Integer
 * T as an int32 in tag 2, and String Code as tag 3. The Builder collects them, and build throws if
 * any is null. The nested adapter writes the tags in order 1, 2, 3 followed by unknown fields. Its
 * decode loop accepts them in any order, fills a Builder and calls build, so input missing a
 * required tag is rejected. Redaction clears only the unknown fields.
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

public final class ReqSmsCheck extends Message<ReqSmsCheck, ReqSmsCheck.Builder> {
  /**
   * The single adapter every instance registers with its super constructor; encoding, decoding and
   * sizing all use it.
   */
  public static final ProtoAdapter<ReqSmsCheck> ADAPTER = new ProtoAdapter_ReqSmsCheck();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_T = 0;

  public static final String DEFAULT_CODE = "";

  /**
   * 手机号
   */
  public final String Phone;

  public final Integer T;

  public final String Code;

  public ReqSmsCheck(String Phone, Integer T, String Code) {
    // Creates the message with no unknown fields attached.
    this(Phone, T, Code, ByteString.EMPTY);
  }

  public ReqSmsCheck(String Phone, Integer T, String Code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Phone = Phone;
    this.T = T;
    this.Code = Code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Phone = Phone;
    builder.T = T;
    builder.Code = Code;
    // All three fields and the unknown fields are copied, so newBuilder().build() yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Phone);
    builder.append(", T=").append(T);
    builder.append(", C=").append(Code);
    // With Phone "12345", T 1 and Code "99", the output is ReqSmsCheck{P=12345, T=1, C=99}.
    return builder.replace(0, 2, "ReqSmsCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSmsCheck, Builder> {
    public String Phone;

    public Integer T;

    public String Code;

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

    public Builder Code(String Code) {
      this.Code = Code;
      return this;
    }

    @Override
    public ReqSmsCheck build() {
      // All three fields are required; any null leads to the exception from missingRequiredFields,
      // which reports only the labels of the null fields.
      if (Phone == null
          || T == null
          || Code == null) {
        throw Internal.missingRequiredFields(Phone, "P",
            T, "T",
            Code, "C");
      }
      return new ReqSmsCheck(Phone, T, Code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSmsCheck extends ProtoAdapter<ReqSmsCheck> {
    ProtoAdapter_ReqSmsCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSmsCheck.class);
    }

    @Override
    public int encodedSize(ReqSmsCheck value) {
      // Example: Phone "12345" is 1+1+5 = 7 bytes, T 1 is 2 bytes and Code "1234" is 1+1+4 = 6
      // bytes, 15 in total. A negative T is sign-extended to a 10-byte varint, so tag 2 then takes
      // 11 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Phone)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.T)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSmsCheck value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Phone);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Code);
      // Unknown fields are appended after tag 3, keeping bytes this class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSmsCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag keeps its last value, since each setter
      // overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are decoded by wire type and retained as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The required-field check in build rejects input missing tag 1, 2 or 3.
      return builder.build();
    }

    @Override
    public ReqSmsCheck redact(ReqSmsCheck value) {
      Builder builder = value.newBuilder();
      // Phone, T and Code are kept; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
