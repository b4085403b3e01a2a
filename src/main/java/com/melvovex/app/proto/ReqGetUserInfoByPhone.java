/*
 * Holds a request with a required phone number and an optional account type, and turns it to and
 * from protobuf bytes through the Wire library. The immutable message is made by its Builder,
 * whose build() rejects a missing phone. ADAPTER writes the phone as field 1, then the type as
 * field 2, then any unknown fields kept from decoding. Decoding fills a Builder that is preset to
 * AT_Phone, so a message read without field 2 carries AT_Phone, while one built in code without
 * setting the type carries null.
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

public final class ReqGetUserInfoByPhone extends Message<ReqGetUserInfoByPhone, ReqGetUserInfoByPhone.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to Message, so encoding and decoding of
   * every instance go through the nested adapter.
   */
  public static final ProtoAdapter<ReqGetUserInfoByPhone> ADAPTER = new ProtoAdapter_ReqGetUserInfoByPhone();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PHONE = 0L;

  public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

  /**
   * 手机号
   */
  public final Long Phone;

  public final AccountType AType;

  public ReqGetUserInfoByPhone(Long Phone, AccountType AType) {
    this(Phone, AType, ByteString.EMPTY);
  }

  public ReqGetUserInfoByPhone(Long Phone, AccountType AType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Phone = Phone;
    this.AType = AType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Phone = Phone;
    builder.AType = AType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Phone);
    if (AType != null) builder.append(", A=").append(AType);
    // Each part starts with ", ", so replace(0, 2, ...) turns the first separator into the class
    // prefix; a phone of 5 with no type gives ReqGetUserInfoByPhone{P=5}.
    return builder.replace(0, 2, "ReqGetUserInfoByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserInfoByPhone, Builder> {
    public Long Phone;

    public AccountType AType;

    /**
     * Only decode() passes true; the no-argument constructor leaves AType null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        AType = AccountType.AT_Phone;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 手机号
     */
    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    public Builder AType(AccountType AType) {
      this.AType = AType;
      return this;
    }

    @Override
    public ReqGetUserInfoByPhone build() {
      if (Phone == null) {
        // Throws when the phone is absent and reports it under the label P; the type may stay
        // null.
        throw Internal.missingRequiredFields(Phone, "P");
      }
      return new ReqGetUserInfoByPhone(Phone, AType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserInfoByPhone extends ProtoAdapter<ReqGetUserInfoByPhone> {
    ProtoAdapter_ReqGetUserInfoByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserInfoByPhone.class);
    }

    @Override
    public int encodedSize(ReqGetUserInfoByPhone value) {
      // Must count exactly the fields encode() writes, under the same null checks, or any length
      // prefix written for this message would be wrong.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Phone)
          + (value.AType != null ? AccountType.ADAPTER.encodedSizeWithTag(2, value.AType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserInfoByPhone value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Phone);
      if (value.AType != null) AccountType.ADAPTER.encodeWithTag(writer, 2, value.AType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserInfoByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.AType(AccountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching enum constant is kept as an unknown varint field 2, so
              // re-encoding writes it back; AType keeps its AT_Phone preset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and stored as
            // unknown fields, which encode() appends after the known ones.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A stream without field 1 fails here with the missing-field exception.
      return builder.build();
    }

    @Override
    public ReqGetUserInfoByPhone redact(ReqGetUserInfoByPhone value) {
      // Drops only unknown fields; phone and type pass through unchanged, and build() again
      // requires the phone.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
