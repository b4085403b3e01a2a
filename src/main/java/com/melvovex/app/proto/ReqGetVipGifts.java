/*
 * Models an immutable protobuf request with a required unsigned user id, a required session string
 * and an optional unsigned room id, plus its Builder and Wire adapter. RoomId is the one field
 * that may be null: build accepts that, encodedSize and encode both skip tag 3 for it, and
 * toString leaves it out. Decoding goes through Builder(true), so a decoded message always has a
 * RoomId, 0 when tag 3 was absent.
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

public final class ReqGetVipGifts extends Message<ReqGetVipGifts, ReqGetVipGifts.Builder> {
  public static final ProtoAdapter<ReqGetVipGifts> ADAPTER = new ProtoAdapter_ReqGetVipGifts();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public final Long User;

  public final String SessionId;

  public final Long RoomId;

  public ReqGetVipGifts(Long User, String SessionId, Long RoomId) {
    this(User, SessionId, RoomId, ByteString.EMPTY);
  }

  public ReqGetVipGifts(Long User, String SessionId, Long RoomId, ByteString unknownFields) {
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
    // The copy keeps RoomId null if it was null, so the rebuilt message still omits tag 3.
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Only a non-null RoomId is shown: User 1, SessionId "s" and no room give ReqGetVipGifts{U=1,
    // S=s}, while RoomId 9 adds ", R=9".
    if (RoomId != null) builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "ReqGetVipGifts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetVipGifts, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Builder(boolean withDefaults) {
      // The optional RoomId only gets its default when decoding.
      if (withDefaults) {
        RoomId = 0L;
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
    public ReqGetVipGifts build() {
      // RoomId is left out of the check, so a builder from Builder() can build with no room at
      // all.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqGetVipGifts(User, SessionId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetVipGifts extends ProtoAdapter<ReqGetVipGifts> {
    ProtoAdapter_ReqGetVipGifts() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetVipGifts.class);
    }

    @Override
    public int encodedSize(ReqGetVipGifts value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetVipGifts value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // A null RoomId writes no tag 3, so a decoder fills it with 0 from its defaulted builder.
      if (value.RoomId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetVipGifts decode(ProtoReader reader) throws IOException {
      // true gives RoomId its 0 default before any tag is read; a tag 3 later in the input
      // replaces it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept, by wire type, as unknown fields and written back after
            // tag 3 on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Missing tag 1 or tag 2 makes build throw, while a missing tag 3 leaves the 0 default.
      return builder.build();
    }

    @Override
    public ReqGetVipGifts redact(ReqGetVipGifts value) {
      // Only unknown fields are dropped; RoomId, null or not, is carried over.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
