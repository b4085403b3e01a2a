/*
 * Carries a second register reply shape that holds exactly one required UserBase under tag 1. Its
 * wire handling is delegated to UserBase.ADAPTER. Decoding fills a builder with tag 1, stores any
 * other tag as an unknown field, and then calls build, which throws if no user arrived. Encoding
 * writes the user and then the retained unknown bytes. Redaction runs the nested user through
 * UserBase's redact and clears unknown fields.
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

public final class RetLoginRegister2 extends Message<RetLoginRegister2, RetLoginRegister2.Builder> {
  public static final ProtoAdapter<RetLoginRegister2> ADAPTER = new ProtoAdapter_RetLoginRegister2();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  /**
   * This constructor starts with empty unknown fields. No null check runs here; only Builder.build
   * requires User.
   */
  public RetLoginRegister2(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetLoginRegister2(UserBase User, ByteString unknownFields) {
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
    // Swapping the first two characters for the class name yields "RetLoginRegister2{U=...}", with
    // the user's own text in the middle.
    builder.append(", U=").append(User);
    return builder.replace(0, 2, "RetLoginRegister2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginRegister2, Builder> {
    public UserBase User;

    /**
     * This constructor does nothing, since there is no field with a default to preset.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public RetLoginRegister2 build() {
      // This check throws when User was never set, for example when decoded input lacked tag 1.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetLoginRegister2(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginRegister2 extends ProtoAdapter<RetLoginRegister2> {
    ProtoAdapter_RetLoginRegister2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginRegister2.class);
    }

    @Override
    public int encodedSize(RetLoginRegister2 value) {
      // Both encodedSize and encode cover the same two parts, the tag-1 user and the unknown
      // bytes, so the computed length matches the written length.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginRegister2 value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginRegister2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears twice, the second user replaces
      // the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Other tags are kept raw with their peeked wire type and appended after tag 1 on the
            // next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLoginRegister2 redact(RetLoginRegister2 value) {
      Builder builder = value.newBuilder();
      // The user is replaced by its redacted form before unknown fields are cleared and build
      // checks that a user is still present.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
