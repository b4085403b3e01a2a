/*
 * Holds a request made of a user id, a session string and an integer setting, and converts it to
 * and from protobuf bytes. Builder collects the three values, and build rejects the request unless
 * all three are non-null. The adapter writes tags 1 to 3 in order as an unsigned 64-bit varint, a
 * length-prefixed string and a signed 32-bit varint, then appends any retained unknown bytes.
 * Decoding reads tags into a fresh Builder until the message ends and then calls build, so input
 * missing any of the three tags fails to decode.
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

public final class ReqVipMicroSet extends Message<ReqVipMicroSet, ReqVipMicroSet.Builder> {
  public static final ProtoAdapter<ReqVipMicroSet> ADAPTER = new ProtoAdapter_ReqVipMicroSet();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_SET = 0;

  public final Long UserId;

  public final String SessionId;

  public final Integer Set;

  public ReqVipMicroSet(Long UserId, String SessionId, Integer Set) {
    this(UserId, SessionId, Set, ByteString.EMPTY);
  }

  public ReqVipMicroSet(Long UserId, String SessionId, Integer Set, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.Set = Set;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.Set = Set;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    // With UserId 5, SessionId "k" and Set 1, the result reads ReqVipMicroSet{U=5, S=k, S=1}.
    builder.append(", S=").append(Set);
    return builder.replace(0, 2, "ReqVipMicroSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqVipMicroSet, Builder> {
    public Long UserId;

    public String SessionId;

    public Integer Set;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Set(Integer Set) {
      this.Set = Set;
      return this;
    }

    @Override
    public ReqVipMicroSet build() {
      // All three fields are required, and a value of zero still counts as present. Only null
      // triggers the exception, which receives each value paired with its label.
      if (UserId == null
          || SessionId == null
          || Set == null) {
        throw Internal.missingRequiredFields(UserId, "U", SessionId, "S", Set, "S");
      }
      return new ReqVipMicroSet(UserId, SessionId, Set, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqVipMicroSet extends ProtoAdapter<ReqVipMicroSet> {
    ProtoAdapter_ReqVipMicroSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqVipMicroSet.class);
    }

    @Override
    public int encodedSize(ReqVipMicroSet value) {
      // The parts add up in the same order that encode writes them. Set 1 costs 2 bytes, tag byte
      // 24 and then 01. A negative Set such as -1 is sign-extended to a 10-byte varint under the
      // INT32 wire rules, so it costs 11 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Set)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqVipMicroSet value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Set);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqVipMicroSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the earlier value through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Set(ProtoAdapter.INT32.decode(reader)); break;
          // Anything other than tags 1 to 3 is decoded by wire type and kept, so newer senders'
          // extra fields survive a decode and encode round trip.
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
    public ReqVipMicroSet redact(ReqVipMicroSet value) {
      // Only the unknown fields are cleared, and the three known values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
