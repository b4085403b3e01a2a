/*
 * Holds a request for a page of recommended rooms and converts it to and from protobuf bytes
 * through Wire. All five values (user, session, score, count and pull mode) are required: build()
 * refuses any null, and both the hand-built path and decode() end in that check. encodedSize and
 * encode walk tags 1 to 5 in the same order and then append the unknown fields, so the two must be
 * changed together.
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
 * 获取推荐房间列表
 */
public final class ReqRoomRecList extends Message<ReqRoomRecList, ReqRoomRecList.Builder> {
  public static final ProtoAdapter<ReqRoomRecList> ADAPTER = new ProtoAdapter_ReqRoomRecList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * build() never substitutes this or the other default constants, so an unset Score fails build()
   * instead of becoming 0.
   */
  public static final Long DEFAULT_SCORE = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  public static final Integer DEFAULT_PULLTYPE = 0;

  /**
   * 用户ID
   */
  public final Long User;

  public final String SessionId;

  public final Long Score;

  public final Long Count;

  /**
   * 拉取模式
   */
  public final Integer PullType;

  public ReqRoomRecList(Long User, String SessionId, Long Score, Long Count, Integer PullType) {
    this(User, SessionId, Score, Count, PullType, ByteString.EMPTY);
  }

  public ReqRoomRecList(Long User, String SessionId, Long Score, Long Count, Integer PullType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Score = Score;
    this.Count = Count;
    this.PullType = PullType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Score = Score;
    builder.Count = Count;
    builder.PullType = PullType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Score shares the label S with SessionId, so the text tells them apart only by position, as
    // in ReqRoomRecList{U=1, S=abc, S=20, C=10, P=0}.
    builder.append(", S=").append(Score);
    builder.append(", C=").append(Count);
    builder.append(", P=").append(PullType);
    return builder.replace(0, 2, "ReqRoomRecList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomRecList, Builder> {
    public Long User;

    public String SessionId;

    public Long Score;

    public Long Count;

    public Integer PullType;

    /**
     * The flag has no effect here, so the Builder(true) that decode uses starts with every field
     * null, just like Builder().
     */
    public Builder(boolean withDefaults) {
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

    public Builder Score(Long Score) {
      this.Score = Score;
      return this;
    }

    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    /**
     * 拉取模式
     */
    public Builder PullType(Integer PullType) {
      this.PullType = PullType;
      return this;
    }

    @Override
    public ReqRoomRecList build() {
      if (User == null
          || SessionId == null
          || Score == null
          || Count == null
          || PullType == null) {
        // Score is reported under the label S, the same as SessionId, so an error naming S can
        // point at either value.
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Score, "S",
            Count, "C",
            PullType, "P");
      }
      return new ReqRoomRecList(User, SessionId, Score, Count, PullType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomRecList extends ProtoAdapter<ReqRoomRecList> {
    ProtoAdapter_ReqRoomRecList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomRecList.class);
    }

    @Override
    public int encodedSize(ReqRoomRecList value) {
      // Score and Count use INT64 and PullType uses INT32. A negative value in any of them becomes
      // a ten-byte varint, so a Count of -1 costs eleven bytes with its tag, while a Count of 10
      // costs two.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Score)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Count)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.PullType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomRecList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Score);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Count);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.PullType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomRecList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag keeps the last value, and unknown tags are
      // stored raw and added after the known fields on encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Score(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.PullType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message that lacks any of tags 1 to 5 throws here, so decode fails instead of returning
      // a partial request.
      return builder.build();
    }

    @Override
    public ReqRoomRecList redact(ReqRoomRecList value) {
      // Only unknown fields are cleared; all five declared values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
