/*
 * Wraps a session identifier (tag 1, string) and a user identifier (tag 2, unsigned 64-bit varint)
 * in an immutable Wire message, and both are required. Values are assembled in the mutable
 * Builder, and build only succeeds when neither field is null. The private adapter computes sizes,
 * writes and reads the two tags, and passes unknown tags through the builder so a decode followed
 * by an encode keeps them.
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

public final class ReqLastedHAinfo extends Message<ReqLastedHAinfo, ReqLastedHAinfo.Builder> {
  /**
   * Single shared codec; every instance hands it to the base Message, so all serialization goes
   * through it.
   */
  public static final ProtoAdapter<ReqLastedHAinfo> ADAPTER = new ProtoAdapter_ReqLastedHAinfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqLastedHAinfo(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored alongside the two fields and written back verbatim after
   * them.
   */
  public ReqLastedHAinfo(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Carries over both fields and the preserved unknown bytes, so calling build right away yields
    // the same content.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Dropping the leading comma and space of the first part gives, for SessionId "x" and UserId
    // 300, ReqLastedHAinfo{S=x, U=300}.
    return builder.replace(0, 2, "ReqLastedHAinfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLastedHAinfo, Builder> {
    public String SessionId;

    public Long UserId;

    // The flag is not used
    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqLastedHAinfo build() {
      // Neither field may be null; otherwise the exception from Internal.missingRequiredFields is
      // thrown, listing the missing labels S and U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqLastedHAinfo(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLastedHAinfo extends ProtoAdapter<ReqLastedHAinfo> {
    ProtoAdapter_ReqLastedHAinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLastedHAinfo.class);
    }

    @Override
    public int encodedSize(ReqLastedHAinfo value) {
      // Example: SessionId "x" costs a tag byte, a length byte and one text byte; UserId 300 needs
      // a tag byte and a two-byte varint, 6 bytes in all, plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLastedHAinfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLastedHAinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. For a duplicated tag the last value wins. A uint64
      // of 2^63 or more is read into the signed Long as a negative number.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded by wire type and kept on the builder for later
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public ReqLastedHAinfo redact(ReqLastedHAinfo value) {
      Builder builder = value.newBuilder();
      // Rebuilds with the same known fields and no unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
