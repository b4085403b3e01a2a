/*
 * Carries an account type and two strings as an immutable protobuf message, built through a
 * checking Builder and coded by a Wire adapter under tags 1 to 3. The decoder reads each tag into
 * a Builder and keeps unrecognized tags, including unknown enum numbers, as unknown fields so they
 * survive a re-encode.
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
 * 账号信息
 */
public final class AccountInfo extends Message<AccountInfo, AccountInfo.Builder> {
  public static final ProtoAdapter<AccountInfo> ADAPTER = new ProtoAdapter_AccountInfo();

  private static final long serialVersionUID = 0L;

  public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_EXT = "";

  /**
   * 账号类型
   */
  public final AccountType AType;

  /**
   * openid
   */
  public final String openid;

  /**
   * 扩展字段
   */
  public final String ext;

  public AccountInfo(AccountType AType, String openid, String ext) {
    this(AType, openid, ext, ByteString.EMPTY);
  }

  /**
   * Stores AType, openid and ext as given, because only build() rejects nulls. A message made here
   * with a null field therefore fails later, when redact rebuilds it.
   */
  public AccountInfo(AccountType AType, String openid, String ext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.AType = AType;
    this.openid = openid;
    this.ext = ext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.AType = AType;
    builder.openid = openid;
    builder.ext = ext;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each label is the first letter of its field name. The replace on the last line drops the
    // leading separator, so the result reads AccountInfo{A=AT_Phone, o=..., e=...}.
    builder.append(", A=").append(AType);
    builder.append(", o=").append(openid);
    builder.append(", e=").append(ext);
    return builder.replace(0, 2, "AccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountInfo, Builder> {
    public AccountType AType;

    public String openid;

    public String ext;

    // The flag is not used; the decoder passes true.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 账号类型
     */
    public Builder AType(AccountType AType) {
      this.AType = AType;
      return this;
    }

    /**
     * openid
     */
    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    /**
     * 扩展字段
     */
    public Builder ext(String ext) {
      this.ext = ext;
      return this;
    }

    @Override
    public AccountInfo build() {
      // All three fields are required, and the DEFAULT_ constants are not substituted. Any field
      // left null throws an exception carrying its label.
      if (AType == null
          || openid == null
          || ext == null) {
        throw Internal.missingRequiredFields(AType, "A",
            openid, "o",
            ext, "e");
      }
      return new AccountInfo(AType, openid, ext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountInfo extends ProtoAdapter<AccountInfo> {
    ProtoAdapter_AccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountInfo.class);
    }

    @Override
    public int encodedSize(AccountInfo value) {
      // Must use the same tags and adapters as encode; AccountType.ADAPTER writes the enum as its
      // number.
      return AccountType.ADAPTER.encodedSizeWithTag(1, value.AType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountInfo value) throws IOException {
      AccountType.ADAPTER.encodeWithTag(writer, 1, value.AType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ext);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no constant, say 9, is not dropped: it is stored as an unknown
            // varint under tag 1 and AType stays unset. Unless tag 1 also arrived with a known
            // value, build() then throws.
            try {
              builder.AType(AccountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ext(ProtoAdapter.STRING.decode(reader)); break;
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
    public AccountInfo redact(AccountInfo value) {
      // Only unknown fields are removed; all three declared fields, openid included, pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
