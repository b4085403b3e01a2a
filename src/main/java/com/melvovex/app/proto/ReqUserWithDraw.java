/*
 * Request message with three required fields, a session string, a 64-bit Userid and a float Money,
 * plus an optional integer CoinType, serialized with the Wire protobuf runtime. build() requires
 * the first three and accepts a null CoinType. Encode and encodedSize skip tag 4 when CoinType is
 * null. How CoinType ends up null or 0 depends on whether the Builder was created for decoding,
 * which changes whether tag 4 is written on re-encode.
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

public final class ReqUserWithDraw extends Message<ReqUserWithDraw, ReqUserWithDraw.Builder> {
  public static final ProtoAdapter<ReqUserWithDraw> ADAPTER = new ProtoAdapter_ReqUserWithDraw();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Float DEFAULT_MONEY = 0f;

  public static final Integer DEFAULT_COINTYPE = 0;

  public final String SessionId;

  public final Long Userid;

  public final Float Money;

  public final Integer CoinType;

  public ReqUserWithDraw(String SessionId, Long Userid, Float Money, Integer CoinType) {
    this(SessionId, Userid, Money, CoinType, ByteString.EMPTY);
  }

  public ReqUserWithDraw(String SessionId, Long Userid, Float Money, Integer CoinType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Money = Money;
    this.CoinType = CoinType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.Money = Money;
    builder.CoinType = CoinType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", M=").append(Money);
    // CoinType is the only field that may be null, so it alone is guarded; the required SessionId
    // is always appended first and supplies the ", " that gets replaced.
    if (CoinType != null) builder.append(", C=").append(CoinType);
    return builder.replace(0, 2, "ReqUserWithDraw{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserWithDraw, Builder> {
    public String SessionId;

    public Long Userid;

    public Float Money;

    public Integer CoinType;

    /**
     * A Builder from the no-argument constructor leaves CoinType null, so a message built without
     * it omits tag 4; a decoded message lacking tag 4 holds 0 and will write tag 4 when encoded
     * again.
     */
    public Builder(boolean decoding) {
      // Decoding starts from the optional field's default
      if (decoding) {
        CoinType = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder Money(Float Money) {
      this.Money = Money;
      return this;
    }

    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public ReqUserWithDraw build() {
      // CoinType is not checked, so a message with a null CoinType builds successfully.
      if (SessionId == null
          || Userid == null
          || Money == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Money, "M");
      }
      return new ReqUserWithDraw(SessionId, Userid, Money, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserWithDraw extends ProtoAdapter<ReqUserWithDraw> {
    ProtoAdapter_ReqUserWithDraw() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserWithDraw.class);
    }

    @Override
    public int encodedSize(ReqUserWithDraw value) {
      // Money is a fixed 32-bit float, so tag 3 always costs 1 tag byte plus 4 bytes; a negative
      // CoinType such as -1 is written as a 10-byte varint, 11 bytes with its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.Money)
          + (value.CoinType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserWithDraw value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.Money);
      // The null check keeps the optional field off the wire when unset; it mirrors the condition
      // in encodedSize, and both must change together.
      if (value.CoinType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserWithDraw decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Money(ProtoAdapter.FLOAT.decode(reader)); break;
          // Overwrites the default 0 set for decoding, so the decoded value is whatever tag 4 last
          // carried.
          case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqUserWithDraw redact(ReqUserWithDraw value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Only unknown fields are dropped; the session, user, amount and coin type are kept as they
      // are.
      return builder.build();
    }
  }
}
