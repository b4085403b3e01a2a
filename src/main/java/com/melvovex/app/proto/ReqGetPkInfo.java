/*
 * Builds a request naming a session, a user and a room, and moves it to and from protobuf bytes
 * with Wire. The session id is tag 1, the user id tag 2 and the room id tag 3, with both ids as
 * unsigned 64-bit varints. Values go through the Builder, whose build() demands all three. Decode
 * fills a Builder and finishes with build(), so input missing a tag throws.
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

public final class ReqGetPkInfo extends Message<ReqGetPkInfo, ReqGetPkInfo.Builder> {
  public static final ProtoAdapter<ReqGetPkInfo> ADAPTER = new ProtoAdapter_ReqGetPkInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 用户的登入凭证, 每次请求都必填
   */
  public final String SessionId;

  /**
   * 用户Id，填写具体的用户Id
   */
  public final Long UserId;

  public final Long RoomId;

  public ReqGetPkInfo(String SessionId, Long UserId, Long RoomId) {
    this(SessionId, UserId, RoomId, ByteString.EMPTY);
  }

  /**
   * Keeps the fields as passed; the required-field check belongs to Builder.build() alone.
   */
  public ReqGetPkInfo(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    // Passing the unknown fields on means a copy made through this builder re-encodes tags this
    // class does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    // SessionId "s", UserId 3 and RoomId 9 become ReqGetPkInfo{S=s, U=3, R=9}; replace swaps the
    // first separator for the prefix.
    return builder.replace(0, 2, "ReqGetPkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPkInfo, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RoomId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户的登入凭证, 每次请求都必填
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户Id，填写具体的用户Id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqGetPkInfo build() {
      if (SessionId == null
          || UserId == null
          || RoomId == null) {
        // Reports each null field by its label S, U or R.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            RoomId, "R");
      }
      return new ReqGetPkInfo(SessionId, UserId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPkInfo extends ProtoAdapter<ReqGetPkInfo> {
    ProtoAdapter_ReqGetPkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPkInfo.class);
    }

    @Override
    public int encodedSize(ReqGetPkInfo value) {
      // RoomId uses tag byte 0x18 (field 3, varint); RoomId 100 costs 2 bytes and 128 costs 3. A
      // negative Long is read as unsigned and takes 10 varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPkInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      // Written last, after the known fields, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag that appears twice keeps its last value, since each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding says how to read an unknown field's value so it can be stored and
            // written back later.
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
    public ReqGetPkInfo redact(ReqGetPkInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
