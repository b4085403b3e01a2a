/*
 * Defines the Wire protobuf message that holds one required bool, IsVerifyer, at tag 1. The
 * message is immutable: newBuilder copies the flag and the unknown bytes into a Builder, and build
 * throws if the flag is null. The nested adapter sizes and writes tag 1 followed by the retained
 * unknown bytes, and its decode keeps unrecognised tags so that they survive re-encoding.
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
 * 是否为认证用户
 */
public final class RetIsVerifyUser extends Message<RetIsVerifyUser, RetIsVerifyUser.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetIsVerifyUser> ADAPTER = new ProtoAdapter_RetIsVerifyUser();

  /**
   * build never substitutes this default; an unset flag makes build throw instead.
   */
  public static final Boolean DEFAULT_ISVERIFYER = false;

  public final Boolean IsVerifyer;

  public RetIsVerifyUser(Boolean IsVerifyer) {
    this(IsVerifyer, ByteString.EMPTY);
  }

  public RetIsVerifyUser(Boolean IsVerifyer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsVerifyer = IsVerifyer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsVerifyer = IsVerifyer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For true this yields RetIsVerifyUser{I=true} once the leading comma and space are replaced.
    builder.append(", I=").append(IsVerifyer);
    return builder.replace(0, 2, "RetIsVerifyUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIsVerifyUser, Builder> {
    public Boolean IsVerifyer;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder IsVerifyer(Boolean IsVerifyer) {
      this.IsVerifyer = IsVerifyer;
      return this;
    }

    @Override
    public RetIsVerifyUser build() {
      // decode ends in build, so bytes with no tag 1 fail rather than being read as false.
      if (IsVerifyer == null) {
        throw Internal.missingRequiredFields(IsVerifyer, "I");
      }
      return new RetIsVerifyUser(IsVerifyer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIsVerifyUser extends ProtoAdapter<RetIsVerifyUser> {
    ProtoAdapter_RetIsVerifyUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RetIsVerifyUser.class);
    }

    @Override
    public int encodedSize(RetIsVerifyUser value) {
      // A bool is a one-byte varint after a one-byte key, so a set flag adds 2 bytes whether it is
      // true or false, plus any unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsVerifyer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIsVerifyUser value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsVerifyer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIsVerifyUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value decoded is kept.
          case 1: builder.IsVerifyer(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetIsVerifyUser redact(RetIsVerifyUser value) {
      Builder builder = value.newBuilder();
      // The flag itself stays; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
