/*
 * Immutable protobuf request carrying a session id string and an unsigned 64-bit user id, built
 * through a Builder and converted to and from bytes by a Wire adapter. Both fields are required:
 * build throws when either is null. decode collects tags into a Builder and finishes with build,
 * so a payload lacking tag 1 or 2 is rejected. Unrecognised tags travel along as unknown fields
 * and are re-emitted after the known ones on encode.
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

public final class ReqGetDiscoveryBanner extends Message<ReqGetDiscoveryBanner, ReqGetDiscoveryBanner.Builder> {
  /**
   * This adapter is given to every instance through the constructor. Message uses it whenever the
   * instance is encoded.
   */
  public static final ProtoAdapter<ReqGetDiscoveryBanner> ADAPTER = new ProtoAdapter_ReqGetDiscoveryBanner();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * session id
   */
  public final String SessionId;

  /**
   * user id
   */
  public final Long UserId;

  public ReqGetDiscoveryBanner(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGetDiscoveryBanner(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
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
    // Fields are written as ", S=..." and ", U=..."; replacing the first two characters with the
    // prefix yields, for "x" and 42, ReqGetDiscoveryBanner{S=x, U=42}.
    return builder.replace(0, 2, "ReqGetDiscoveryBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetDiscoveryBanner, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The flag is ignored here. This message has no optional or repeated field to preset, so
     * decode's Builder(true) and new Builder() start out identical.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * session id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * user id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetDiscoveryBanner build() {
      if (SessionId == null
          || UserId == null) {
        // The thrown exception lists the labels S and U for whichever values are still null.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetDiscoveryBanner(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetDiscoveryBanner extends ProtoAdapter<ReqGetDiscoveryBanner> {
    ProtoAdapter_ReqGetDiscoveryBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetDiscoveryBanner.class);
    }

    @Override
    public int encodedSize(ReqGetDiscoveryBanner value) {
      // Must stay in step with encode: same tags, same adapters. UserId is an unsigned varint, so
      // values below 128 cost 1 byte and 300 costs 2, each plus 1 tag byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetDiscoveryBanner value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetDiscoveryBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag appears twice, the
      // setter keeps only the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetDiscoveryBanner redact(ReqGetDiscoveryBanner value) {
      // Redaction only drops unknown fields. Both known fields are copied unchanged, and build
      // checks them again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
