/*
 * Immutable request message with User, SessionId, RoomId and Count, plus a Builder and a Wire
 * ProtoAdapter for protobuf conversion. Every path that creates a message through the Builder,
 * including decode, newBuilder() and redact(), ends in build(), which throws if any field is null.
 * On the wire, User and RoomId are UINT64 and Count is UINT32, written as tags 1 to 4 and followed
 * by unknown bytes.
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

public final class ReqRoomList extends Message<ReqRoomList, ReqRoomList.Builder> {
  public static final ProtoAdapter<ReqRoomList> ADAPTER = new ProtoAdapter_ReqRoomList();

  private static final long serialVersionUID = 0L;

  /**
   * Missing tags are not replaced by these defaults during decode; build() rejects them.
   */
  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  public final Long RoomId;

  public final Integer Count;

  public ReqRoomList(Long User, String SessionId, Long RoomId, Integer Count) {
    this(User, SessionId, RoomId, Count, ByteString.EMPTY);
  }

  /**
   * Skips the null checks made in build(), so only Builder-made instances are guaranteed complete.
   */
  public ReqRoomList(Long User, String SessionId, Long RoomId, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.RoomId = RoomId;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.RoomId = RoomId;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // With User=1, SessionId=s, RoomId=5 and Count=10, this yields ReqRoomList{U=1, S=s, R=5,
    // C=10}.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", R=").append(RoomId);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRoomList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomList, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Integer Count;

    public Builder(boolean z) {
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

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomList build() {
      if (User == null
          || SessionId == null
          || RoomId == null
          || Count == null) {
        // The exception names each null field by its label: U, S, R or C.
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", RoomId, "R", Count, "C");
      }
      return new ReqRoomList(User, SessionId, RoomId, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomList extends ProtoAdapter<ReqRoomList> {
    ProtoAdapter_ReqRoomList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomList.class);
    }

    @Override
    public int encodedSize(ReqRoomList value) {
      // UINT64 treats the Long as unsigned, so RoomId=-1 takes a 10-byte varint. Count=10 takes 2
      // bytes with its key, while a negative Count takes 6. The sum must match encode exactly.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag returns -1. Repeated tags overwrite earlier ones in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Raw decoding by the peeked wire type consumes the field's bytes and preserves the
            // value for encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be called with the token from beginMessage to leave this message's bytes before
      // build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomList redact(ReqRoomList value) {
      // Strips unknown bytes and keeps every declared field, including SessionId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
