/*
 * Holds a request with three required values (user, session and scene) and an optional Rand, and
 * converts it to and from protobuf bytes through Wire. Only Rand may be null: build() does not
 * check it, and the size, encode and toString code each skip it when it is null. Decoding goes
 * through Builder(true), which presets Rand to 0, so a decoded message always has a Rand even when
 * the bytes lacked tag 4.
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
 * 获取推荐房间频道列表
 */
public final class ReqRoomRecChannel extends Message<ReqRoomRecChannel, ReqRoomRecChannel.Builder> {
  public static final ProtoAdapter<ReqRoomRecChannel> ADAPTER = new ProtoAdapter_ReqRoomRecChannel();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_SCENE = 0;

  public static final Integer DEFAULT_RAND = 0;

  /**
   * 用户ID
   */
  public final Long User;

  public final String SessionId;

  public final Integer Scene;

  public final Integer Rand;

  public ReqRoomRecChannel(Long User, String SessionId, Integer Scene, Integer Rand) {
    this(User, SessionId, Scene, Rand, ByteString.EMPTY);
  }

  public ReqRoomRecChannel(Long User, String SessionId, Integer Scene, Integer Rand,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Scene = Scene;
    this.Rand = Rand;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Scene = Scene;
    builder.Rand = Rand;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Scene is printed with the label S, the same label as SessionId, so only its position tells
    // the two apart.
    builder.append(", S=").append(Scene);
    // A null Rand is left out entirely, while a decoded message shows R=0 when the bytes had no
    // tag 4.
    if (Rand != null) builder.append(", R=").append(Rand);
    return builder.replace(0, 2, "ReqRoomRecChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomRecChannel, Builder> {
    public Long User;

    public String SessionId;

    public Integer Scene;

    public Integer Rand;

    /**
     * 解码时先把可选字段 Rand 置为默认值 0
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true. For example, bytes holding only tags 1 to 3 decode to Rand 0, and
      // re-encoding that message adds tag 4 with value 0, which is two bytes more than the input.
      if (withDefaults) {
        Rand = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Scene(Integer Scene) {
      this.Scene = Scene;
      return this;
    }

    public Builder Rand(Integer Rand) {
      this.Rand = Rand;
      return this;
    }

    @Override
    public ReqRoomRecChannel build() {
      // Rand is not in this check, so it may stay null. Scene shares the label S with SessionId,
      // so an error naming S can mean either one.
      if (User == null
          || SessionId == null
          || Scene == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Scene, "S");
      }
      return new ReqRoomRecChannel(User, SessionId, Scene, Rand, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomRecChannel extends ProtoAdapter<ReqRoomRecChannel> {
    ProtoAdapter_ReqRoomRecChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomRecChannel.class);
    }

    @Override
    public int encodedSize(ReqRoomRecChannel value) {
      // Rand adds its tagged size only when it is non-null, matching the guard in encode. A Rand
      // from 0 to 127 costs two bytes; a negative one costs eleven, because INT32 writes negatives
      // as ten-byte varints.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Scene)
          + (value.Rand != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Rand) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomRecChannel value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Scene);
      if (value.Rand != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Rand);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomRecChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag returns -1. A repeated tag replaces the earlier value, and unknown tags
      // are stored raw and written back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Scene(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Rand(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqRoomRecChannel redact(ReqRoomRecChannel value) {
      // Only unknown fields are dropped; every declared value, Rand included, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
