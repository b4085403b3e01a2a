/*
 * Holds three required fields: a session string under tag 1, an unsigned 64-bit user id under tag
 * 2 and a signed 64-bit lottery activity id under tag 3. ADAPTER converts the message to and from
 * protobuf bytes. Values are gathered in a Builder whose build rejects any null field, for
 * hand-built and decoded messages alike. Decoding reads each known tag into the builder and keeps
 * unknown ones so encode can append them after the known fields.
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

public final class ReqScreenLotteryAwardUsers extends Message<ReqScreenLotteryAwardUsers, ReqScreenLotteryAwardUsers.Builder> {
  public static final ProtoAdapter<ReqScreenLotteryAwardUsers> ADAPTER = new ProtoAdapter_ReqScreenLotteryAwardUsers();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_LOTTERYACTIVEID = 0L;

  /**
   * 用户sessionid
   */
  public final String SessionId;

  public final Long UserId;

  /**
   * 抽奖活动id
   */
  public final Long LotteryActiveId;

  public ReqScreenLotteryAwardUsers(String SessionId, Long UserId, Long LotteryActiveId) {
    this(SessionId, UserId, LotteryActiveId, ByteString.EMPTY);
  }

  public ReqScreenLotteryAwardUsers(String SessionId, Long UserId, Long LotteryActiveId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.LotteryActiveId = LotteryActiveId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.LotteryActiveId = LotteryActiveId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", L=").append(LotteryActiveId);
    // All three fields are always appended, so the first ", " is always present to replace. For
    // example, SessionId "abc", UserId 7 and LotteryActiveId 2 print as
    // ReqScreenLotteryAwardUsers{S=abc, U=7, L=2}.
    return builder.replace(0, 2, "ReqScreenLotteryAwardUsers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqScreenLotteryAwardUsers, Builder> {
    public String SessionId;

    public Long UserId;

    public Long LotteryActiveId;

    /**
     * All three fields start null and must be set before build. The boolean has no effect.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 抽奖活动id
     */
    public Builder LotteryActiveId(Long LotteryActiveId) {
      this.LotteryActiveId = LotteryActiveId;
      return this;
    }

    @Override
    public ReqScreenLotteryAwardUsers build() {
      // A null in any of the three fields throws. The exception names the labels of the missing
      // ones, such as S and L.
      if (SessionId == null
          || UserId == null
          || LotteryActiveId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            LotteryActiveId, "L");
      }
      return new ReqScreenLotteryAwardUsers(SessionId, UserId, LotteryActiveId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqScreenLotteryAwardUsers extends ProtoAdapter<ReqScreenLotteryAwardUsers> {
    ProtoAdapter_ReqScreenLotteryAwardUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotteryAwardUsers.class);
    }

    @Override
    public int encodedSize(ReqScreenLotteryAwardUsers value) {
      // Adds tag, length and bytes for the string, plus tag and varint for each id. Example:
      // SessionId "abc" costs 1 + 1 + 3 = 5 and UserId 300 costs 1 + 2 = 3. LotteryActiveId -1 as
      // INT64 takes a ten-byte varint, so it costs 11, for a total of 19 plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.LotteryActiveId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqScreenLotteryAwardUsers value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.LotteryActiveId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqScreenLotteryAwardUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last value of each field in the
          // stream is kept.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.LotteryActiveId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Missing tags surface here as the missing-field exception from build.
      return builder.build();
    }

    @Override
    public ReqScreenLotteryAwardUsers redact(ReqScreenLotteryAwardUsers value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the session id and both ids are returned unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
