/*
 * Holds a hot-music-list request as an immutable Wire protobuf message with two required fields, a
 * session id and a user id. The nested Builder collects both, and build throws while either is
 * null. The adapter in ADAPTER writes both fields without null checks and decodes them back
 * through that same Builder, so a byte stream lacking either tag fails to decode. Unrecognised
 * tags are kept as unknown fields and re-emitted after the two known ones.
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

public final class ReqHotMusicList extends Message<ReqHotMusicList, ReqHotMusicList.Builder> {
  public static final ProtoAdapter<ReqHotMusicList> ADAPTER = new ProtoAdapter_ReqHotMusicList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 会话ID
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  public ReqHotMusicList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqHotMusicList(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Unknown fields travel into the builder so a rebuilt copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended even when null. SessionId "abc" with UserId 5 gives ", S=abc, U=5",
    // and the replace of the leading ", " yields "ReqHotMusicList{S=abc, U=5}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqHotMusicList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHotMusicList, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder() {
    }

    /**
     * The flag sets nothing here, so decode starts with both fields null and leaves build to
     * reject input without tag 1 or 2.
     */
    public Builder(boolean setDefaults) {
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqHotMusicList build() {
      // missingRequiredFields builds the exception from the value/label pairs S and U, and this
      // line throws it. An explicit empty string or 0 still passes the check.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqHotMusicList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHotMusicList extends ProtoAdapter<ReqHotMusicList> {
    ProtoAdapter_ReqHotMusicList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHotMusicList.class);
    }

    @Override
    public int encodedSize(ReqHotMusicList value) {
      // Both fields are counted unconditionally, matching encode. SessionId "abc" on tag 1 costs 1
      // tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHotMusicList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHotMusicList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding ends in build, so input missing either tag throws instead of returning a
          // partial request.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqHotMusicList redact(ReqHotMusicList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // build still enforces both fields, so redaction strips only the unknown fields.
      return builder.build();
    }
  }
}
