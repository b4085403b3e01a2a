/*
 * Wraps a single required UserBase as field 1 of a register reply. The adapter's encoding, size
 * and decoding of that field are all delegated to UserBase.ADAPTER. Decoding collects tag 1 into
 * the builder and keeps other tags as unknown fields. build then rejects a reply with no user, so
 * a decode that never sees tag 1 fails. Redaction passes the nested user through UserBase's own
 * redact and drops unknown fields.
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

public final class RetLoginRegister extends Message<RetLoginRegister, RetLoginRegister.Builder> {
  public static final ProtoAdapter<RetLoginRegister> ADAPTER = new ProtoAdapter_RetLoginRegister();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  /**
   * This constructor attaches no unknown fields and, unlike build, accepts a null User.
   */
  public RetLoginRegister(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetLoginRegister(UserBase User, ByteString unknownFields) {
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
    // The leading ", " is replaced by the class name below, giving "RetLoginRegister{U=" followed
    // by the user's own toString and "}".
    builder.append(", U=").append(User);
    return builder.replace(0, 2, "RetLoginRegister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginRegister, Builder> {
    public UserBase User;

    /**
     * The flag has no effect because User has no default value.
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
    public RetLoginRegister build() {
      // User is the only field and it is required, so build never returns an instance without one.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetLoginRegister(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginRegister extends ProtoAdapter<RetLoginRegister> {
    ProtoAdapter_RetLoginRegister() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginRegister.class);
    }

    @Override
    public int encodedSize(RetLoginRegister value) {
      // The nested user's tagged size is added to the unknown bytes. This sum must equal what
      // encode writes, because the enclosing message uses it as the length prefix.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginRegister value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginRegister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading loops until nextTag returns -1. A repeated tag 1 replaces the user decoded
      // earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLoginRegister redact(RetLoginRegister value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted through its own adapter before build runs, so build checks the
      // redacted user, not the original.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
