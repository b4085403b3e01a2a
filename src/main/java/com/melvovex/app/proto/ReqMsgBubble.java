/*
 * Holds an immutable request of a user id and a session string, both required, and converts it to
 * and from protobuf bytes with the Wire library. Builder collects the two values, and build()
 * throws if either is null. ADAPTER writes UserId as uint64 field 1 and SessionId as string field
 * 2, then any unknown fields kept from decoding. Decoding fills a Builder tag by tag and ends in
 * the same build(), so input lacking either field fails there.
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

public final class ReqMsgBubble extends Message<ReqMsgBubble, ReqMsgBubble.Builder> {
  public static final ProtoAdapter<ReqMsgBubble> ADAPTER = new ProtoAdapter_ReqMsgBubble();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long UserId;

  public final String SessionId;

  public ReqMsgBubble(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqMsgBubble(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // Yields for example ReqMsgBubble{U=5, S=ab}, once the leading ", " is replaced by the class
    // name.
    return builder.replace(0, 2, "ReqMsgBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMsgBubble, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder() {
      this(false);
    }

    /**
     * The wire flag has no effect here: both fields start null whether the builder comes from
     * decode or from other code.
     */
    public Builder(boolean wire) {
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqMsgBubble build() {
      // Each null field is reported by missingRequiredFields under the label U or S, and the
      // returned exception is thrown.
      if (UserId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqMsgBubble(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMsgBubble extends ProtoAdapter<ReqMsgBubble> {
    ProtoAdapter_ReqMsgBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMsgBubble.class);
    }

    @Override
    public int encodedSize(ReqMsgBubble value) {
      // Same sum as encode writes: UserId=1 costs 2 bytes, a key byte and a one-byte varint, and
      // SessionId abc costs 5, a key, a length and three bytes, so 7 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMsgBubble value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMsgBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag 1 or 2 replaces the earlier value, and
      // other tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqMsgBubble redact(ReqMsgBubble value) {
      // Keeps both declared fields and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
