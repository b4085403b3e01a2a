/*
 * Carries a ranking request as an immutable Wire protobuf message with three required values: a
 * user id, a session string and a room owner id. Callers fill a Builder and call build, which
 * refuses any null field, and newBuilder copies a finished message back into a Builder for
 * editing. The nested adapter writes fields 1 to 3 in order, then any unknown bytes kept from
 * decoding. Its decode reverses this through a fresh Builder, so the same required-field check
 * also applies to wire input.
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

public final class ActiveStarShowRankRequest extends Message<ActiveStarShowRankRequest, ActiveStarShowRankRequest.Builder> {
  public static final ProtoAdapter<ActiveStarShowRankRequest> ADAPTER = new ProtoAdapter_ActiveStarShowRankRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the three fields; build rejects a missing field with an exception rather than
   * falling back to these values.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMOWNER = 0L;

  /**
   * 用户id
   */
  public final Long Userid;

  public final String SessionId;

  public final Long RoomOwner;

  public ActiveStarShowRankRequest(Long Userid, String SessionId, Long RoomOwner) {
    this(Userid, SessionId, RoomOwner, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes read under tags this class does not know, so encode can write them
   * back out unchanged.
   */
  public ActiveStarShowRankRequest(Long Userid, String SessionId, Long RoomOwner,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Userid = Userid;
    this.SessionId = SessionId;
    this.RoomOwner = RoomOwner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Userid = Userid;
    builder.SessionId = SessionId;
    builder.RoomOwner = RoomOwner;
    // Copies the retained unknown bytes so that a message rebuilt from this builder still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every field is appended with a leading ", " and the replace below turns the first two
    // characters into the class prefix.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Userid);
    builder.append(", S=").append(SessionId);
    builder.append(", R=").append(RoomOwner);
    // For example, Userid 5, SessionId "ab" and RoomOwner 7 give ActiveStarShowRankRequest{U=5,
    // S=ab, R=7}.
    return builder.replace(0, 2, "ActiveStarShowRankRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActiveStarShowRankRequest, Builder> {
    public Long Userid;

    public String SessionId;

    public Long RoomOwner;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder RoomOwner(Long RoomOwner) {
      this.RoomOwner = RoomOwner;
      return this;
    }

    @Override
    public ActiveStarShowRankRequest build() {
      // All three fields are required: any null makes build throw the exception from
      // Internal.missingRequiredFields, naming the missing labels. Because decode ends in build,
      // it also fails when the input lacks one of tags 1 to 3.
      if (Userid == null
          || SessionId == null
          || RoomOwner == null) {
        throw Internal.missingRequiredFields(Userid, "U",
            SessionId, "S",
            RoomOwner, "R");
      }
      return new ActiveStarShowRankRequest(Userid, SessionId, RoomOwner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActiveStarShowRankRequest extends ProtoAdapter<ActiveStarShowRankRequest> {
    ProtoAdapter_ActiveStarShowRankRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ActiveStarShowRankRequest.class);
    }

    @Override
    public int encodedSize(ActiveStarShowRankRequest value) {
      // Must match encode byte for byte. Userid 300 under tag 1 costs one tag byte plus two varint
      // bytes, 3 in all, and SessionId "ab" under tag 2 costs 1 tag byte, 1 length byte and 2 data
      // bytes, 4 in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomOwner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActiveStarShowRankRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomOwner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActiveStarShowRankRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice keeps its last
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.RoomOwner(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are read according to their wire type and stored on the builder, so
          // they survive a decode and re-encode round trip.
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
    public ActiveStarShowRankRequest redact(ActiveStarShowRankRequest value) {
      // No field is marked sensitive, so redacting only drops the unknown fields and rebuilds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
