/*
 * Carries a session string, an unsigned 64-bit user id and a 32-bit coin type, and converts them
 * to and from protobuf bytes with Wire. Messages come from Builder, whose build() throws if any of
 * the three fields is null. The nested ADAPTER encodes fields 1 to 3 in order and then appends
 * unknown fields. Its decode fills a Builder tag by tag and calls that same build(), so an input
 * missing any tag is rejected.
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

public final class ReqCheckConvert extends Message<ReqCheckConvert, ReqCheckConvert.Builder> {
  public static final ProtoAdapter<ReqCheckConvert> ADAPTER = new ProtoAdapter_ReqCheckConvert();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = Long.valueOf(0L);

  public static final Integer DEFAULT_COINTYPE = Integer.valueOf(0);

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long Userid;

  public final Integer CoinType;

  public ReqCheckConvert(String SessionId, Long Userid, Integer CoinType) {
    this(SessionId, Userid, CoinType, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument keeps tags this class does not recognise, so re-encoding writes
   * them back unchanged.
   */
  public ReqCheckConvert(String SessionId, Long Userid, Integer CoinType, ByteString unknownFields) {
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
    // Carrying the unknown fields into the builder keeps them through a modify-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", C=").append(CoinType);
    // The leading ", " of the first field is replaced by the class prefix; for example this gives
    // "ReqCheckConvert{S=abc, U=9, C=1}".
    return builder.replace(0, 2, "ReqCheckConvert{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCheckConvert, Builder> {
    public String SessionId;

    public Long Userid;

    public Integer CoinType;

    /**
     * withDefaults has no effect, because this message has no optional field to pre-fill.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public ReqCheckConvert build() {
      if (SessionId == null
          || Userid == null
          || CoinType == null) {
        // Reports every labelled field that is null, whether the builder was filled by hand or by
        // decode.
        throw Internal.missingRequiredFields(SessionId, "S", Userid, "U", CoinType, "C");
      }
      return new ReqCheckConvert(SessionId, Userid, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCheckConvert extends ProtoAdapter<ReqCheckConvert> {
    ProtoAdapter_ReqCheckConvert() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCheckConvert.class);
    }

    @Override
    public int encodedSize(ReqCheckConvert value) {
      // Must match encode byte for byte. A SessionId "abc" costs key, length and three bytes, five
      // in all. A CoinType of -1 is sign-extended to a ten-byte varint, eleven bytes with its key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.CoinType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCheckConvert value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.CoinType);
      // Unknown fields go after the known ones, as in the last term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCheckConvert decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // When a tag repeats, its setter overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and stored instead of being
            // discarded.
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
    public ReqCheckConvert redact(ReqCheckConvert value) {
      // No known field is altered; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
