/*
 * Holds one immutable status record, with four required fields and three optional ones, and
 * converts it to and from protobuf bytes through ADAPTER. Builder.build() rejects a missing
 * required field, and newBuilder() copies an instance back into a Builder for edits. The decoder
 * starts from Builder(true), so when the input lacks the optional fields they come back as their
 * DEFAULT_ values rather than null. redact() returns a copy without unknown fields.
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

public final class UserSysStatus extends Message<UserSysStatus, UserSysStatus.Builder> {
  public static final ProtoAdapter<UserSysStatus> ADAPTER = new ProtoAdapter_UserSysStatus();

  private static final long serialVersionUID = 0L;

  /**
   * build() applies none of the DEFAULT_ constants. Only the last three are read in this file, by
   * Builder(true).
   */
  public static final Long DEFAULT_TIME = 0L;

  public static final String DEFAULT_DES = "";

  public static final Integer DEFAULT_HYID = 0;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Integer DEFAULT_LOGINTYPE = 0;

  /**
   * 状态时间。
   */
  public final Long time;

  public final String des;

  /**
   * Carried as a Java int but encoded as uint32, so wire values above Integer.MAX_VALUE read back
   * here as negative numbers.
   */
  public final Integer hyid;

  public final Long userId;

  public final String SessionId;

  public final String Token;

  public final Integer LoginType;

  public UserSysStatus(Long time, String des, Integer hyid, Long userId, String SessionId, String Token, Integer LoginType) {
    this(time, des, hyid, userId, SessionId, Token, LoginType, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw encoded tags this class does not recognise, and the adapter appends
   * them after tag 7 when encoding.
   */
  public UserSysStatus(Long time, String des, Integer hyid, Long userId, String SessionId, String Token, Integer LoginType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = time;
    this.des = des;
    this.hyid = hyid;
    this.userId = userId;
    this.SessionId = SessionId;
    this.Token = Token;
    this.LoginType = LoginType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.des = des;
    builder.hyid = hyid;
    builder.userId = userId;
    builder.SessionId = SessionId;
    builder.Token = Token;
    builder.LoginType = LoginType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part is prefixed with ", " and the replace at the end swaps the first prefix for the
    // class name, so ", t=5, d=x" becomes "UserSysStatus{t=5, d=x}". Required fields print even
    // when null, but optional ones print only when set.
    builder.append(", t=").append(time);
    builder.append(", d=").append(des);
    builder.append(", h=").append(hyid);
    builder.append(", u=").append(userId);
    if (SessionId != null) builder.append(", S=").append(SessionId);
    if (Token != null) builder.append(", T=").append(Token);
    if (LoginType != null) builder.append(", L=").append(LoginType);
    return builder.replace(0, 2, "UserSysStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserSysStatus, Builder> {
    public Long time;

    public String des;

    public Integer hyid;

    public Long userId;

    public String SessionId;

    public String Token;

    public Integer LoginType;

    public Builder() {
    }

    /**
     * With empty true the optional fields start at their defaults, which is how decode() keeps
     * them non-null. The plain constructor leaves every field null.
     */
    public Builder(boolean empty) {
      if (empty) {
        this.SessionId = DEFAULT_SESSIONID;
        this.Token = DEFAULT_TOKEN;
        this.LoginType = DEFAULT_LOGINTYPE;
      }
    }

    /**
     * 状态时间。
     */
    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder des(String des) {
      this.des = des;
      return this;
    }

    public Builder hyid(Integer hyid) {
      this.hyid = hyid;
      return this;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder LoginType(Integer LoginType) {
      this.LoginType = LoginType;
      return this;
    }

    @Override
    public UserSysStatus build() {
      // Only tags 1 to 4 are required, and the exception lists each null one by its short label,
      // so a decoded payload missing any of them fails here.
      if (time == null
          || des == null
          || hyid == null
          || userId == null) {
        throw Internal.missingRequiredFields(time, "t",
            des, "d",
            hyid, "h",
            userId, "u");
      }
      return new UserSysStatus(time, des, hyid, userId, SessionId, Token, LoginType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserSysStatus extends ProtoAdapter<UserSysStatus> {
    ProtoAdapter_UserSysStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, UserSysStatus.class);
    }

    @Override
    public int encodedSize(UserSysStatus value) {
      // This sum must stay in step with encode(), since each tag counted here is written there.
      // Unknown fields are counted at their raw byte length because encode copies them verbatim.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.des)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.hyid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.userId)
          + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.SessionId) : 0)
          + (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Token) : 0)
          + (value.LoginType != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.LoginType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSysStatus value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.des);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.hyid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.userId);
      // Optional tags are skipped when null, but a message decoded through Builder(true) holds
      // non-null defaults, so re-encoding it writes tags 5 to 7 even if the input lacked them.
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SessionId);
      if (value.Token != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Token);
      if (value.LoginType != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.LoginType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSysStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed to endMessage once nextTag returns -1, so the
      // reader closes this message's bounded range.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.des(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hyid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.userId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.LoginType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the encoding their wire type names and kept, so they
            // survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserSysStatus redact(UserSysStatus value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
