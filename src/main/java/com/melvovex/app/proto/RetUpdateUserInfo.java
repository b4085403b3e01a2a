/*
 * Holds a reply with one optional UserInfo under field 1 and maps it to and from protobuf wire
 * format via Wire. Every path accepts a null User: toString, size, encode and redact each skip it,
 * and build() lets it through. Unknown tags read during decode are stored on the builder and
 * written back after field 1 on encode. newBuilder() copies both the user and those bytes, so a
 * rebuilt message keeps them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdateUserInfo extends Message<RetUpdateUserInfo, RetUpdateUserInfo.Builder> {
  public static final ProtoAdapter<RetUpdateUserInfo> ADAPTER = new ProtoAdapter_RetUpdateUserInfo();

  private static final long serialVersionUID = 0L;

  public final UserInfo User;

  public RetUpdateUserInfo(UserInfo User) {
    this(User, ByteString.EMPTY);
  }

  public RetUpdateUserInfo(UserInfo User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (User != null) builder.append(", U=").append(User);
    // With no user the StringBuilder is empty, replace clamps its end to 0, and the result is
    // RetUpdateUserInfo{}. With user X the result is RetUpdateUserInfo{U=X}.
    return builder.replace(0, 2, "RetUpdateUserInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdateUserInfo, Builder> {
    public UserInfo User;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserInfo User) {
      this.User = User;
      return this;
    }

    @Override
    public RetUpdateUserInfo build() {
      // There is no required-field check, so decoding input with no tag 1 yields a message whose
      // User is null.
      return new RetUpdateUserInfo(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdateUserInfo extends ProtoAdapter<RetUpdateUserInfo> {
    ProtoAdapter_RetUpdateUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdateUserInfo.class);
    }

    @Override
    public int encodedSize(RetUpdateUserInfo value) {
      // An absent user adds nothing, so such a message encodes to just its unknown bytes, which
      // may be zero.
      return (value.User != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.User) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdateUserInfo value) throws IOException {
      if (value.User != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdateUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. A later tag 1 overwrites an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserInfo.ADAPTER.decode(reader)); break;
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
    public RetUpdateUserInfo redact(RetUpdateUserInfo value) {
      Builder builder = value.newBuilder();
      // Only a present user is passed to the nested redact. Unknown fields are cleared afterwards.
      if (builder.User != null) builder.User = UserInfo.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
