/*
 * Holds a hot-room-banner request as an immutable Wire protobuf message with two required fields,
 * a user id on tag 1 and a session id on tag 2. Values reach a message through the nested Builder,
 * whose build throws unless both are set, or through a constructor. The adapter in ADAPTER encodes
 * both fields unconditionally and decodes through a fresh Builder. A stream lacking either tag
 * therefore fails to decode. Unrecognised tags are kept and written back after the known fields.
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

public final class ReqHotRoomBanner extends Message<ReqHotRoomBanner, ReqHotRoomBanner.Builder> {
  public static final ProtoAdapter<ReqHotRoomBanner> ADAPTER = new ProtoAdapter_ReqHotRoomBanner();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  /**
   * 用户ID
   */
  public final Long User;

  /**
   * 会话ID
   */
  public final String SessionId;

  public ReqHotRoomBanner(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqHotRoomBanner(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    // Copying unknown fields keeps tags this type does not declare when a modified copy is
    // re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields print even when null. User 9 with SessionId "s1" builds ", U=9, S=s1", which
    // becomes "ReqHotRoomBanner{U=9, S=s1}" once the leading ", " is replaced.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqHotRoomBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHotRoomBanner, Builder> {
    public Long User;

    public String SessionId;

    public Builder() {
    }

    /**
     * Nothing is preset regardless of the flag, so a decoded message has exactly the fields
     * present in the bytes.
     */
    public Builder(boolean setDefaults) {
    }

    /**
     * 用户ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqHotRoomBanner build() {
      // An explicit 0 or empty string passes; only null fails. missingRequiredFields receives the
      // labels U and S for the exception it builds.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqHotRoomBanner(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHotRoomBanner extends ProtoAdapter<ReqHotRoomBanner> {
    ProtoAdapter_ReqHotRoomBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHotRoomBanner.class);
    }

    @Override
    public int encodedSize(ReqHotRoomBanner value) {
      // This must equal what encode writes. User 300 on tag 1 costs 1 tag byte plus 2 varint
      // bytes, since 300 needs 9 bits and a varint carries 7 per byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHotRoomBanner value) throws IOException {
      // User goes first as uint64 on tag 1, then SessionId as a length-delimited string on tag 2.
      // A peer's schema must use the same numbers and types.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHotRoomBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one, so the last occurrence
          // wins.
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check here, so a banner request missing either tag throws
      // during decode.
      return builder.build();
    }

    @Override
    public ReqHotRoomBanner redact(ReqHotRoomBanner value) {
      // Redaction keeps both required fields, which build checks again, and removes only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
