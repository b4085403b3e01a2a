/*
 * Holds the login reply as a Wire protobuf message with ten optional fields on tags 1 to 10:
 * session id, token, two address strings, a nested UserBase, three int32 values, a uint64 phone
 * number and a share URL. The adapter writes only non-null fields, in tag order, and then writes
 * back any unknown fields captured on decode. decode starts from a Builder whose scalar fields are
 * preset to the proto defaults, so an absent scalar reads as "" or 0 while an absent User stays
 * null. newBuilder and build copy the fields one for one between message and builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLogin extends Message<RetLogin, RetLogin.Builder> {
  public static final ProtoAdapter<RetLogin> ADAPTER = new ProtoAdapter_RetLogin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GWADDR = "";
  public static final String DEFAULT_SESSIONID = "";
  public static final String DEFAULT_SHAREURL = "";
  public static final String DEFAULT_TOKEN = "";
  public static final String DEFAULT_UPLOADADDR = "";
  public static final Integer DEFAULT_SYSSTATE = 0;
  /**
   * DEFAULT_FIRSTLOGIN, and through it DEFAULT_GWVERSION, resolve to DEFAULT_SYSSTATE, so changing
   * that one constant moves all three. Builder(true) sets its own literals and does not read these
   * constants.
   */
  public static final Integer DEFAULT_FIRSTLOGIN = RetLogin.DEFAULT_SYSSTATE;
  public static final Long DEFAULT_PHONENUM = 0L;
  public static final Integer DEFAULT_GWVERSION = RetLogin.DEFAULT_FIRSTLOGIN;

  public final String SessionId;

  public final String Token;

  public final String GwAddr;

  public final String UploadAddr;

  public final UserBase User;

  public final Integer SysState;

  public final Integer FirstLogin;

  /**
   * Carried as uint64 in a signed Long, so wire values above Long.MAX_VALUE appear here as
   * negative numbers.
   */
  public final Long PhoneNum;

  public final String ShareUrl;

  public final Integer GwVersion;

  public RetLogin(String SessionId, String Token, String GwAddr, String UploadAddr, UserBase User,
      Integer SysState, Integer FirstLogin, Long PhoneNum, String ShareUrl, Integer GwVersion) {
    this(SessionId, Token, GwAddr, UploadAddr, User, SysState, FirstLogin, PhoneNum, ShareUrl, GwVersion, ByteString.EMPTY);
  }

  public RetLogin(String SessionId, String Token, String GwAddr, String UploadAddr, UserBase User,
      Integer SysState, Integer FirstLogin, Long PhoneNum, String ShareUrl, Integer GwVersion,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Token = Token;
    this.GwAddr = GwAddr;
    this.UploadAddr = UploadAddr;
    this.User = User;
    this.SysState = SysState;
    this.FirstLogin = FirstLogin;
    this.PhoneNum = PhoneNum;
    this.ShareUrl = ShareUrl;
    this.GwVersion = GwVersion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Token = Token;
    builder.GwAddr = GwAddr;
    builder.UploadAddr = UploadAddr;
    builder.User = User;
    builder.SysState = SysState;
    builder.FirstLogin = FirstLogin;
    builder.PhoneNum = PhoneNum;
    builder.ShareUrl = ShareUrl;
    builder.GwVersion = GwVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SessionId != null) builder.append(", S=").append(SessionId);
    if (Token != null) builder.append(", T=").append(Token);
    if (GwAddr != null) builder.append(", G=").append(GwAddr);
    if (UploadAddr != null) builder.append(", U=").append(UploadAddr);
    // Labels are abbreviated and repeat: S= stands for SessionId, SysState and ShareUrl, and U=
    // and G= each appear twice. Only the position in the fixed field order tells them apart, and
    // null fields are left out.
    if (User != null) builder.append(", U=").append(User);
    if (SysState != null) builder.append(", S=").append(SysState);
    if (FirstLogin != null) builder.append(", F=").append(FirstLogin);
    if (PhoneNum != null) builder.append(", P=").append(PhoneNum);
    if (ShareUrl != null) builder.append(", S=").append(ShareUrl);
    if (GwVersion != null) builder.append(", G=").append(GwVersion);
    return builder.replace(0, 2, "RetLogin{").append('}').toString();
  }

  private static final class ProtoAdapter_RetLogin extends ProtoAdapter<RetLogin> {
    ProtoAdapter_RetLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLogin.class);
    }

    @Override
    public int encodedSize(RetLogin value) {
      // Must match encode() field for field. A null field costs 0 bytes, but a decoded empty
      // string is non-null and costs a tag byte plus a zero length byte, so SessionId "" adds 2.
      return  (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
        +  (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token) : 0)
        +  (value.GwAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.GwAddr) : 0)
        +  (value.UploadAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.UploadAddr) : 0)
        +  (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(5, value.User) : 0)
        +  (value.SysState != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.SysState) : 0)
        +  (value.FirstLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.FirstLogin) : 0)
        +  (value.PhoneNum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.PhoneNum) : 0)
        +  (value.ShareUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ShareUrl) : 0)
        +  (value.GwVersion != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.GwVersion) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLogin value) throws IOException {
        if( value.SessionId != null)   ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
        if( value.Token != null)   ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
        if( value.GwAddr != null)   ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GwAddr);
        if( value.UploadAddr != null)   ProtoAdapter.STRING.encodeWithTag(writer, 4, value.UploadAddr);
        if( value.User != null)   UserBase.ADAPTER.encodeWithTag(writer, 5, value.User);
        if( value.SysState != null)   ProtoAdapter.INT32.encodeWithTag(writer, 6, value.SysState);
        if( value.FirstLogin != null)   ProtoAdapter.INT32.encodeWithTag(writer, 7, value.FirstLogin);
        // Writes PhoneNum as an unsigned varint, so a negative Long takes the full 10-byte varint.
        if( value.PhoneNum != null)   ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.PhoneNum);
        if( value.ShareUrl != null)   ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ShareUrl);
        if( value.GwVersion != null)   ProtoAdapter.INT32.encodeWithTag(writer, 10, value.GwVersion);
      // Unknown fields are appended after all known ones, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter replaces the earlier value, so if a tag repeats on the wire the last
          // occurrence wins.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.GwAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.UploadAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 6: builder.SysState(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.FirstLogin(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.ShareUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.GwVersion(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw according to its wire encoding and kept, so that
            // encode() can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage ties these two calls together, so they must stay paired around
      // the tag loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLogin redact(RetLogin value) {
      Builder builder = value.newBuilder();
      // Only the nested User is redacted; the string and numeric fields are kept as they are, and
      // unknown fields are dropped.
      if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetLogin, Builder> {
    public String SessionId;
    public String Token;
    public String GwAddr;
    public String UploadAddr;
    public UserBase User;
    public Integer SysState;
    public Integer FirstLogin;
    public Long PhoneNum;
    public String ShareUrl;
    public Integer GwVersion;

    // Decoding starts from the proto defaults
    public Builder(boolean z) {
      // decode passes true and the no-arg constructor passes false. User is not preset in either
      // case, so a decoded message without tag 5 has a null User.
      if (z) {
        SessionId = "";
        Token = "";
        GwAddr = "";
        UploadAddr = "";
        SysState = 0;
        FirstLogin = 0;
        PhoneNum = 0L;
        ShareUrl = "";
        GwVersion = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder GwAddr(String GwAddr) {
      this.GwAddr = GwAddr;
      return this;
    }

    public Builder UploadAddr(String UploadAddr) {
      this.UploadAddr = UploadAddr;
      return this;
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder SysState(Integer SysState) {
      this.SysState = SysState;
      return this;
    }

    public Builder FirstLogin(Integer FirstLogin) {
      this.FirstLogin = FirstLogin;
      return this;
    }

    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    public Builder ShareUrl(String ShareUrl) {
      this.ShareUrl = ShareUrl;
      return this;
    }

    public Builder GwVersion(Integer GwVersion) {
      this.GwVersion = GwVersion;
      return this;
    }

    @Override
    public RetLogin build() {
      // Takes the builder's fields as they stand, with no required-field check, so any field can
      // be null in a message built from Builder().
      return new RetLogin(SessionId, Token, GwAddr, UploadAddr, User, SysState, FirstLogin, PhoneNum, ShareUrl, GwVersion, super.buildUnknownFields());
    }
  }
}
