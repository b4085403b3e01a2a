/*
 * Holds a request made of a session id, a user id, a limit, a count and an optional coin type, and
 * turns it into protobuf bytes and back through Wire. Builder.build() requires the first four
 * fields. CoinType may be null, and then encodedSize() and encode() both leave tag 5 out. The
 * decoding Builder starts with CoinType at 0, so a decoded message never has a null CoinType,
 * while one built by hand can. Unknown tags survive a decode followed by an encode.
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
 * 提现明细
 */
public final class ReqWithDrawList extends Message<ReqWithDrawList, ReqWithDrawList.Builder> {
  public static final ProtoAdapter<ReqWithDrawList> ADAPTER = new ProtoAdapter_ReqWithDrawList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_COINTYPE = 0;

  /**
   * sessionid
   */
  public final String SessionId;

  /**
   * 当前用户
   */
  public final Long Userid;

  /**
   * 限制
   */
  public final Integer Limit;

  public final Integer Count;

  public final Integer CoinType;

  public ReqWithDrawList(String SessionId, Long Userid, Integer Limit, Integer Count,
      Integer CoinType) {
    this(SessionId, Userid, Limit, Count, CoinType, ByteString.EMPTY);
  }

  public ReqWithDrawList(String SessionId, Long Userid, Integer Limit, Integer Count,
      Integer CoinType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Limit = Limit;
    this.Count = Count;
    this.CoinType = CoinType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.Limit = Limit;
    builder.Count = Count;
    builder.CoinType = CoinType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", L=").append(Limit);
    builder.append(", C=").append(Count);
    // CoinType is printed only when it is non-null, and it shares the label "C=" with Count. In
    // ReqWithDrawList{S=s, U=1, L=10, C=2, C=0}, the last value is CoinType.
    if (CoinType != null) builder.append(", C=").append(CoinType);
    return builder.replace(0, 2, "ReqWithDrawList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWithDrawList, Builder> {
    public String SessionId;

    public Long Userid;

    public Integer Limit;

    public Integer Count;

    public Integer CoinType;

    // A builder made for decoding starts with the optional field's default.
    public Builder(boolean z) {
      if (z) {
        CoinType = DEFAULT_COINTYPE;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 当前用户
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 限制
     */
    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public ReqWithDrawList build() {
      // CoinType is not part of this check, so a message can be built with it null.
      if (SessionId == null
          || Userid == null
          || Limit == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Limit, "L",
            Count, "C");
      }
      return new ReqWithDrawList(SessionId, Userid, Limit, Count, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWithDrawList extends ProtoAdapter<ReqWithDrawList> {
    ProtoAdapter_ReqWithDrawList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWithDrawList.class);
    }

    @Override
    public int encodedSize(ReqWithDrawList value) {
      // The conditional term must match the null check in encode(). For example, CoinType 3 adds
      // two bytes (the tag and a one-byte varint), and null adds nothing.
      return STRING.encodedSizeWithTag(1, value.SessionId)
          + UINT64.encodedSizeWithTag(2, value.Userid)
          + INT32.encodedSizeWithTag(3, value.Limit)
          + INT32.encodedSizeWithTag(4, value.Count)
          + (value.CoinType != null ? INT32.encodedSizeWithTag(5, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWithDrawList value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.SessionId);
      UINT64.encodeWithTag(writer, 2, value.Userid);
      INT32.encodeWithTag(writer, 3, value.Limit);
      INT32.encodeWithTag(writer, 4, value.Count);
      if (value.CoinType != null) {
        INT32.encodeWithTag(writer, 5, value.CoinType);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWithDrawList decode(ProtoReader reader) throws IOException {
      // Passing true sets CoinType to DEFAULT_COINTYPE first. When the bytes have no tag 5, the
      // result holds 0, so a message encoded with CoinType null decodes back with CoinType 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(STRING.decode(reader)); break;
          case 2: builder.Userid(UINT64.decode(reader)); break;
          case 3: builder.Limit(INT32.decode(reader)); break;
          case 4: builder.Count(INT32.decode(reader)); break;
          // A repeated tag overwrites the earlier value, because the setters only assign.
          case 5: builder.CoinType(INT32.decode(reader)); break;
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
    public ReqWithDrawList redact(ReqWithDrawList value) {
      // Only the unknown fields are removed, and all five named fields are copied. The following
      // build() therefore passes, since the required ones were already non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
