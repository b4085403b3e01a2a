/*
 * Carries a user id, nickname and icon as a three-field protobuf message, encoded and decoded by
 * the private Wire adapter. The Builder collects the values, and build() rejects a null in any of
 * the three. decode reads tags 1 to 3, keeps any other tag as an unknown field, and ends with
 * build(), so input missing any of the three tags fails to decode.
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

public final class UserBasicInfo extends Message<UserBasicInfo, UserBasicInfo.Builder> {
  public static final ProtoAdapter<UserBasicInfo> ADAPTER = new ProtoAdapter_UserBasicInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public final Long UserId;

  public final String NickName;

  public final String Icon;

  /**
   * Skips the Builder, so no null check runs on these three values.
   */
  public UserBasicInfo(Long UserId, String NickName, String Icon) {
    this(UserId, NickName, Icon, ByteString.EMPTY);
  }

  public UserBasicInfo(Long UserId, String NickName, String Icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.NickName = NickName;
    this.Icon = Icon;
  }

  @Override
  public UserBasicInfo.Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.NickName = NickName;
    builder.Icon = Icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * All three fields print whether null or not. The leading ", " is replaced by the type name, so
   * UserId 7 gives "UserBasicInfo{U=7, N=..., I=...}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", N=").append(NickName);
    builder.append(", I=").append(Icon);
    return builder.replace(0, 2, "UserBasicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBasicInfo, Builder> {
    public Long UserId;

    public String NickName;

    public String Icon;

    public Builder() {
    }

    /**
     * The flag changes nothing here: decode starts with every field null and relies on the wire to
     * supply each one.
     */
    public Builder(boolean defaults) {
    }

    public UserBasicInfo.Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public UserBasicInfo.Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public UserBasicInfo.Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    @Override
    public UserBasicInfo build() {
      if (UserId == null
          || NickName == null
          || Icon == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            NickName, "N",
            Icon, "I");
      }
      return new UserBasicInfo(UserId, NickName, Icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBasicInfo extends ProtoAdapter<UserBasicInfo> {
    ProtoAdapter_UserBasicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBasicInfo.class);
    }

    /**
     * Counts all three tags unconditionally, matching encode, plus the stored unknown bytes.
     */
    @Override
    public int encodedSize(UserBasicInfo value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBasicInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * No field is given a default, so a message lacking UserId, NickName or Icon throws from
     * build() instead of producing a zero or empty value.
     */
    @Override
    public UserBasicInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * With no nested messages, redaction only drops unknown fields and rebuilds, which also
     * re-runs the required-field check.
     */
    @Override
    public UserBasicInfo redact(UserBasicInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
