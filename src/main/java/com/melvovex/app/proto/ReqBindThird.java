/*
 * Models a request that links a user and session to an external account, identified by an account
 * type and an open id, with optional ext and unionid strings. It converts that request to and from
 * protobuf bytes. The Builder gathers the fields, and build() insists on the session id, user id,
 * account type and open id. ADAPTER writes tags 1 to 6 in order followed by the preserved unknown
 * bytes. It decodes into a Builder that starts with defaults, and it handles unrecognised
 * account-type numbers separately. newBuilder turns an instance back into a Builder, both for
 * edits and for redact.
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

public final class ReqBindThird extends Message<ReqBindThird, ReqBindThird.Builder> {
  public static final ProtoAdapter<ReqBindThird> ADAPTER = new ProtoAdapter_ReqBindThird();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

  public static final String DEFAULT_OPENID = "";

  /**
   * Builder(true) applies DEFAULT_EXT and DEFAULT_UNIONID, so decoded messages have empty strings
   * rather than null when tags 5 and 6 are missing.
   */
  public static final String DEFAULT_EXT = "";

  public static final String DEFAULT_UNIONID = "";

  public final String SessionId;

  public final Long UserId;

  /**
   * This field is required, and it goes on the wire as the enum number that AccountType.ADAPTER
   * writes.
   */
  public final AccountType AType;

  public final String Openid;

  public final String ext;

  public final String unionid;

  public ReqBindThird(String SessionId, Long UserId, AccountType AType, String Openid, String ext,
      String unionid) {
    this(SessionId, UserId, AType, Openid, ext, unionid, ByteString.EMPTY);
  }

  /**
   * Values are stored as given; only Builder.build checks for required fields.
   */
  public ReqBindThird(String SessionId, Long UserId, AccountType AType, String Openid, String ext,
      String unionid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.AType = AType;
    this.Openid = Openid;
    this.ext = ext;
    this.unionid = unionid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.AType = AType;
    builder.Openid = Openid;
    builder.ext = ext;
    builder.unionid = unionid;
    // Unknown bytes are copied so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each leading ", " is later overwritten by replace(0, 2, ...) with the class prefix.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", A=").append(AType);
    builder.append(", O=").append(Openid);
    // Optional strings are shown only when non-null, so a decoded message always shows them, even
    // when they are empty.
    if (ext != null) builder.append(", e=").append(ext);
    if (unionid != null) builder.append(", u=").append(unionid);
    return builder.replace(0, 2, "ReqBindThird{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqBindThird, Builder> {
    public String SessionId;

    public Long UserId;

    public AccountType AType;

    public String Openid;

    public String ext;

    public String unionid;

    public Builder() {
    }

    /**
     * Only ext and unionid receive defaults. AType has no default here, so an absent tag 3 still
     * makes build throw.
     */
    public Builder(boolean setDefaultValues) {
      if (setDefaultValues) {
        this.ext = DEFAULT_EXT;
        this.unionid = DEFAULT_UNIONID;
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder AType(AccountType AType) {
      this.AType = AType;
      return this;
    }

    public Builder Openid(String Openid) {
      this.Openid = Openid;
      return this;
    }

    public Builder ext(String ext) {
      this.ext = ext;
      return this;
    }

    public Builder unionid(String unionid) {
      this.unionid = unionid;
      return this;
    }

    @Override
    public ReqBindThird build() {
      // A null in any of the four required fields throws, and the exception names them by their
      // one-letter labels.
      if (SessionId == null
          || UserId == null
          || AType == null
          || Openid == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            AType, "A",
            Openid, "O");
      }
      return new ReqBindThird(SessionId, UserId, AType, Openid, ext, unionid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqBindThird extends ProtoAdapter<ReqBindThird> {
    ProtoAdapter_ReqBindThird() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqBindThird.class);
    }

    @Override
    public int encodedSize(ReqBindThird value) {
      // This must match encode field for field. ext and unionid count only when non-null, and an
      // empty string still costs two bytes: one key byte and one length byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + AccountType.ADAPTER.encodedSizeWithTag(3, value.AType)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Openid)
          + (value.ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ext) : 0)
          + (value.unionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.unionid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqBindThird value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // AccountType.ADAPTER writes the enum's number as a varint under tag 3.
      AccountType.ADAPTER.encodeWithTag(writer, 3, value.AType);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Openid);
      if (value.ext != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ext);
      if (value.unionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unionid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqBindThird decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // A number that matches no AccountType constant throws EnumConstantNotFoundException.
          // The raw number is then kept as an unknown varint under tag 3, so re-encoding preserves
          // it. AType stays unchanged, so input whose only tag 3 carries, say, 99 leaves AType
          // null, and build then throws.
          case 3: {
            try {
              builder.AType(AccountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.Openid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ext(ProtoAdapter.STRING.decode(reader)); break;
          // When a tag appears more than once, the last value read wins, because each setter
          // overwrites the previous one.
          case 6: builder.unionid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // This throws if tag 1, 2, 3 or 4 was missing, or if tag 3 held only unrecognised numbers.
      return builder.build();
    }

    @Override
    public ReqBindThird redact(ReqBindThird value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are cleared; the known fields pass through as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
