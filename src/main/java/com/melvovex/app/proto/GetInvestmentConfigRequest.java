/*
 * Carries a user id and a session id as an immutable Wire protobuf request and converts it to and
 * from wire format. Builder.build() requires both fields. The nested adapter's decode() fills a
 * Builder from tags 1 and 2 and then calls build(), so a message missing either field fails to
 * decode. Unknown tags read during decode are kept and written back by encode() after the known
 * fields.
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

public final class GetInvestmentConfigRequest extends Message<GetInvestmentConfigRequest, GetInvestmentConfigRequest.Builder> {
  public static final ProtoAdapter<GetInvestmentConfigRequest> ADAPTER = new ProtoAdapter_GetInvestmentConfigRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户id
   */
  public final Long Userid;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * Records no unknown fields and checks nothing for null.
   */
  public GetInvestmentConfigRequest(Long Userid, String SessionId) {
    this(Userid, SessionId, ByteString.EMPTY);
  }

  public GetInvestmentConfigRequest(Long Userid, String SessionId, ByteString unknownFields) {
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

  /**
   * Produces output like GetInvestmentConfigRequest{U=42, S=abc}. Each entry starts with ", " and
   * replace(0, 2, ...) turns the first one into the class prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "GetInvestmentConfigRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInvestmentConfigRequest, Builder> {
    public Long Userid;

    public String SessionId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * A null Userid or SessionId makes Wire throw an IllegalStateException that names the missing
     * ones by their labels U and S.
     */
    @Override
    public GetInvestmentConfigRequest build() {
      if (Userid == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(Userid, "U", SessionId, "S");
      }
      return new GetInvestmentConfigRequest(Userid, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInvestmentConfigRequest extends ProtoAdapter<GetInvestmentConfigRequest> {
    ProtoAdapter_GetInvestmentConfigRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInvestmentConfigRequest.class);
    }

    @Override
    public int encodedSize(GetInvestmentConfigRequest value) {
      // Userid is written as UINT64, so its Long bits count as unsigned. Userid 300 takes 1 tag
      // byte + 2 varint bytes = 3, and any negative value takes 10 varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetInvestmentConfigRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetInvestmentConfigRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed back to endMessage, which closes this message's
      // scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A repeated tag keeps its last value; any other tag is stored raw as an unknown field.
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
      return builder.build();
    }

    /**
     * Copies both fields unchanged and discards only the unknown fields.
     */
    @Override
    public GetInvestmentConfigRequest redact(GetInvestmentConfigRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
