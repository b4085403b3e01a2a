/*
 * Wire protobuf request with five optional fields: SessionId and Message as strings (tags 1 and
 * 4), UserId and Other as uint64 (tags 2 and 3), and Channel as int32 (tag 5). Values flow from
 * Builder through build() into this immutable message. The nested adapter writes only the non-null
 * fields in tag order and reads them back, keeping unrecognised tags as unknown fields for later
 * re-encoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Request for game/bookuser/: book another user (Other) for a game of a channel, with a message.
 */
public final class ReqGameBookUser extends Message<ReqGameBookUser, ReqGameBookUser.Builder> {
  public static final ProtoAdapter<ReqGameBookUser> ADAPTER = new ProtoAdapter_ReqGameBookUser();

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final Long Other;

  public final String Message;

  public final Integer Channel;

  public ReqGameBookUser(String SessionId, Long UserId, Long Other, String Message, Integer Channel) {
    this(SessionId, UserId, Other, Message, Channel, ByteString.EMPTY);
  }

  public ReqGameBookUser(String SessionId, Long UserId, Long Other, String Message, Integer Channel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Other = Other;
    this.Message = Message;
    this.Channel = Channel;
  }

  /**
   * Copies every field and the unknown fields, so editing the Builder and calling build() yields a
   * changed copy while this message stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Other = Other;
    builder.Message = Message;
    builder.Channel = Channel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Null fields are omitted and Message is printed as is; UserId=1 with Other=2 gives
   * ReqGameBookUser{UserId=1, Other=2}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SessionId != null) builder.append(", SessionId=").append(SessionId);
    if (UserId != null) builder.append(", UserId=").append(UserId);
    if (Other != null) builder.append(", Other=").append(Other);
    if (Message != null) builder.append(", Message=").append(Message);
    if (Channel != null) builder.append(", Channel=").append(Channel);
    return builder.replace(0, 2, "ReqGameBookUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameBookUser, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Other;

    public String Message;

    public Integer Channel;

    public Builder() {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Other(Long Other) {
      this.Other = Other;
      return this;
    }

    public Builder Message(String Message) {
      this.Message = Message;
      return this;
    }

    public Builder Channel(Integer Channel) {
      this.Channel = Channel;
      return this;
    }

    @Override
    public ReqGameBookUser build() {
      return new ReqGameBookUser(SessionId, UserId, Other, Message, Channel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameBookUser extends ProtoAdapter<ReqGameBookUser> {
    ProtoAdapter_ReqGameBookUser() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameBookUser.class);
    }

    /**
     * Counts key and payload for each present field and must match encode. A Message of 10 ASCII
     * characters costs 1 key + 1 length + 10 = 12 bytes, and non-ASCII characters count by their
     * UTF-8 bytes. A negative Channel takes ten varint bytes under int32 encoding.
     */
    @Override
    public int encodedSize(ReqGameBookUser value) {
      return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.Other != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Other) : 0)
          + (value.Message != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Message) : 0)
          + (value.Channel != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Channel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameBookUser value) throws IOException {
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.Other != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Other);
      if (value.Message != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Message);
      if (value.Channel != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Channel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameBookUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Other(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Channel(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage token so the reader returns to the enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGameBookUser redact(ReqGameBookUser value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
