/*
 * Holds a request with two required fields, a session string SessionId and a 64-bit Userid, and
 * converts it to and from protobuf wire format through Wire. The builder collects both, and build
 * refuses to produce a message if either is null. The adapter then writes tag 1 as a
 * length-prefixed string and tag 2 as an unsigned varint, without null checks. Decoding fills a
 * builder that starts empty, so input missing either tag ends in the same exception as a builder
 * call that skipped it.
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
 * 获取附近的人
 */
public final class ReqGetNearby extends Message<ReqGetNearby, ReqGetNearby.Builder> {
  public static final ProtoAdapter<ReqGetNearby> ADAPTER = new ProtoAdapter_ReqGetNearby();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 玩家唯一会话ID
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long Userid;

  public ReqGetNearby(String SessionId, Long Userid) {
    this(SessionId, Userid, ByteString.EMPTY);
  }

  public ReqGetNearby(String SessionId, Long Userid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    // Both are appended unconditionally since both are required; SessionId "ab" with Userid 9
    // gives "ReqGetNearby{S=ab, U=9}".
    builder.append(", U=").append(Userid);
    return builder.replace(0, 2, "ReqGetNearby{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetNearby, Builder> {
    public String SessionId;

    public Long Userid;

    public Builder() {
    }

    // Required fields get no defaults, so build() reports them when missing.
    public Builder(boolean setDefaults) {
    }

    /**
     * 玩家唯一会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    @Override
    public ReqGetNearby build() {
      if (SessionId == null
          || Userid == null) {
        // Each value is paired with its label, and the resulting IllegalStateException names only
        // the labels whose value is null. With SessionId set and Userid missing, it names "U".
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U");
      }
      return new ReqGetNearby(SessionId, Userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetNearby extends ProtoAdapter<ReqGetNearby> {
    ProtoAdapter_ReqGetNearby() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetNearby.class);
    }

    @Override
    public int encodedSize(ReqGetNearby value) {
      // Tag 1 costs a key byte, a varint length and the UTF-8 bytes, so "abc" gives 1 + 1 + 3 = 5.
      // Userid 9 adds 2 more, for 7 plus unknown fields. A multi-byte character counts by its
      // UTF-8 length, not by its char count.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetNearby value) throws IOException {
      // Written in the same order encodedSize counts, with SessionId first and Userid second.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetNearby decode(ProtoReader reader) throws IOException {
      // Starts with both fields null, so build rejects input that lacks tag 1 or tag 2.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are stored with their wire type so encode can copy them back after tag
            // 2.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws IllegalStateException if either required tag was absent from the input.
      return builder.build();
    }

    @Override
    public ReqGetNearby redact(ReqGetNearby value) {
      Builder builder = value.newBuilder();
      // SessionId and Userid are kept as they are; only unknown bytes are dropped before build
      // checks the fields again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
