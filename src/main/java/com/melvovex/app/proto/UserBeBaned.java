/*
 * Defines a Wire protobuf message with one required unsigned 64-bit user id under tag 1, plus its
 * builder and binary adapter. Messages are immutable. Changes go through newBuilder, which copies
 * the id and any unknown fields, and then build, which rejects a missing id. The adapter's decode
 * fills a builder tag by tag and keeps unrecognised tags as unknown fields so a re-encode writes
 * them back. It ends in the same build check.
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
 * 禁言协议
 */
public final class UserBeBaned extends Message<UserBeBaned, UserBeBaned.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Passed to the Message constructor for every instance, so size and encoding go through the
   * adapter defined below.
   */
  public static final ProtoAdapter<UserBeBaned> ADAPTER = new ProtoAdapter_UserBeBaned();

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public UserBeBaned(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public UserBeBaned(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is then overwritten by the class prefix, so UserId 42 prints as
    // UserBeBaned{U=42}.
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "UserBeBaned{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBeBaned, Builder> {
    public Long UserId;

    /**
     * The flag has no effect in this type, so even decode's builder starts with UserId null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public UserBeBaned build() {
      // UserId gets no default, so input lacking tag 1, or a builder never given an id, fails here
      // instead of producing a message.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new UserBeBaned(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBeBaned extends ProtoAdapter<UserBeBaned> {
    ProtoAdapter_UserBeBaned() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBeBaned.class);
    }

    @Override
    public int encodedSize(UserBeBaned value) {
      // No null check is needed because build guarantees UserId is set; this sum has to match what
      // encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBeBaned value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBeBaned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public UserBeBaned redact(UserBeBaned value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the id is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
