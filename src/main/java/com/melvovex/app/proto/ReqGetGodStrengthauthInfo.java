/*
 * Holds a request of a session string, a user id and a game id, all three required, and converts
 * it to and from protobuf bytes through the Wire library. Builder collects the values, and its
 * build() throws if any is null. ADAPTER encodes tags 1 to 3 in order and then the preserved
 * unknown fields. Its decode feeds each tag into a Builder and ends with that same build() check.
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

public final class ReqGetGodStrengthauthInfo extends Message<ReqGetGodStrengthauthInfo, ReqGetGodStrengthauthInfo.Builder> {
  public static final ProtoAdapter<ReqGetGodStrengthauthInfo> ADAPTER = new ProtoAdapter_ReqGetGodStrengthauthInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_GAMEID = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer GameId;

  public ReqGetGodStrengthauthInfo(String SessionId, Long UserId, Integer GameId) {
    this(SessionId, UserId, GameId, ByteString.EMPTY);
  }

  public ReqGetGodStrengthauthInfo(String SessionId, Long UserId, Integer GameId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.GameId = GameId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Copying every field plus the unknown fields means build() on an untouched builder gives a
    // message with the same content.
    builder.GameId = GameId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", G=").append(GameId);
    // All three fields are always appended, so GameId 2 with S="abc" and U=7 gives
    // "ReqGetGodStrengthauthInfo{S=abc, U=7, G=2}".
    return builder.replace(0, 2, "ReqGetGodStrengthauthInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGodStrengthauthInfo, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer GameId;

    /**
     * The flag has no effect here because no field has a default, so a decode that lacks any of
     * the three tags fails in build().
     */
    public Builder(boolean withDefaults) {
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

    public Builder GameId(Integer GameId) {
      this.GameId = GameId;
      return this;
    }

    @Override
    public ReqGetGodStrengthauthInfo build() {
      // All three values are required; the exception names each null one by its label "S", "U" or
      // "G".
      if (SessionId == null
          || UserId == null
          || GameId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", 
            UserId, "U", 
            GameId, "G");
      }
      return new ReqGetGodStrengthauthInfo(SessionId, UserId, GameId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGodStrengthauthInfo extends ProtoAdapter<ReqGetGodStrengthauthInfo> {
    ProtoAdapter_ReqGetGodStrengthauthInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGodStrengthauthInfo.class);
    }

    @Override
    public int encodedSize(ReqGetGodStrengthauthInfo value) {
      int size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId);
      // INT32 sign-extends negative values, so GameId -1 costs a tag byte plus a 10-byte varint,
      // 11 bytes in all, while GameId 2 costs 2.
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.GameId);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGodStrengthauthInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.GameId);
      // Unknown fields are written last, after the known tags, as the raw bytes held by the
      // message.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGodStrengthauthInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GameId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Fields with tags other than 1 to 3 are decoded raw by their wire type and stored on
            // the builder, so encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetGodStrengthauthInfo redact(ReqGetGodStrengthauthInfo value) {
      Builder builder = value.newBuilder();
      // With no redacted fields declared, this only strips the unknown fields; the session, user
      // and game ids stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
