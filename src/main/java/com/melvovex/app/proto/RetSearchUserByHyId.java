/*
 * Wraps the single user returned by a lookup as a Wire protobuf message with one required field
 * under tag 1. Callers build it through Builder, and the adapter decodes into the same builder, so
 * a missing user fails in build() either way. Unknown tags survive decoding and are written back
 * by encode.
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

public final class RetSearchUserByHyId extends Message<RetSearchUserByHyId, RetSearchUserByHyId.Builder> {
  public static final ProtoAdapter<RetSearchUserByHyId> ADAPTER = new ProtoAdapter_RetSearchUserByHyId();

  private static final long serialVersionUID = 0L;

  public final UserBase User;

  public RetSearchUserByHyId(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetSearchUserByHyId(UserBase User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No copy is made; the message holds the same UserBase instance it was given.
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
    // The field is always appended, so the buffer always starts with the ", " that replace(0, 2,
    // ...) turns into "RetSearchUserByHyId{".
    builder.append(", U=").append(User);
    return builder.replace(0, 2, "RetSearchUserByHyId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchUserByHyId, Builder> {
    public UserBase User;

    /**
     * The flag is not read. Decode passes true and the no-argument constructor passes false, and
     * both give the same empty builder.
     */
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
    public RetSearchUserByHyId build() {
      // User is the only field and it is required, so decoding bytes with no tag 1 also ends here
      // with an exception.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetSearchUserByHyId(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchUserByHyId extends ProtoAdapter<RetSearchUserByHyId> {
    ProtoAdapter_RetSearchUserByHyId() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchUserByHyId.class);
    }

    @Override
    public int encodedSize(RetSearchUserByHyId value) {
      // Must equal what encode writes: the nested user under tag 1 plus the raw unknown fields.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchUserByHyId value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchUserByHyId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last user decoded is the one kept.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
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
    public RetSearchUserByHyId redact(RetSearchUserByHyId value) {
      Builder builder = value.newBuilder();
      // The nested user is replaced by its adapter's redacted form and unknown fields are dropped.
      // build() still requires that result to be non-null.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
