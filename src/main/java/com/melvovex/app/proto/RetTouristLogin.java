/*
 * Defines a Wire protobuf message with seven optional fields. Strings sit at tags 1, 3, 4, 6 and
 * 7, an int32 at tag 5, and a nested UserInfo at tag 2. A Builder stages the values, and the
 * private adapter sizes, writes and reads them in tag order, keeping unrecognized tags as unknown
 * fields that are written back after the known ones. Decoding presets every scalar to its empty or
 * zero default, so in a decoded message only User can be null. Redaction runs User through its own
 * adapter and removes the unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTouristLogin extends Message<RetTouristLogin, RetTouristLogin.Builder> {
  public static final ProtoAdapter<RetTouristLogin> ADAPTER = new ProtoAdapter_RetTouristLogin();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied only by Builder(true), which decode uses. A message constructed
   * directly, or built from the no-argument Builder, keeps null for anything not set.
   */
  public static final String DEFAULT_GWADDR = "";

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_GWVERSION = 0;

  public static final String DEFAULT_UPLOADADDR = "";

  public static final String DEFAULT_SHAREURL = "";

  /**
   * 网关地址
   */
  public final String GwAddr;

  public final UserInfo User;

  public final String Token;

  public final String SessionId;

  /**
   * 网关版本号
   */
  public final Integer GwVersion;

  public final String UploadAddr;

  public final String ShareUrl;

  public RetTouristLogin(String GwAddr, UserInfo User, String Token, String SessionId, Integer GwVersion, String UploadAddr, String ShareUrl) {
    this(GwAddr, User, Token, SessionId, GwVersion, UploadAddr, ShareUrl, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given and any of them may be null. Each null field is then left out by
   * the adapter and by toString.
   */
  public RetTouristLogin(String GwAddr, UserInfo User, String Token, String SessionId, Integer GwVersion, String UploadAddr, String ShareUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GwAddr = GwAddr;
    this.User = User;
    this.Token = Token;
    this.SessionId = SessionId;
    this.GwVersion = GwVersion;
    this.UploadAddr = UploadAddr;
    this.ShareUrl = ShareUrl;
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown-field bytes so the builder can be changed without
    // touching this instance.
    Builder builder = new Builder();
    builder.GwAddr = GwAddr;
    builder.User = User;
    builder.Token = Token;
    builder.SessionId = SessionId;
    builder.GwVersion = GwVersion;
    builder.UploadAddr = UploadAddr;
    builder.ShareUrl = ShareUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field adds ", label=value", and the leading ", " is then replaced by the class
    // name, so with every field null the result is "RetTouristLogin{}". GwAddr and GwVersion both
    // print as G, User and UploadAddr both print as U, and SessionId and ShareUrl both print as S.
    StringBuilder builder = new StringBuilder();
    if (GwAddr != null) builder.append(", G=").append(GwAddr);
    if (User != null) builder.append(", U=").append(User);
    if (Token != null) builder.append(", T=").append(Token);
    if (SessionId != null) builder.append(", S=").append(SessionId);
    if (GwVersion != null) builder.append(", G=").append(GwVersion);
    if (UploadAddr != null) builder.append(", U=").append(UploadAddr);
    if (ShareUrl != null) builder.append(", S=").append(ShareUrl);
    return builder.replace(0, 2, "RetTouristLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTouristLogin, Builder> {
    public String GwAddr;

    public UserInfo User;

    public String Token;

    public String SessionId;

    public Integer GwVersion;

    public String UploadAddr;

    public String ShareUrl;

    public Builder() {
      this(false);
    }

    /**
     * True presets the six scalar fields to "" or 0. User has no default and stays null either
     * way.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.GwAddr = DEFAULT_GWADDR;
        this.Token = DEFAULT_TOKEN;
        this.SessionId = DEFAULT_SESSIONID;
        this.GwVersion = DEFAULT_GWVERSION;
        this.UploadAddr = DEFAULT_UPLOADADDR;
        this.ShareUrl = DEFAULT_SHAREURL;
      }
    }

    /**
     * 网关地址
     */
    public Builder GwAddr(String GwAddr) {
      this.GwAddr = GwAddr;
      return this;
    }

    public Builder User(UserInfo User) {
      this.User = User;
      return this;
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 网关版本号
     */
    public Builder GwVersion(Integer GwVersion) {
      this.GwVersion = GwVersion;
      return this;
    }

    public Builder UploadAddr(String UploadAddr) {
      this.UploadAddr = UploadAddr;
      return this;
    }

    public Builder ShareUrl(String ShareUrl) {
      this.ShareUrl = ShareUrl;
      return this;
    }

    @Override
    public RetTouristLogin build() {
      // There are no required fields, so build() accepts any combination of nulls.
      return new RetTouristLogin(GwAddr, User, Token, SessionId, GwVersion, UploadAddr, ShareUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTouristLogin extends ProtoAdapter<RetTouristLogin> {
    ProtoAdapter_RetTouristLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTouristLogin.class);
    }

    @Override
    public int encodedSize(RetTouristLogin value) {
      // Every term is guarded the same way as the matching write in encode, so the sum equals the
      // bytes encode produces. For User, the nested adapter also counts the embedded message's
      // length prefix.
      return (value.GwAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.GwAddr) : 0)
          + (value.User != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.User) : 0)
          + (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token) : 0)
          + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.SessionId) : 0)
          + (value.GwVersion != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.GwVersion) : 0)
          + (value.UploadAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.UploadAddr) : 0)
          + (value.ShareUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ShareUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTouristLogin value) throws IOException {
      // Fields are written in ascending tag order, and each one is skipped when null.
      if (value.GwAddr != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GwAddr);
      if (value.User != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.User);
      if (value.Token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SessionId);
      if (value.GwVersion != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GwVersion);
      if (value.UploadAddr != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.UploadAddr);
      if (value.ShareUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ShareUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTouristLogin decode(ProtoReader reader) throws IOException {
      // For example, input holding only tag 5 with value 3 decodes to GwVersion 3, the five
      // strings as "", and User as null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value, including the nested User.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GwAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.User(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.GwVersion(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.UploadAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ShareUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode writes them out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token returned by beginMessage, and it finishes reading this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetTouristLogin redact(RetTouristLogin value) {
      Builder builder = value.newBuilder();
      // Only User is redacted, through its own adapter, and the six scalar fields are copied
      // unchanged. The unknown fields are dropped on the next line.
      if (builder.User != null) builder.User = UserInfo.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
