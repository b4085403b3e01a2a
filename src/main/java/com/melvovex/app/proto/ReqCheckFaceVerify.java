/*
 * Holds an agreement number, a nonce string and an optional unsigned 64-bit HyId, and converts
 * them to and from protobuf bytes with Wire. Builder.build() requires the two strings but accepts
 * a null HyId. encodedSize, encode and toString each leave out field 3 when HyId is null. The
 * adapter's decode starts from Builder(true), which presets HyId to 0, so a decoded message never
 * has a null HyId even when tag 3 is absent.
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

public final class ReqCheckFaceVerify extends Message<ReqCheckFaceVerify, ReqCheckFaceVerify.Builder> {
  public static final ProtoAdapter<ReqCheckFaceVerify> ADAPTER = new ProtoAdapter_ReqCheckFaceVerify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AGREEMENTNO = "";

  public static final String DEFAULT_OPENAPINONCE = "";

  public static final Long DEFAULT_HYID = Long.valueOf(0L);

  public final String AgreementNo;

  public final String OpenApiNonce;

  public final Long HyId;

  public ReqCheckFaceVerify(String AgreementNo, String OpenApiNonce, Long HyId) {
    this(AgreementNo, OpenApiNonce, HyId, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps tags this class does not recognise so they can be written back later.
   */
  public ReqCheckFaceVerify(String AgreementNo, String OpenApiNonce, Long HyId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AgreementNo = AgreementNo;
    this.OpenApiNonce = OpenApiNonce;
    this.HyId = HyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AgreementNo = AgreementNo;
    builder.OpenApiNonce = OpenApiNonce;
    builder.HyId = HyId;
    // Copying the unknown fields lets a rebuilt message carry them forward.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(AgreementNo);
    builder.append(", O=").append(OpenApiNonce);
    // A null HyId is left out entirely, so the result reads "ReqCheckFaceVerify{A=a, O=n}" rather
    // than showing H=null.
    if (HyId != null) builder.append(", H=").append(HyId);
    return builder.replace(0, 2, "ReqCheckFaceVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCheckFaceVerify, Builder> {
    public String AgreementNo;

    public String OpenApiNonce;

    public Long HyId;

    /**
     * When withDefaults is set, the optional HyId starts at 0.
     */
    public Builder(boolean withDefaults) {
      // Builder() leaves HyId null, while decode's Builder(true) sets 0. A message decoded without
      // tag 3 therefore re-encodes with an extra two bytes: key 3 and a zero varint.
      if (withDefaults) {
        HyId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder AgreementNo(String AgreementNo) {
      this.AgreementNo = AgreementNo;
      return this;
    }

    public Builder OpenApiNonce(String OpenApiNonce) {
      this.OpenApiNonce = OpenApiNonce;
      return this;
    }

    public Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    @Override
    public ReqCheckFaceVerify build() {
      if (AgreementNo == null
          || OpenApiNonce == null) {
        // Only the two strings are checked; HyId may stay null.
        throw Internal.missingRequiredFields(AgreementNo, "A", OpenApiNonce, "O");
      }
      return new ReqCheckFaceVerify(AgreementNo, OpenApiNonce, HyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCheckFaceVerify extends ProtoAdapter<ReqCheckFaceVerify> {
    ProtoAdapter_ReqCheckFaceVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCheckFaceVerify.class);
    }

    @Override
    public int encodedSize(ReqCheckFaceVerify value) {
      // The null check on HyId must agree with encode, or the size would not match the bytes
      // written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.AgreementNo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.OpenApiNonce)
          + (value.HyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.HyId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCheckFaceVerify value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.AgreementNo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.OpenApiNonce);
      if (value.HyId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.HyId);
      }
      // Unknown fields are appended last, as counted by encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCheckFaceVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each tag's setter overwrites earlier values, so the last occurrence of a repeated tag
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.AgreementNo(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.OpenApiNonce(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by wire type and kept with the builder.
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
    public ReqCheckFaceVerify redact(ReqCheckFaceVerify value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the three known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
