/*
 * Wire protobuf message carrying a required SessionId string (tag 1), a required Userid (tag 2,
 * UINT64) and an optional CoinType (tag 3, INT32). Builder.build() refuses to create an instance
 * when either required field is null. The adapter's decode ends in that same build(), so input
 * lacking tag 1 or 2 makes decode throw. The adapter writes tags 1 and 2 unconditionally, tag 3
 * only when set, and then the retained unknown bytes.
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

public final class ReqGetConvertGoodsList extends Message<ReqGetConvertGoodsList, ReqGetConvertGoodsList.Builder> {
  public static final ProtoAdapter<ReqGetConvertGoodsList> ADAPTER = new ProtoAdapter_ReqGetConvertGoodsList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_COINTYPE = 0;

  /**
   * 必填(sessionid)
   */
  public final String SessionId;

  /**
   * 必填(userid)
   */
  public final Long Userid;

  /**
   * 可选(默认为0)
   */
  public final Integer CoinType;

  public ReqGetConvertGoodsList(String SessionId, Long Userid, Integer CoinType) {
    this(SessionId, Userid, CoinType, ByteString.EMPTY);
  }

  public ReqGetConvertGoodsList(String SessionId, Long Userid, Integer CoinType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.CoinType = CoinType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.CoinType = CoinType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // S and U are appended without a null check, and the leading ", " is then replaced by the type
    // name. For example, SessionId "ab", Userid 9 and CoinType unset give
    // "ReqGetConvertGoodsList{S=ab, U=9}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    if (CoinType != null) builder.append(", C=").append(CoinType);
    return builder.replace(0, 2, "ReqGetConvertGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetConvertGoodsList, Builder> {
    public String SessionId;

    public Long Userid;

    public Integer CoinType;

    public Builder() {
    }

    /**
     * Only CoinType gets a default here. Decode relies on this, so a missing tag 3 becomes 0 while
     * SessionId and Userid stay null until read from the input.
     */
    public Builder(boolean isDefault) {
      if(isDefault) {
        CoinType = DEFAULT_COINTYPE;
      }
    }

    /**
     * 必填(sessionid)
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 必填(userid)
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 可选(默认为0)
     */
    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public ReqGetConvertGoodsList build() {
      // Both required fields are checked together, so the thrown exception lists the label of
      // every null one, "S" and/or "U".
      if (SessionId == null
          || Userid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetConvertGoodsList(SessionId, Userid, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetConvertGoodsList extends ProtoAdapter<ReqGetConvertGoodsList> {
    ProtoAdapter_ReqGetConvertGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetConvertGoodsList.class);
    }

    @Override
    public int encodedSize(ReqGetConvertGoodsList value) {
      // For example, SessionId "ab" costs a tag byte, a length byte and 2 bytes (4), Userid 9
      // costs 2 and CoinType 0 costs 2, for 8 bytes plus unknown fields. A negative CoinType as
      // INT32 is sign-extended to ten value bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + (value.CoinType != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetConvertGoodsList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      if (value.CoinType != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.CoinType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetConvertGoodsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated known tag overwrites the earlier value, because each case just calls the
      // setter. Unrecognised tags are kept as unknown fields through the raw adapter of their wire
      // type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGetConvertGoodsList redact(ReqGetConvertGoodsList value) {
      // Unknown fields are cleared but SessionId and Userid stay, and build() checks them again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
