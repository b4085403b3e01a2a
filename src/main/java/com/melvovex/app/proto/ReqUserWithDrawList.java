/*
 * Carries a request for one page of withdrawal records: session id, user id, Limit, page size
 * (Count) and an optional currency code. It is an immutable Wire protobuf message with a Builder
 * and a nested adapter. build() requires the first four fields, while CoinType may be null. The
 * adapter writes tags 1 to 5 in order, then any unknown fields kept from an earlier decode. decode
 * collects tags into a Builder created with defaults and finishes with build(), so missing
 * required tags fail at parse time.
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
 * 获取提现列表
 */
public final class ReqUserWithDrawList extends Message<ReqUserWithDrawList, ReqUserWithDrawList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqUserWithDrawList> ADAPTER = new ProtoAdapter_ReqUserWithDrawList();

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Integer DEFAULT_COINTYPE = 0;

  public final String SessionId;

  public final Long Userid;

  public final Integer Limit;

  /**
   * 每页数量
   */
  public final Integer Count;

  /**
   * money 的币种
   */
  public final Integer CoinType;

  public ReqUserWithDrawList(String SessionId, Long Userid, Integer Limit, Integer Count,
      Integer CoinType) {
    this(SessionId, Userid, Limit, Count, CoinType, ByteString.EMPTY);
  }

  /**
   * Assigns the values unchecked. Null checks for SessionId, Userid, Limit and Count happen only
   * in Builder.build().
   */
  public ReqUserWithDrawList(String SessionId, Long Userid, Integer Limit, Integer Count,
      Integer CoinType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Limit = Limit;
    this.Count = Count;
    this.CoinType = CoinType;
  }

  /**
   * Also copies unknown fields, so fields this class does not declare are kept when a caller
   * changes one value and rebuilds.
   */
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
    // Uses the same C= label as Count, so in the text the two are told apart only by position,
    // with Count first.
    if (CoinType != null) builder.append(", C=").append(CoinType);
    // Swaps the leading ", " of the first part for the type name. For example, S="s", U=5, L=0,
    // C=20 and CoinType 1 give ReqUserWithDrawList{S=s, U=5, L=0, C=20, C=1}.
    return builder.replace(0, 2, "ReqUserWithDrawList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserWithDrawList, Builder> {
    public String SessionId;

    public Long Userid;

    public Integer Limit;

    public Integer Count;

    public Integer CoinType;

    public Builder() {
    }

    /**
     * Decode passes true, so a message parsed without tag 5 gets CoinType 0 instead of null. It
     * then writes tag 5 with 0 when encoded again.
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

    public Builder Limit(Integer Limit) {
      this.Limit = Limit;
      return this;
    }

    /**
     * 每页数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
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
    public ReqUserWithDrawList build() {
      // Limit and Count have no default even when the builder uses defaults, so bytes that omit
      // tag 3 or 4 fail here.
      if (SessionId == null
          || Userid == null
          || Limit == null
          || Count == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Limit, "L",
            Count, "C");
      }
      return new ReqUserWithDrawList(SessionId, Userid, Limit, Count, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserWithDrawList extends ProtoAdapter<ReqUserWithDrawList> {
    ProtoAdapter_ReqUserWithDrawList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserWithDrawList.class);
    }

    @Override
    public int encodedSize(ReqUserWithDrawList value) {
      // Tag order and types must match encode. For example, Limit 0 and Count 20 each cost 2 bytes
      // (key plus one varint byte). A negative INT32 costs 11 bytes, because protobuf sign-extends
      // it to a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + (value.CoinType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserWithDrawList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      if (value.CoinType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.CoinType);
      }
      // Writes the kept unknown bytes after the declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserWithDrawList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() signals the end of this message with -1. A repeated tag overwrites
      // the value set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Undeclared tags are decoded by wire type and stored, so they can be written back out
            // unchanged.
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
    public ReqUserWithDrawList redact(ReqUserWithDrawList value) {
      // Clears only the unknown fields and rebuilds. Every declared field keeps its value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
