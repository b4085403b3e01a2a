/*
 * Defines an immutable four-field request (session, operator, accompany and game ids) and its Wire
 * binary form. A Builder collects the values, and build() rejects any null. The shared ADAPTER
 * writes tags 1 to 4 in order, followed by any preserved unknown bytes. It decodes by feeding each
 * tag into a fresh Builder, so a received message lacking any field fails the same check.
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
 * 获取游戏陪陪信息
 */
public final class ReqGetAccompanyInfo extends Message<ReqGetAccompanyInfo, ReqGetAccompanyInfo.Builder> {
  /**
   * Each constructor passes this to the Message superclass, so the inherited encoding methods all
   * go through this one instance.
   */
  public static final ProtoAdapter<ReqGetAccompanyInfo> ADAPTER = new ProtoAdapter_ReqGetAccompanyInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  public static final Long DEFAULT_WHO = 0L;

  public static final Integer DEFAULT_GAMEID = 0;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 操作人id
   */
  public final Long User;

  /**
   * 陪陪id
   */
  public final Long Who;

  /**
   * 游戏id
   */
  public final Integer GameID;

  public ReqGetAccompanyInfo(String SessionId, Long User, Long Who, Integer GameID) {
    this(SessionId, User, Who, GameID, ByteString.EMPTY);
  }

  /**
   * Stores the arguments unchecked; only Builder.build() rejects nulls.
   */
  public ReqGetAccompanyInfo(String SessionId, Long User, Long Who, Integer GameID,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.User = User;
    this.Who = Who;
    this.GameID = GameID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.User = User;
    builder.Who = Who;
    builder.GameID = GameID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(User);
    builder.append(", W=").append(Who);
    builder.append(", G=").append(GameID);
    // Every field appends a leading ", ", and replacing the first two characters swaps the surplus
    // one for the header. So S=a, U=1, W=2, G=3 prints ReqGetAccompanyInfo{S=a, U=1, W=2, G=3}.
    return builder.replace(0, 2, "ReqGetAccompanyInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetAccompanyInfo, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 操作人id
     */
    public Long User;

    /**
     * 陪陪id
     */
    public Long Who;

    /**
     * 游戏id
     */
    public Integer GameID;

    /**
     * The flag is never read. decode uses this form and the no-argument constructor delegates
     * here, so both start with all fields null.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 操作人id
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 陪陪id
     */
    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    /**
     * 游戏id
     */
    public Builder GameID(Integer GameID) {
      this.GameID = GameID;
      return this;
    }

    @Override
    public ReqGetAccompanyInfo build() {
      if (SessionId == null
          || User == null
          || Who == null
          || GameID == null) {
        // The exception names each missing field by these short labels, the same ones toString
        // prints.
        throw Internal.missingRequiredFields(SessionId, "S",
            User, "U",
            Who, "W",
            GameID, "G");
      }
      return new ReqGetAccompanyInfo(SessionId, User, Who, GameID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetAccompanyInfo extends ProtoAdapter<ReqGetAccompanyInfo> {
    ProtoAdapter_ReqGetAccompanyInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetAccompanyInfo.class);
    }

    @Override
    public int encodedSize(ReqGetAccompanyInfo value) {
      // Must equal the bytes encode writes. SessionId "ab" costs 1 key + 1 length + 2 = 4 bytes,
      // User 300 costs 1 + 2 = 3, and a negative INT32 GameID takes a ten-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GameID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetAccompanyInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GameID);
      // Appends the raw unknown bytes kept from decoding, so re-encoding carries fields this class
      // does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetAccompanyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token must go back to endMessage after nextTag returns -1 at the end of this message.
      // A repeated tag simply overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.GameID(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and kept rather than dropped.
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
    public ReqGetAccompanyInfo redact(ReqGetAccompanyInfo value) {
      // The copy keeps all four fields and drops only the unknown fields; build() rechecks for
      // nulls.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
