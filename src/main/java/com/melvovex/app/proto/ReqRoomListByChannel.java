/*
 * Describes a request that pairs a user and session with a channel, a count and a time value,
 * encoded as Wire protobuf tags 1 to 5. Builder collects the five fields, and build() refuses to
 * produce a message unless all are set. The adapter writes the fields in tag order and then
 * appends unknown fields, and its decode loop routes each tag to the matching Builder setter.
 * Messages are immutable, and newBuilder() gives a changed copy.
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

public final class ReqRoomListByChannel extends Message<ReqRoomListByChannel, ReqRoomListByChannel.Builder> {
  public static final ProtoAdapter<ReqRoomListByChannel> ADAPTER = new ProtoAdapter_ReqRoomListByChannel();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Long DEFAULT_UNIX = 0L;

  public final Long User;

  public final String SessionId;

  /**
   * Sent as INT32, so a negative channel takes a ten-byte varint on the wire.
   */
  public final Integer ChannelId;

  /**
   * Sent as UINT32 in a signed Integer: wire values above Integer.MAX_VALUE come back negative in
   * Java.
   */
  public final Integer Count;

  public final Long Unix;

  public ReqRoomListByChannel(Long User, String SessionId, Integer ChannelId, Integer Count,
      Long Unix) {
    this(User, SessionId, ChannelId, Count, Unix, ByteString.EMPTY);
  }

  public ReqRoomListByChannel(Long User, String SessionId, Integer ChannelId, Integer Count,
      Long Unix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.ChannelId = ChannelId;
    this.Count = Count;
    this.Unix = Unix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = this.User;
    builder.SessionId = this.SessionId;
    builder.ChannelId = this.ChannelId;
    builder.Count = this.Count;
    builder.Unix = this.Unix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The labels C and U each appear twice, so position tells them apart. With values 5, "ab", 3,
    // 10 and 1, the result is ReqRoomListByChannel{U=5, S=ab, C=3, C=10, U=1}, and the first C is
    // ChannelId.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", C=").append(ChannelId);
    builder.append(", C=").append(Count);
    builder.append(", U=").append(Unix);
    return builder.replace(0, 2, "ReqRoomListByChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomListByChannel, Builder> {
    public Long User;

    public String SessionId;

    public Integer ChannelId;

    public Integer Count;

    public Long Unix;

    public Builder(boolean decoding) {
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

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder Unix(Long Unix) {
      this.Unix = Unix;
      return this;
    }

    @Override
    public ReqRoomListByChannel build() {
      // All five fields are required. The labels passed to missingRequiredFields repeat C and U,
      // so a reported C can mean ChannelId or Count.
      if (User == null
          || SessionId == null
          || ChannelId == null
          || Count == null
          || Unix == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            ChannelId, "C",
            Count, "C",
            Unix, "U");
      }
      return new ReqRoomListByChannel(User, SessionId, ChannelId, Count, Unix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomListByChannel extends ProtoAdapter<ReqRoomListByChannel> {
    ProtoAdapter_ReqRoomListByChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomListByChannel.class);
    }

    @Override
    public int encodedSize(ReqRoomListByChannel value) {
      // This must equal what encode writes. For User 5, SessionId "ab", ChannelId 3, Count 10 and
      // Unix 1, each numeric field takes a key byte plus a one-byte varint, and the string takes 4
      // bytes, for 12 in total. A ChannelId of -1 alone would take 11 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChannelId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.Unix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomListByChannel value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChannelId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Unix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomListByChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Tags beyond 5 are kept as unknown fields, and a
      // duplicate tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Unix(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that lacks any of tags 1 to 5 makes build throw, so decoding never returns a message
      // with null fields.
      return builder.build();
    }

    @Override
    public ReqRoomListByChannel redact(ReqRoomListByChannel value) {
      // Only unknown fields are removed; all five known values are kept, and build re-checks them.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
