/*
 * Immutable request holding a required string TmpSessionId under tag 1 and a required uint64 Phone
 * under tag 2, the reverse of the tag order used by ReqExchangePhoneNewFlow. The Builder collects
 * values and refuses to build while either is null, and the static ADAPTER both writes the fields
 * in tag order and reads them back through a decoding Builder. Tags it does not recognise are kept
 * as unknown fields and written after the known ones, so they survive a round trip; redact() is
 * the only path that drops them.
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

public final class ReqExchangePhoneNewFlowByPhone extends Message<ReqExchangePhoneNewFlowByPhone, ReqExchangePhoneNewFlowByPhone.Builder> {
  public static final ProtoAdapter<ReqExchangePhoneNewFlowByPhone> ADAPTER = new ProtoAdapter_ReqExchangePhoneNewFlowByPhone();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TMPSESSIONID = "";

  public static final Long DEFAULT_PHONE = 0L;

  public final String TmpSessionId;

  public final Long Phone;

  /**
   * Starts with no unknown fields; neither constructor checks for null, so only Builder.build()
   * enforces the two required values.
   */
  public ReqExchangePhoneNewFlowByPhone(String TmpSessionId, Long Phone) {
    this(TmpSessionId, Phone, ByteString.EMPTY);
  }

  public ReqExchangePhoneNewFlowByPhone(String TmpSessionId, Long Phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TmpSessionId = TmpSessionId;
    this.Phone = Phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TmpSessionId = TmpSessionId;
    builder.Phone = Phone;
    // Carries unknown fields into the copy so that editing and rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TmpSessionId);
    builder.append(", P=").append(Phone);
    // The leading ", " of the first entry is replaced by the class header, so TmpSessionId "t1"
    // and Phone 42 print as ReqExchangePhoneNewFlowByPhone{T=t1, P=42}.
    return builder.replace(0, 2, "ReqExchangePhoneNewFlowByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqExchangePhoneNewFlowByPhone, Builder> {
    public String TmpSessionId;

    public Long Phone;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder TmpSessionId(String TmpSessionId) {
      this.TmpSessionId = TmpSessionId;
      return this;
    }

    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    @Override
    public ReqExchangePhoneNewFlowByPhone build() {
      if (TmpSessionId == null
          || Phone == null) {
        // Missing values are reported under the labels T and P, and the exception is thrown from
        // build().
        throw Internal.missingRequiredFields(TmpSessionId, "T",
            Phone, "P");
      }
      return new ReqExchangePhoneNewFlowByPhone(TmpSessionId, Phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqExchangePhoneNewFlowByPhone extends ProtoAdapter<ReqExchangePhoneNewFlowByPhone> {
    ProtoAdapter_ReqExchangePhoneNewFlowByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqExchangePhoneNewFlowByPhone.class);
    }

    @Override
    public int encodedSize(ReqExchangePhoneNewFlowByPhone value) {
      // Has to match what encode() writes byte for byte; TmpSessionId "t1" costs key 1 + length 1
      // + 2 bytes = 4, and Phone 300 costs key 1 + a 2-byte varint = 3, so 7 bytes before unknown
      // fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.TmpSessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqExchangePhoneNewFlowByPhone value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.TmpSessionId);
      // UINT64 maps onto a signed Java Long, so a phone value above Long.MAX_VALUE travels with
      // the same bits but reads back as a negative number.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqExchangePhoneNewFlowByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TmpSessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored with
            // that tag, so it is written out again after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqExchangePhoneNewFlowByPhone redact(ReqExchangePhoneNewFlowByPhone value) {
      // Only the unknown bytes are stripped; TmpSessionId and Phone keep their values, and build()
      // checks them again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
