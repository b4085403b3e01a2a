/*
 * Holds a request with a required user id and session id and an optional room id, and converts it
 * to and from protobuf bytes with Wire. The Builder collects the values, and build() rejects a
 * missing user or session. ADAPTER writes the immutable message as fields 1 to 3, with retained
 * unknown fields last. Decoding starts from a builder whose room id is preset to 0, so a decoded
 * message always has a room id, while one built in code may leave it null.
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

public final class ReqGetUserPackage extends Message<ReqGetUserPackage, ReqGetUserPackage.Builder> {
  public static final ProtoAdapter<ReqGetUserPackage> ADAPTER = new ProtoAdapter_ReqGetUserPackage();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * Equal to DEFAULT_USER, so both are 0.
   */
  public static final Long DEFAULT_ROOMID = DEFAULT_USER;

  public final Long User;

  public final String SessionId;

  public final Long RoomId;

  public ReqGetUserPackage(Long User, String SessionId, Long RoomId) {
    this(User, SessionId, RoomId, ByteString.EMPTY);
  }

  public ReqGetUserPackage(Long User, String SessionId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // The room id is printed only when set, while user and session always print: user 3 and
    // session abc with no room give ReqGetUserPackage{U=3, S=abc}.
    if (RoomId != null) builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "ReqGetUserPackage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserPackage, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Only the decode path asks for defaults; new Builder() keeps RoomId null, and encode()
        // then leaves field 3 out.
        RoomId = DEFAULT_ROOMID;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqGetUserPackage build() {
      if (User == null
          || SessionId == null) {
        // Reports whichever of user (U) and session (S) is null; the room id is not required.
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqGetUserPackage(User, SessionId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserPackage extends ProtoAdapter<ReqGetUserPackage> {
    ProtoAdapter_ReqGetUserPackage() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserPackage.class);
    }

    @Override
    public int encodedSize(ReqGetUserPackage value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserPackage value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // If field 3 occurs more than once, the last value read replaces the earlier ones and
          // the 0 preset.
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are read by their wire type and kept, so encode() can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A stream lacking field 1 or field 2 fails here with the missing-field exception.
      return builder.build();
    }

    @Override
    public ReqGetUserPackage redact(ReqGetUserPackage value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields; user, session and room id are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
