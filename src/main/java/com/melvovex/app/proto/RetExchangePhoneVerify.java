/*
 * Defines a Wire protobuf message that wraps one required nested UserBase at field 1, plus its
 * builder and codec. The adapter delegates the nested value's size, writing, reading and redaction
 * to UserBase.ADAPTER, while it handles the outer tag and any unknown fields itself. Decoding
 * fills a builder and calls build, which throws when no user was read. redact goes further than
 * the flat messages: it also redacts the nested user.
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

public final class RetExchangePhoneVerify extends Message<RetExchangePhoneVerify, RetExchangePhoneVerify.Builder> {
  /**
   * A single shared adapter is handed to every instance through the Message base constructor.
   */
  public static final ProtoAdapter<RetExchangePhoneVerify> ADAPTER = new ProtoAdapter_RetExchangePhoneVerify();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  public RetExchangePhoneVerify(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetExchangePhoneVerify(UserBase User, ByteString unknownFields) {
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
    builder.append(", U=").append(User);
    // The ", " before the first field is replaced by the class name and "{", and the user is
    // printed through its own toString. The result has the form "RetExchangePhoneVerify{U=...}".
    return builder.replace(0, 2, "RetExchangePhoneVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetExchangePhoneVerify, Builder> {
    public UserBase User;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public RetExchangePhoneVerify build() {
      // The user is required, so a payload without tag 1 fails to decode here instead of producing
      // a message with no user.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetExchangePhoneVerify(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetExchangePhoneVerify extends ProtoAdapter<RetExchangePhoneVerify> {
    ProtoAdapter_RetExchangePhoneVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, RetExchangePhoneVerify.class);
    }

    @Override
    public int encodedSize(RetExchangePhoneVerify value) {
      // The nested message's size with its tag and length prefix comes from UserBase.ADAPTER. The
      // unknown bytes that encode writes afterwards are added to it.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetExchangePhoneVerify value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetExchangePhoneVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested user is parsed by its own adapter. If tag 1 appears again, the later user
          // replaces the earlier one.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept as raw values of their wire type so that encode can reproduce
            // them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetExchangePhoneVerify redact(RetExchangePhoneVerify value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to the nested user through its adapter before the unknown fields are
      // cleared, so the redaction reaches inside the wrapped value as well.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
