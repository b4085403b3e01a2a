/*
 * Represents a tourist register reply that carries one required UserBase as protobuf tag 1, with
 * every nested operation handed to UserBase.ADAPTER. The adapter decodes into a Builder(true),
 * sets the user when tag 1 appears and keeps other tags as unknown bytes. It then calls build,
 * which rejects input that never supplied a user. Encoding emits tag 1 followed by those unknown
 * bytes. Redaction redacts the nested user and drops the unknown bytes.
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

public final class RetLoginTouriseRegister extends Message<RetLoginTouriseRegister, RetLoginTouriseRegister.Builder> {
  public static final ProtoAdapter<RetLoginTouriseRegister> ADAPTER = new ProtoAdapter_RetLoginTouriseRegister();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  /**
   * This constructor uses empty unknown fields and performs no null check; that validation happens
   * only in Builder.build.
   */
  public RetLoginTouriseRegister(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetLoginTouriseRegister(UserBase User, ByteString unknownFields) {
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
    // The text begins with ", U=", and the replace below turns it into
    // "RetLoginTouriseRegister{U=" plus the user's text and a closing brace.
    builder.append(", U=").append(User);
    return builder.replace(0, 2, "RetLoginTouriseRegister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginTouriseRegister, Builder> {
    public UserBase User;

    /**
     * The flag is unused because User has no preset default.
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
    public RetLoginTouriseRegister build() {
      // This is the only required field, so a builder with no user cannot produce a message.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetLoginTouriseRegister(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginTouriseRegister extends ProtoAdapter<RetLoginTouriseRegister> {
    ProtoAdapter_RetLoginTouriseRegister() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginTouriseRegister.class);
    }

    @Override
    public int encodedSize(RetLoginTouriseRegister value) {
      // The length reported here becomes this message's length prefix when it is nested. It
      // therefore counts exactly the tag-1 user and the unknown bytes that encode writes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginTouriseRegister value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginTouriseRegister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. A duplicate tag 1 overwrites the earlier user
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.User(UserBase.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Each unrecognised tag is recorded with its wire type so it survives a
            // decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token from beginMessage is returned here to close this message's region before build
      // validates the user.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetLoginTouriseRegister redact(RetLoginTouriseRegister value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted by its own adapter, and build still requires that result to be
      // non-null.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
