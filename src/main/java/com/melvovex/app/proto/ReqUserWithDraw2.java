/*
 * Holds one withdrawal request (session id, user id, amount and an optional currency code) as an
 * immutable Wire protobuf message and converts it to and from bytes. Instances come from the
 * Builder, whose build() rejects a missing session, user or amount. newBuilder() copies an
 * instance back into a Builder for edits. The nested adapter, shared through ADAPTER, writes
 * fields 1 to 4 and then any unknown fields kept from decoding. Decode fills a Builder tag by tag
 * and ends in build(), so parsed bytes pass the same required-field check.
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

/**
 * 提现请求
 */
public final class ReqUserWithDraw2 extends Message<ReqUserWithDraw2, ReqUserWithDraw2.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Handed to each instance through the Message super constructor, and used by callers to encode
   * or decode this type.
   */
  public static final ProtoAdapter<ReqUserWithDraw2> ADAPTER = new ProtoAdapter_ReqUserWithDraw2();

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Double DEFAULT_MONEY = 0d;

  public static final Integer DEFAULT_COINTYPE = 0;

  public final String SessionId;

  public final Long Userid;

  /**
   * 提现数量
   */
  public final Double Money;

  /**
   * money 的币种
   */
  public final Integer CoinType;

  public ReqUserWithDraw2(String SessionId, Long Userid, Double Money, Integer CoinType) {
    this(SessionId, Userid, Money, CoinType, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without checking them; only Builder.build() checks the required
   * fields.
   */
  public ReqUserWithDraw2(String SessionId, Long Userid, Double Money, Integer CoinType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Money = Money;
    this.CoinType = CoinType;
  }

  /**
   * Copies the unknown fields too, so a message that is edited and rebuilt still writes out fields
   * this class does not declare.
   */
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
    if (CoinType != null) builder.append(", C=").append(CoinType);
    // Each part starts with ", ", so replacing the first two characters with the type name opens
    // the text. For example, S="abc", U=7, M=1.5 and no CoinType give ReqUserWithDraw2{S=abc, U=7,
    // M=1.5}.
    return builder.replace(0, 2, "ReqUserWithDraw2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserWithDraw2, Builder> {
    public String SessionId;

    public Long Userid;

    public Double Money;

    public Integer CoinType;

    public Builder() {
    }

    /**
     * Decode passes true, so CoinType starts at 0. A parsed message without field 4 then reports 0
     * rather than null, and encoding it again writes field 4 explicitly.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        CoinType = 0;
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 提现数量
     */
    public Builder Money(Double Money) {
      this.Money = Money;
      return this;
    }

    /**
     * money 的币种
     */
    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public ReqUserWithDraw2 build() {
      if (SessionId == null
          || Userid == null
          || Money == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Money, "M");
      }
      return new ReqUserWithDraw2(SessionId, Userid, Money, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserWithDraw2 extends ProtoAdapter<ReqUserWithDraw2> {
    ProtoAdapter_ReqUserWithDraw2() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserWithDraw2.class);
    }

    @Override
    public int encodedSize(ReqUserWithDraw2 value) {
      // Must agree field for field with encode. For example, a 3-character SessionId costs 5 bytes
      // (key, length, 3 bytes), and Money always costs 9 bytes (key plus an 8-byte double).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Money)
          + (value.CoinType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserWithDraw2 value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Money);
      if (value.CoinType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserWithDraw2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Money(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // A tag that is not declared here is read by its wire type and kept in the builder, so
            // it survives a decode and re-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 never appeared, because build() checks the required fields.
      return builder.build();
    }

    @Override
    public ReqUserWithDraw2 redact(ReqUserWithDraw2 value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
