/*
 * Requests the caller's music list, carrying a session id and the user's id as protobuf fields 1
 * and 2. Messages are created through the Builder, whose build() requires both fields. The nested
 * adapter converts to and from bytes with matching encodedSize and encode. Decode starts from an
 * empty Builder and keeps the last value of a repeated tag. It stores unrecognised tags as unknown
 * fields and fails if either required field never arrived.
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
 * 我的歌单
 */
public final class ReqMyMusicList extends Message<ReqMyMusicList, ReqMyMusicList.Builder> {
  public static final ProtoAdapter<ReqMyMusicList> ADAPTER = new ProtoAdapter_ReqMyMusicList();

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  /**
   * 我的用户id
   */
  public final Long UserId;

  public ReqMyMusicList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqMyMusicList(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // The copy carries the unknown fields too, so a rebuilt message still re-emits them unless
    // redact clears them.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed unconditionally, and the first ", " is then replaced by the class
    // prefix.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqMyMusicList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMyMusicList, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * Both fields begin null whether or not defaults are requested.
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

    /**
     * 我的用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqMyMusicList build() {
      // Either field left null makes build() throw, naming the field by its label S or U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqMyMusicList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMyMusicList extends ProtoAdapter<ReqMyMusicList> {
    ProtoAdapter_ReqMyMusicList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMyMusicList.class);
    }

    @Override
    public int encodedSize(ReqMyMusicList value) {
      // Sizes exactly what encode writes: each field's key and value plus the stored unknown
      // bytes. For example, SessionId "abc" takes 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMyMusicList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Unknown fields go last, after the known ones, wherever they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMyMusicList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // The uint64 is kept as its raw 64-bit pattern, so an id above Long.MAX_VALUE shows up
          // here as a negative Long.
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails with the missing-field exception when tag 1 or tag 2 was absent.
      return builder.build();
    }

    @Override
    public ReqMyMusicList redact(ReqMyMusicList value) {
      Builder builder = value.newBuilder();
      // Leaves SessionId and UserId in place; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
