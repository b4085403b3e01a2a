/*
 * Holds a login reply with seven protobuf fields: tag 1 is a uint64 user id, tags 2 to 5 are
 * strings for the session id, web token, upload address and gateway address, tag 6 is the
 * IsRegister flag, and tag 7 is the optional ShowHyHyTip flag. The adapter decodes tags into a
 * Builder(true) and then calls build, which requires tags 1 to 6. A reply missing any of them
 * therefore fails to decode instead of producing nulls. Tags outside 1 to 7 are kept as unknown
 * fields and re-emitted after the known ones when encoding.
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

public final class RetLoginLogin extends Message<RetLoginLogin, RetLoginLogin.Builder> {
  public static final ProtoAdapter<RetLoginLogin> ADAPTER = new ProtoAdapter_RetLoginLogin();

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_WEBTOKEN = "";

  public static final String DEFAULT_UPLOADADDR = "";

  public static final String DEFAULT_GWADDR = "";

  public static final Boolean DEFAULT_ISREGISTER = false;

  public static final Boolean DEFAULT_SHOWHYHYTIP = false;

  private static final long serialVersionUID = 0L;

  /**
   * uid
   */
  public final Long UserId;

  public final String SessionId;

  public final String WebToken;

  /**
   * 上传的服务器地址
   */
  public final String UploadAddr;

  /**
   * 网关服务地址
   */
  public final String GwAddr;

  /**
   * 是否注册
   */
  public final Boolean IsRegister;

  /**
   * 是否显示 HyHy 提示
   */
  public final Boolean ShowHyHyTip;

  /**
   * This constructor attaches no unknown fields. Like the full constructor, it does not check for
   * nulls; only Builder.build enforces the six required fields.
   */
  public RetLoginLogin(Long UserId, String SessionId, String WebToken, String UploadAddr,
      String GwAddr, Boolean IsRegister, Boolean ShowHyHyTip) {
    this(UserId, SessionId, WebToken, UploadAddr, GwAddr, IsRegister, ShowHyHyTip, ByteString.EMPTY);
  }

  public RetLoginLogin(Long UserId, String SessionId, String WebToken, String UploadAddr,
      String GwAddr, Boolean IsRegister, Boolean ShowHyHyTip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.WebToken = WebToken;
    this.UploadAddr = UploadAddr;
    this.GwAddr = GwAddr;
    this.IsRegister = IsRegister;
    this.ShowHyHyTip = ShowHyHyTip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.WebToken = WebToken;
    builder.UploadAddr = UploadAddr;
    builder.GwAddr = GwAddr;
    builder.IsRegister = IsRegister;
    builder.ShowHyHyTip = ShowHyHyTip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is written with a leading ", ", and the replace at the end swaps the first two
    // characters for the class name. For example, UserId 7 and SessionId "a" give
    // "RetLoginLogin{U=7, S=a, ...}".
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", W=").append(WebToken);
    builder.append(", U=").append(UploadAddr);
    builder.append(", G=").append(GwAddr);
    builder.append(", I=").append(IsRegister);
    // A null ShowHyHyTip is left out of the text entirely, while the six required fields are
    // printed even if null.
    if (ShowHyHyTip != null) builder.append(", S=").append(ShowHyHyTip);
    return builder.replace(0, 2, "RetLoginLogin{").append('}').toString();
  }

  /**
   * Each setter overwrites its field and returns the builder, so calls can be chained in any order
   * before build.
   */
  public static final class Builder extends Message.Builder<RetLoginLogin, Builder> {
    public Long UserId;

    public String SessionId;

    public String WebToken;

    public String UploadAddr;

    public String GwAddr;

    public Boolean IsRegister;

    public Boolean ShowHyHyTip;

    /**
     * 为 true 时预置可选字段的默认值（解码时使用）
     */
    public Builder(boolean useDefaults) {
      // The decoder uses useDefaults true, so a decoded reply without tag 7 reports false. A
      // builder made with the no-argument constructor leaves the field null, and encode then skips
      // tag 7.
      if (useDefaults) {
        ShowHyHyTip = false;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * uid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder WebToken(String WebToken) {
      this.WebToken = WebToken;
      return this;
    }

    /**
     * 上传的服务器地址
     */
    public Builder UploadAddr(String UploadAddr) {
      this.UploadAddr = UploadAddr;
      return this;
    }

    /**
     * 网关服务地址
     */
    public Builder GwAddr(String GwAddr) {
      this.GwAddr = GwAddr;
      return this;
    }

    /**
     * 是否注册
     */
    public Builder IsRegister(Boolean IsRegister) {
      this.IsRegister = IsRegister;
      return this;
    }

    /**
     * 是否显示 HyHy 提示
     */
    public Builder ShowHyHyTip(Boolean ShowHyHyTip) {
      this.ShowHyHyTip = ShowHyHyTip;
      return this;
    }

    @Override
    public RetLoginLogin build() {
      // All six fields checked here must be non-null. Only ShowHyHyTip may stay unset.
      if (UserId == null || SessionId == null || WebToken == null || UploadAddr == null || GwAddr == null || IsRegister == null) {
        // The label after each value is the same letter that toString prints for that field.
        throw Internal.missingRequiredFields(UserId, "U", SessionId, "S", WebToken, "W", UploadAddr, "U", GwAddr, "G", IsRegister, "I");
      }
      return new RetLoginLogin(UserId, SessionId, WebToken, UploadAddr, GwAddr, IsRegister, ShowHyHyTip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginLogin extends ProtoAdapter<RetLoginLogin> {
    ProtoAdapter_RetLoginLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginLogin.class);
    }

    @Override
    public int encodedSize(RetLoginLogin value) {
      // For a length-delimited message this total is used as the length prefix, so it must match
      // encode byte for byte. That is why tag 7 is counted only when non-null, mirroring the guard
      // in encode.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.WebToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.UploadAddr)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.GwAddr)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.IsRegister)
          + (value.ShowHyHyTip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ShowHyHyTip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginLogin value) throws IOException {
      // Known fields are written in tag order from 1 to 7, followed by the retained unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.WebToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.UploadAddr);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GwAddr);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.IsRegister);
      if (value.ShowHyHyTip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ShowHyHyTip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. If a tag appears more than once, the later value
      // overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // UINT64 is read into a signed Long, so values of 2^63 or more come back negative.
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.SessionId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.WebToken(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.UploadAddr(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.GwAddr(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.IsRegister(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 7: {
            builder.ShowHyHyTip(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are stored with their wire type so that a later encode reproduces
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build throws here if any of tags 1 to 6 was absent from the input.
      return builder.build();
    }

    @Override
    public RetLoginLogin redact(RetLoginLogin value) {
      // Redaction clears only the unknown fields. All seven declared fields are copied unchanged
      // into the new instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
