/*
 * Immutable request message holding only a session id and a user id, with a Builder and a protobuf
 * adapter. build() rejects a builder where either field is still null, while the public
 * constructors accept whatever they are given. ADAPTER encodes the session id as tag 1 and the
 * user id as an unsigned varint under tag 2, then appends retained unknown fields. Decoding fills
 * a Builder tag by tag and finishes with build(), so input missing either tag fails.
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

public final class ReqTreasureEntrance extends Message<ReqTreasureEntrance, ReqTreasureEntrance.Builder> {
  public static final ProtoAdapter<ReqTreasureEntrance> ADAPTER = new ProtoAdapter_ReqTreasureEntrance();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  public ReqTreasureEntrance(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, and unknownFields becomes part of the encoded output.
   */
  public ReqTreasureEntrance(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Carries the unknown fields over too, so a rebuilt copy encodes to the same bytes.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // replace(0, 2, ...) swaps the first ", " for the class name and opening brace, giving for
    // example "ReqTreasureEntrance{S=abc, U=5}".
    return builder.replace(0, 2, "ReqTreasureEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqTreasureEntrance, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 用户id
     */
    public Long UserId;

    public Builder(boolean flag) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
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
    public ReqTreasureEntrance build() {
      // Both fields are required, and the thrown failure lists the labels of the missing ones.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqTreasureEntrance(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqTreasureEntrance extends ProtoAdapter<ReqTreasureEntrance> {
    ProtoAdapter_ReqTreasureEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqTreasureEntrance.class);
    }

    @Override
    public int encodedSize(ReqTreasureEntrance value) {
      // The user id is an unsigned varint. For "abc" and 300 the size is 5 + 3 = 8 bytes, because
      // 300 needs two varint bytes after its tag byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqTreasureEntrance value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqTreasureEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage() has to be handed to endMessage() to close this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with the raw adapter for their wire type and kept as
            // unknown fields.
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
    public ReqTreasureEntrance redact(ReqTreasureEntrance value) {
      // Drops only the unknown fields, and both known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
