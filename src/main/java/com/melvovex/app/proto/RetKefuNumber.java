/*
 * Wire message that wraps one required nested UserBase at tag 1, written as a length-delimited
 * submessage. Building, decoding and redacting all go through the Builder, whose build() throws
 * when User is null, so any instance produced by build() has a User. Unknown tags survive a
 * decode-encode round trip as unknown fields.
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

public final class RetKefuNumber extends Message<RetKefuNumber, RetKefuNumber.Builder> {
  public static final ProtoAdapter<RetKefuNumber> ADAPTER = new ProtoAdapter_RetKefuNumber();

  private static final long serialVersionUID = 0L;

  /**
   * 用户信息
   */
  public final UserBase User;

  public RetKefuNumber(UserBase User) {
    this(User, ByteString.EMPTY);
  }

  public RetKefuNumber(UserBase User, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same fields and unknown fields, so building it unchanged gives an
    // equal message.
    builder.User = User;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested user is printed through UserBase's own toString, and the leading ", " is then
    // swapped for the class prefix, giving RetKefuNumber{U=...}.
    builder.append(", U=").append(User);
    return builder.replace(0, 2, "RetKefuNumber{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetKefuNumber, Builder> {
    public UserBase User;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    @Override
    public RetKefuNumber build() {
      // User is the only field, and it is required; a null value fails here before any message is
      // created.
      if (User == null) {
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RetKefuNumber(User, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetKefuNumber extends ProtoAdapter<RetKefuNumber> {
    ProtoAdapter_RetKefuNumber() {
      super(FieldEncoding.LENGTH_DELIMITED, RetKefuNumber.class);
    }

    @Override
    public int encodedSize(RetKefuNumber value) {
      // There is no null check here because User is expected to be set, as build() requires. The
      // total is the tag byte, the length prefix and UserBase's encoded bytes, plus the kept
      // unknown bytes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetKefuNumber value) throws IOException {
      // The nested user is written first, then the unknown-field bytes, matching the sum in
      // encodedSize.
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetKefuNumber decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 repeats, the later UserBase
      // replaces the earlier one instead of being merged with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire encoding and stored,
            // so re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If no tag 1 was read, build throws and decoding fails.
      return builder.build();
    }

    @Override
    public RetKefuNumber redact(RetKefuNumber value) {
      Builder builder = value.newBuilder();
      // User is redacted without a check because build() has already required it to be present;
      // unknown fields are then cleared.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
