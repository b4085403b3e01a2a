/*
 * Packs a session string, a user id, a second numeric id and two integer codes into one protobuf
 * message, and ADAPTER turns it into bytes and back. All five fields are required. Builder.build()
 * throws unless each was set, and decode finishes through build(), so bytes missing any of tags 1
 * to 5 fail to decode. newBuilder() copies an instance into a Builder for changes. Unrecognised
 * tags read during decode are kept and emitted again by encode.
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

public final class ReqActivePk2Reply extends Message<ReqActivePk2Reply, ReqActivePk2Reply.Builder> {
  public static final ProtoAdapter<ReqActivePk2Reply> ADAPTER = new ProtoAdapter_ReqActivePk2Reply();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_PKID = 0L;

  public static final Integer DEFAULT_REDORBLUE = 0;

  public static final Integer DEFAULT_ACTION = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long PkId;

  public final Integer RedOrBlue;

  public final Integer Action;

  public ReqActivePk2Reply(String SessionId, Long UserId, Long PkId, Integer RedOrBlue, Integer Action) {
    this(SessionId, UserId, PkId, RedOrBlue, Action, ByteString.EMPTY);
  }

  public ReqActivePk2Reply(String SessionId, Long UserId, Long PkId, Integer RedOrBlue, Integer Action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.PkId = PkId;
    this.RedOrBlue = RedOrBlue;
    this.Action = Action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.PkId = PkId;
    builder.RedOrBlue = RedOrBlue;
    builder.Action = Action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Zero values are printed like any other. SessionId "x", UserId 1, PkId 2, RedOrBlue 0 and
    // Action 1 give ReqActivePk2Reply{S=x, U=1, P=2, R=0, A=1} once the leading ", " is swapped
    // for the prefix.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", P=").append(PkId);
    builder.append(", R=").append(RedOrBlue);
    builder.append(", A=").append(Action);
    return builder.replace(0, 2, "ReqActivePk2Reply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePk2Reply, Builder> {
    public String SessionId;

    public Long UserId;

    public Long PkId;

    public Integer RedOrBlue;

    public Integer Action;

    /**
     * The flag is ignored, and there are no lists to prepare.
     */
    public Builder(boolean z) {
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

    public Builder PkId(Long PkId) {
      this.PkId = PkId;
      return this;
    }

    public Builder RedOrBlue(Integer RedOrBlue) {
      this.RedOrBlue = RedOrBlue;
      return this;
    }

    public Builder Action(Integer Action) {
      this.Action = Action;
      return this;
    }

    @Override
    public ReqActivePk2Reply build() {
      // Only null counts as missing, so zero for RedOrBlue or Action is accepted. The exception
      // names the absent fields by the labels S, U, P, R and A.
      if (SessionId == null
          || UserId == null
          || PkId == null
          || RedOrBlue == null
          || Action == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            PkId, "P",
            RedOrBlue, "R",
            Action, "A");
      }
      return new ReqActivePk2Reply(SessionId, UserId, PkId, RedOrBlue, Action, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePk2Reply extends ProtoAdapter<ReqActivePk2Reply> {
    ProtoAdapter_ReqActivePk2Reply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePk2Reply.class);
    }

    @Override
    public int encodedSize(ReqActivePk2Reply value) {
      // Sums tags 1 to 5 as encode writes them, plus the unknown bytes. INT32 sign-extends
      // negatives, so RedOrBlue -1 takes 11 bytes (tag byte plus ten varint bytes), while 1 takes
      // 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PkId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.RedOrBlue)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Action)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePk2Reply value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PkId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RedOrBlue);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Action);
      // Unknown fields go last, after the known tags, in the form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePk2Reply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag replaces the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.RedOrBlue(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of the five tags never appeared.
      return builder.build();
    }

    @Override
    public ReqActivePk2Reply redact(ReqActivePk2Reply value) {
      // Strips only unknown fields; all five known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
