/*
 * Carries a user id and session id as a protobuf request message with both fields required. The
 * nested Builder collects values and refuses to build while either one is null. The private
 * adapter writes Userid as an unsigned 64-bit varint under tag 1 and SessionId as a string under
 * tag 2. It reads them back the same way and keeps unrecognised tags as unknown bytes that encode
 * writes again.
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

public final class InvestmentRewardRecordRequest extends Message<InvestmentRewardRecordRequest, InvestmentRewardRecordRequest.Builder> {
  public static final ProtoAdapter<InvestmentRewardRecordRequest> ADAPTER = new ProtoAdapter_InvestmentRewardRecordRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long Userid;

  public final String SessionId;

  /**
   * Builds a request with no unknown fields; values are stored as given without null checks.
   */
  public InvestmentRewardRecordRequest(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  public InvestmentRewardRecordRequest(Long Userid, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix, e.g. Userid 5 and SessionId "s" print as
    // "InvestmentRewardRecordRequest{U=5, S=s}".
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "InvestmentRewardRecordRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentRewardRecordRequest, Builder> {
    public Long Userid;

    public String SessionId;

    public Builder() {
    }

    /**
     * The flag has no effect here: there are no defaults, so a decoded request missing either tag
     * fails in build.
     */
    public Builder(boolean setDefaultValue) {
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public InvestmentRewardRecordRequest build() {
      // Both fields are required; the exception from missingRequiredFields names whichever labels
      // are null.
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S");
      }
      return new InvestmentRewardRecordRequest(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentRewardRecordRequest extends ProtoAdapter<InvestmentRewardRecordRequest> {
    ProtoAdapter_InvestmentRewardRecordRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentRewardRecordRequest.class);
    }

    @Override
    public int encodedSize(InvestmentRewardRecordRequest value) {
      // UINT64 treats the Long as unsigned, so a negative Userid encodes as a 10-byte varint; this
      // total must match what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentRewardRecordRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Unknown bytes kept from decoding are appended after the two known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentRewardRecordRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; any tag other than 1 or 2 is
      // preserved as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input lacked tag 1 or tag 2.
      return builder.build();
    }

    @Override
    public InvestmentRewardRecordRequest redact(InvestmentRewardRecordRequest value) {
      // Both fields are kept as they are; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
