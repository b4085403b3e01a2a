/*
 * Holds an immutable request with a single Integer Platform and converts it to and from protobuf
 * bytes via the Wire library. The nested Builder sets Platform, and build() throws if it is null.
 * The adapter writes Platform as tag 1 plus any unknown fields, and decode reads tags into a
 * Builder before the same build() check.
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

public final class ReqIsVerifyUser extends Message<ReqIsVerifyUser, ReqIsVerifyUser.Builder> {
  public static final ProtoAdapter<ReqIsVerifyUser> ADAPTER = new ProtoAdapter_ReqIsVerifyUser();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLATFORM = 0;

  public final Integer Platform;

  public ReqIsVerifyUser(Integer Platform) {
    this(Platform, ByteString.EMPTY);
  }

  /**
   * Stores Platform without a null check; the requirement is enforced only by Builder.build().
   */
  public ReqIsVerifyUser(Integer Platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Platform = Platform;
  }

  @Override
  public Builder newBuilder() {
    // Copies Platform and the unknown fields so the builder can rebuild an equal message.
    Builder builder = new Builder();
    builder.Platform = Platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Platform);
    // With Platform 2 this yields "ReqIsVerifyUser{P=2}": the leading ", " is replaced by the
    // prefix.
    return builder.replace(0, 2, "ReqIsVerifyUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqIsVerifyUser, Builder> {
    public Integer Platform;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Platform(Integer Platform) {
      this.Platform = Platform;
      return this;
    }

    @Override
    public ReqIsVerifyUser build() {
      if (Platform == null) {
        // Thrown when Platform is absent, naming it by the label "P".
        throw Internal.missingRequiredFields(Platform, "P");
      }
      return new ReqIsVerifyUser(Platform, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqIsVerifyUser extends ProtoAdapter<ReqIsVerifyUser> {
    ProtoAdapter_ReqIsVerifyUser() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqIsVerifyUser.class);
    }

    @Override
    public int encodedSize(ReqIsVerifyUser value) {
      // INT32 encodes a negative Platform as a ten-byte varint; this size must match what encode
      // writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Platform)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqIsVerifyUser value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqIsVerifyUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag 1 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Platform(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 are kept raw as unknown fields and are written back by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, build() throws instead of returning a message.
      return builder.build();
    }

    @Override
    public ReqIsVerifyUser redact(ReqIsVerifyUser value) {
      // Drops only the unknown fields, so Platform is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
