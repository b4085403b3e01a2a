/*
 * Holds a reply that pairs a required unsigned 64-bit MessageId with a required nested UserBase,
 * and turns it into and back from protobuf bytes with the Wire library. Callers fill a Builder,
 * and build() refuses to finish unless both fields are set. The nested adapter writes field 1 as a
 * varint and field 2 as an embedded UserBase, then appends any unrecognised fields kept as raw
 * bytes. decode fills a Builder tag by tag and ends in build(), so input that lacks either field
 * fails instead of producing a half-filled message.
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

public final class RetGetUserBase extends Message<RetGetUserBase, RetGetUserBase.Builder> {
  public static final ProtoAdapter<RetGetUserBase> ADAPTER = new ProtoAdapter_RetGetUserBase();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * Carried as uint64, so a negative Long is written as its unsigned two's-complement value and
   * fills the full ten varint bytes.
   */
  public final Long MessageId;

  public final UserBase User;

  public RetGetUserBase(Long MessageId, UserBase User) {
    this(MessageId, User, ByteString.EMPTY);
  }

  public RetGetUserBase(Long MessageId, UserBase User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.User = User;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", U=").append(User);
    // Every part begins with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // prefix; with MessageId 7 the result reads RetGetUserBase{M=7, U=...}.
    return builder.replace(0, 2, "RetGetUserBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserBase, Builder> {
    public Long MessageId;

    public UserBase User;

    /**
     * withDefaults changes nothing here because neither field gets a starting value, so both must
     * come from a setter or from decode before build().
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public RetGetUserBase build() {
      // Both values are passed together with their labels M and U, so a single throw can report
      // every field still missing.
      if (MessageId == null
          || User == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            User, "U");
      }
      return new RetGetUserBase(MessageId, User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserBase extends ProtoAdapter<RetGetUserBase> {
    ProtoAdapter_RetGetUserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserBase.class);
    }

    @Override
    public int encodedSize(RetGetUserBase value) {
      // Must sum exactly what encode writes; for MessageId 300 the first term is 3 bytes, one tag
      // byte plus a two-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.User)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserBase value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes run out; a repeated tag 1 or 2 replaces the
      // earlier value, so the last one wins and nested users are not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.User(UserBase.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with their raw wire encoding and stored, so encode can write
            // them back after the known fields.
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
    public RetGetUserBase redact(RetGetUserBase value) {
      Builder builder = value.newBuilder();
      // Only the nested user is redacted; MessageId is kept, and build() still requires User to be
      // non-null afterwards.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
