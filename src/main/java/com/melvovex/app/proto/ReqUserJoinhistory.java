/*
 * Defines a Wire protobuf request message holding a user UID, a session string, an offset and a
 * count, all four of them required. Messages are made either through Builder, whose build()
 * rejects any null field, or by ADAPTER.decode, which fills a Builder tag by tag and then calls
 * that same build(). ADAPTER writes tags 1 to 4 in order and then any unknown fields kept from
 * decoding; encodedSize counts exactly those bytes. newBuilder copies a message back into a
 * Builder, and redact uses that copy to drop the unknown fields.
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
 * 用户加入房间历史
 */
public final class ReqUserJoinhistory extends Message<ReqUserJoinhistory, ReqUserJoinhistory.Builder> {
  /**
   * Shared codec for every instance; it is passed to the superclass constructor so the message can
   * encode itself.
   */
  public static final ProtoAdapter<ReqUserJoinhistory> ADAPTER = new ProtoAdapter_ReqUserJoinhistory();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 用户UID
   */
  public final Long User;

  /**
   * session
   */
  public final String SessionId;

  /**
   * 偏移量
   */
  public final Integer Offset;

  /**
   * 每次需要请求的个数
   */
  public final Integer Count;

  /**
   * Used for messages built in code, which carry no unknown fields.
   */
  public ReqUserJoinhistory(Long User, String SessionId, Integer Offset, Integer Count) {
    this(User, SessionId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Does no null checks itself; only Builder.build() enforces the required fields.
   */
  public ReqUserJoinhistory(Long User, String SessionId, Integer Offset, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged copy gives an
    // equal message.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first one for the class name.
    // For example, User 5, SessionId ab, Offset 0 and Count 10 give ReqUserJoinhistory{U=5, S=ab,
    // O=0, C=10}.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqUserJoinhistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserJoinhistory, Builder> {
    public Long User;

    public String SessionId;

    public Integer Offset;

    public Integer Count;

    /**
     * withDefaults has no effect here, since every field is required and none is preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户UID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * session
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 偏移量
     */
    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    /**
     * 每次需要请求的个数
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqUserJoinhistory build() {
      // A missing tag in decoded input ends up here too, so decode fails rather than returning a
      // partial message.
      if (User == null
          || SessionId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Offset, "O",
            Count, "C");
      }
      return new ReqUserJoinhistory(User, SessionId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserJoinhistory extends ProtoAdapter<ReqUserJoinhistory> {
    ProtoAdapter_ReqUserJoinhistory() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserJoinhistory.class);
    }

    @Override
    public int encodedSize(ReqUserJoinhistory value) {
      // Must count the same fields that encode writes. For example, User 5, SessionId ab, Offset 0
      // and Count 10 cost 2 + 4 + 2 + 2 = 10 bytes: one tag byte each, a one-byte varint for each
      // number, and a length byte plus 2 bytes for the string.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserJoinhistory value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Offset and Count are Java ints written as unsigned 32-bit, so a negative Integer is sent
      // as a value above 2147483647.
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      // Unknown fields kept from decoding are appended after the known tags, so they survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserJoinhistory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 to 4 are read raw according to their wire type and stored on the
          // builder, rather than rejected.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must close the token from beginMessage before build() runs, so the reader leaves this
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserJoinhistory redact(ReqUserJoinhistory value) {
      // No field here is marked for redaction, so only the unknown fields are removed and all four
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
