/*
 * Carries a request of a session string, a user id and a game id, all required, and maps it to and
 * from protobuf bytes through the Wire library. Callers fill a Builder and call build(), which
 * throws on any null field. ADAPTER writes tags 1, 2 and 3 and then any unknown fields. Its decode
 * reads tags into a fresh Builder and finishes through build(), so decoded and hand-built messages
 * follow the same rule.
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

public final class ReqGetGodStrengthauthState extends Message<ReqGetGodStrengthauthState, ReqGetGodStrengthauthState.Builder> {
  public static final ProtoAdapter<ReqGetGodStrengthauthState> ADAPTER = new ProtoAdapter_ReqGetGodStrengthauthState();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_GAMEID = 0;

  public final String SessionId;

  public final Long UserId;

  public final Integer GameId;

  public ReqGetGodStrengthauthState(String SessionId, Long UserId, Integer GameId) {
    this(SessionId, UserId, GameId, ByteString.EMPTY);
  }

  public ReqGetGodStrengthauthState(String SessionId, Long UserId, Integer GameId,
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
    builder.GameId = GameId;
    // Unknown fields are carried into the builder so that rebuilding keeps bytes this class could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", G=").append(GameId);
    // The first ", " is replaced by the class-name prefix; for example S="x", U=1, G=5 gives
    // "ReqGetGodStrengthauthState{S=x, U=1, G=5}".
    return builder.replace(0, 2, "ReqGetGodStrengthauthState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGodStrengthauthState, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer GameId;

    /**
     * The flag is ignored since no field has a default, so every field starts null whichever
     * constructor is used.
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
    public ReqGetGodStrengthauthState build() {
      // Any null field aborts the build; the exception lists the missing ones by the labels "S",
      // "U" and "G".
      if (SessionId == null
          || UserId == null
          || GameId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", 
            UserId, "U", 
            GameId, "G");
      }
      return new ReqGetGodStrengthauthState(SessionId, UserId, GameId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGodStrengthauthState extends ProtoAdapter<ReqGetGodStrengthauthState> {
    ProtoAdapter_ReqGetGodStrengthauthState() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGodStrengthauthState.class);
    }

    @Override
    public int encodedSize(ReqGetGodStrengthauthState value) {
      int size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId);
      // Example: UserId 1 and GameId 1 each cost 2 bytes (tag plus one-byte varint), and SessionId
      // "" costs 2 (tag plus zero length), so the total is 6 plus unknown bytes.
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.GameId);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGodStrengthauthState value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // A negative GameId is written as a sign-extended 10-byte varint under INT32 encoding.
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.GameId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGodStrengthauthState decode(ProtoReader reader) throws IOException {
      // Decoding starts from an empty builder, so a stream missing tag 1, 2 or 3 ends in the
      // build() exception below.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GameId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag has its wire type peeked and is decoded with the matching raw adapter,
            // then stored so encode can write it back.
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
    public ReqGetGodStrengthauthState redact(ReqGetGodStrengthauthState value) {
      Builder builder = value.newBuilder();
      // Redaction keeps every known field because none is marked redacted, and only the unknown
      // fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
