/*
 * Carries a user id, a session id string and an on/off flag as a Wire protobuf request, and
 * Builder.build() requires all three. The adapter encodes the id as uint64 under tag 1, the
 * session under tag 2 and the flag as bool under tag 3, followed by any retained unknown bytes.
 * decode reads the same tags into a fresh Builder and calls build(), so an input that lacks any of
 * the three throws.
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

public final class InvestmentDetailOpRequest extends Message<InvestmentDetailOpRequest, InvestmentDetailOpRequest.Builder> {
  public static final ProtoAdapter<InvestmentDetailOpRequest> ADAPTER = new ProtoAdapter_InvestmentDetailOpRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Boolean DEFAULT_ISOPEN = false;

  /**
   * 用户Id
   */
  public final Long Userid;

  /**
   * 会话Id
   */
  public final String SessionId;

  /**
   * A required flag under tag 3. A value of false is still written, since only null is checked.
   */
  public final Boolean IsOpen;

  public InvestmentDetailOpRequest(Long Userid, String SessionId, Boolean IsOpen) {
    this(Userid, SessionId, IsOpen, ByteString.EMPTY);
  }

  public InvestmentDetailOpRequest(Long Userid, String SessionId, Boolean IsOpen,
      ByteString unknownFields) {
    // No null checks happen here. Only Builder.build() enforces the three required fields.
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
    this.IsOpen = IsOpen;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.IsOpen = IsOpen;
    // Keeps the unrecognised tags so an edited copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, Userid 7, SessionId "s" and IsOpen true give "InvestmentDetailOpRequest{U=7,
    // S=s, I=true}" once the leading ", " is replaced by the prefix.
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    builder.append(", I=").append(IsOpen);
    return builder.replace(0, 2, "InvestmentDetailOpRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentDetailOpRequest, Builder> {
    public Long Userid;

    public String SessionId;

    public Boolean IsOpen;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户Id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 会话Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder IsOpen(Boolean IsOpen) {
      this.IsOpen = IsOpen;
      return this;
    }

    @Override
    public InvestmentDetailOpRequest build() {
      // Each of the three fields must be set. A decoded request lacking tag 2 fails here instead
      // of taking DEFAULT_SESSIONID.
      if (Userid == null
          || SessionId == null
          || IsOpen == null) {
        throw Internal.missingRequiredFields(Userid, "U", SessionId, "S", IsOpen, "I");
      }
      return new InvestmentDetailOpRequest(Userid, SessionId, IsOpen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentDetailOpRequest extends ProtoAdapter<InvestmentDetailOpRequest> {
    ProtoAdapter_InvestmentDetailOpRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentDetailOpRequest.class);
    }

    @Override
    public int encodedSize(InvestmentDetailOpRequest value) {
      // Userid 1 costs 2 bytes with its key, and a negative Long is written as a uint64 above
      // 2^63, taking 10 bytes after the key. A set IsOpen always costs 2 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsOpen)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentDetailOpRequest value) throws IOException {
      // Must write exactly what encodedSize counted, in tag order, then the unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsOpen);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentDetailOpRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 decodes to a Long, so ids above Long.MAX_VALUE come back negative.
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.IsOpen(ProtoAdapter.BOOL.decode(reader)); break;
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
    public InvestmentDetailOpRequest redact(InvestmentDetailOpRequest value) {
      // Only the unknown bytes are dropped, and all three fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
