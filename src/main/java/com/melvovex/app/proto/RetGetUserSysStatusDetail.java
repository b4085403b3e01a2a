/*
 * Defines a response message wrapping one required UserSysStatus message under tag 1, with a
 * Builder and a Wire adapter for sizing, encoding, decoding and redaction. The adapter hands the
 * nested message to UserSysStatus.ADAPTER in every operation and carries unrecognised tags as
 * unknown fields after it. Because build rejects a null Status, decoding input that lacks tag 1
 * throws instead of returning a message.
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

public final class RetGetUserSysStatusDetail extends Message<RetGetUserSysStatusDetail, RetGetUserSysStatusDetail.Builder> {
  public static final ProtoAdapter<RetGetUserSysStatusDetail> ADAPTER = new ProtoAdapter_RetGetUserSysStatusDetail();

  private static final long serialVersionUID = 0L;

  public final UserSysStatus Status;

  public RetGetUserSysStatusDetail(UserSysStatus Status) {
    this(Status, ByteString.EMPTY);
  }

  public RetGetUserSysStatusDetail(UserSysStatus Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Status is printed without a null test since it is required; the replace yields
    // "RetGetUserSysStatusDetail{S=...}".
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "RetGetUserSysStatusDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserSysStatusDetail, Builder> {
    public UserSysStatus Status;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder Status(UserSysStatus Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public RetGetUserSysStatusDetail build() {
      // This is the only required-field check. The setter accepts null, so the failure appears at
      // build or at the end of decode.
      if (Status == null) {
        throw Internal.missingRequiredFields(Status, "S");
      }
      return new RetGetUserSysStatusDetail(Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserSysStatusDetail extends ProtoAdapter<RetGetUserSysStatusDetail> {
    ProtoAdapter_RetGetUserSysStatusDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserSysStatusDetail.class);
    }

    @Override
    public int encodedSize(RetGetUserSysStatusDetail value) {
      // The size is the tag, the length prefix and the UserSysStatus body, plus the raw unknown
      // bytes.
      return UserSysStatus.ADAPTER.encodedSizeWithTag(1, value.Status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserSysStatusDetail value) throws IOException {
      UserSysStatus.ADAPTER.encodeWithTag(writer, 1, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserSysStatusDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 entry replaces the first rather than merging with it.
          case 1: builder.Status(UserSysStatus.ADAPTER.decode(reader)); break;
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
    public RetGetUserSysStatusDetail redact(RetGetUserSysStatusDetail value) {
      Builder builder = value.newBuilder();
      // Called without a null test, relying on build having required Status; the nested adapter
      // decides what is removed.
      builder.Status = UserSysStatus.ADAPTER.redact(builder.Status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
