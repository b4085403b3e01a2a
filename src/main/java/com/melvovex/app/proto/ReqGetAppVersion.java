/*
 * Defines an immutable request with one required field and its Wire binary form: a user id sent as
 * unsigned 64-bit under tag 1. The Builder's build() refuses a null id. The shared ADAPTER writes
 * that field and any preserved unknown bytes, and decodes into a Builder, so input without tag 1
 * fails.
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
 * 获取APP版本
 */
public final class ReqGetAppVersion extends Message<ReqGetAppVersion, ReqGetAppVersion.Builder> {
  public static final ProtoAdapter<ReqGetAppVersion> ADAPTER = new ProtoAdapter_ReqGetAppVersion();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  /**
   * 用户ID
   */
  public final Long Uid;

  public ReqGetAppVersion(Long Uid) {
    this(Uid, ByteString.EMPTY);
  }

  /**
   * Stores Uid without checking it; Builder.build() is where null is rejected.
   */
  public ReqGetAppVersion(Long Uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Uid);
    // The replace removes the leading ", ", so Uid 7 prints ReqGetAppVersion{U=7}.
    return builder.replace(0, 2, "ReqGetAppVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetAppVersion, Builder> {
    /**
     * 用户ID
     */
    public Long Uid;

    /**
     * The flag is ignored; decode calls this form.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    @Override
    public ReqGetAppVersion build() {
      // The only field is required, so decoding bytes with no tag 1 ends here.
      if (Uid == null) {
        throw Internal.missingRequiredFields(Uid, "U");
      }
      return new ReqGetAppVersion(Uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetAppVersion extends ProtoAdapter<ReqGetAppVersion> {
    ProtoAdapter_ReqGetAppVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetAppVersion.class);
    }

    @Override
    public int encodedSize(ReqGetAppVersion value) {
      // Uid 1 takes 1 key byte + 1 varint byte = 2. The largest unsigned 64-bit value, held as
      // Long -1, takes 1 + 10 = 11.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetAppVersion value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetAppVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier Uid.
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          // Other tags are kept as unknown fields and written back by encode.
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
    public ReqGetAppVersion redact(ReqGetAppVersion value) {
      // Keeps Uid and discards the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
