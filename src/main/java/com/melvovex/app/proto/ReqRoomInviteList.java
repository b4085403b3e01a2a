/*
 * Immutable request message carrying only User and SessionId, with a Builder and a Wire
 * ProtoAdapter that convert it to and from protobuf bytes. Both decoding and direct Builder use
 * end in build(), which throws if either field is null. encode writes tag 1 as a UINT64 varint,
 * tag 2 as a length-prefixed string, and then any unknown-field bytes.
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

public final class ReqRoomInviteList extends Message<ReqRoomInviteList, ReqRoomInviteList.Builder> {
  public static final ProtoAdapter<ReqRoomInviteList> ADAPTER = new ProtoAdapter_ReqRoomInviteList();

  private static final long serialVersionUID = 0L;

  /**
   * decode never substitutes these defaults. If either tag is absent, build() throws instead of
   * filling in 0 or an empty string.
   */
  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqRoomInviteList(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  /**
   * Performs no null check itself; only build() rejects missing fields.
   */
  public ReqRoomInviteList(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The leading ", " of the first entry is replaced by the class name, so User=7 and
    // SessionId=abc print as ReqRoomInviteList{U=7, S=abc}.
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqRoomInviteList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomInviteList, Builder> {
    public Long User;

    public String SessionId;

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

    @Override
    public ReqRoomInviteList build() {
      if (User == null
          || SessionId == null) {
        // The exception lists the labels, U and/or S, of whichever values are null.
        throw Internal.missingRequiredFields(User, "U", SessionId, "S");
      }
      return new ReqRoomInviteList(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomInviteList extends ProtoAdapter<ReqRoomInviteList> {
    ProtoAdapter_ReqRoomInviteList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomInviteList.class);
    }

    @Override
    public int encodedSize(ReqRoomInviteList value) {
      // For User=7 and SessionId="abc": tag 1 takes a key byte plus a one-byte varint (2 bytes),
      // and tag 2 takes key, length and three bytes (5 bytes), for 7 bytes plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomInviteList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomInviteList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the message end. A repeated tag replaces the earlier
      // value, and unknown tags are kept raw for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqRoomInviteList redact(ReqRoomInviteList value) {
      // Returns a copy with unknown fields stripped; User and SessionId are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
