/*
 * Holds an immutable paged request with a user id, a session string, an offset, a count and an
 * optional Src, and converts it to and from the protobuf wire format with Wire. User, SessionId,
 * Offset and Count must be non-null for build() to succeed, while Src may stay null. The adapter
 * writes tag 5 only when Src is set, but a builder made for decoding starts with Src at 0. As a
 * result, a decoded message always carries Src, even when the stream lacked tag 5.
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

public final class ReqRoomAttentionIn extends Message<ReqRoomAttentionIn, ReqRoomAttentionIn.Builder> {
  /**
   * Shared adapter that the constructor passes to Message for serialization.
   */
  public static final ProtoAdapter<ReqRoomAttentionIn> ADAPTER = new ProtoAdapter_ReqRoomAttentionIn();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * Default for Src, which is applied only by the decoding Builder and not by the public
   * constructor.
   */
  public static final Integer DEFAULT_SRC = 0;

  /**
   * 用户UID
   */
  public final Long User;

  /**
   * 会话使用的sessionid
   */
  public final String SessionId;

  public final Integer Offset;

  public final Integer Count;

  public final Integer Src;

  public ReqRoomAttentionIn(Long User, String SessionId, Integer Offset, Integer Count, Integer Src) {
    this(User, SessionId, Offset, Count, Src, ByteString.EMPTY);
  }

  /**
   * Src may be null here, and encodedSize and encode then skip tag 5; the other four are expected
   * non-null as build() enforces.
   */
  public ReqRoomAttentionIn(Long User, String SessionId, Integer Offset, Integer Count, Integer Src, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.Offset = Offset;
    this.Count = Count;
    this.Src = Src;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.Src = Src;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Src is appended only when set, so a message built without it prints just the four required
    // fields.
    if (Src != null) builder.append(", S=").append(Src);
    return builder.replace(0, 2, "ReqRoomAttentionIn{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomAttentionIn, Builder> {
    /**
     * 用户UID
     */
    public Long User;

    /**
     * 会话使用的sessionid
     */
    public String SessionId;

    public Integer Offset;

    public Integer Count;

    public Integer Src;

    public Builder(boolean decoding) {
      // Decoded messages start with the default Src
      if (decoding) {
        Src = DEFAULT_SRC;
      }
    }

    public Builder() {
      // The public builder passes false, so Src stays null unless set, unlike a decoded message.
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
     * 会话使用的sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder Src(Integer Src) {
      this.Src = Src;
      return this;
    }

    @Override
    public ReqRoomAttentionIn build() {
      // Src is not in this check, so a message with Src null is valid; the other four throw with
      // their labels when missing.
      if (User == null
          || SessionId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            Offset, "O",
            Count, "C");
      }
      return new ReqRoomAttentionIn(User, SessionId, Offset, Count, Src, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomAttentionIn extends ProtoAdapter<ReqRoomAttentionIn> {
    ProtoAdapter_ReqRoomAttentionIn() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomAttentionIn.class);
    }

    @Override
    public int encodedSize(ReqRoomAttentionIn value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count)
          + (value.Src != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Src) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomAttentionIn value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      // Because decoding defaults Src to 0, decoding a stream without tag 5 and encoding it again
      // adds tag 5 with value 0.
      if (value.Src != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Src);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomAttentionIn decode(ProtoReader reader) throws IOException {
      // Passing true seeds Src with DEFAULT_SRC, and a tag 5 in the stream overwrites it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Src(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag outside 1 to 5 is read with the raw adapter for its wire type and kept as an
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if User, SessionId, Offset or Count never appeared; a missing Src cannot fail here.
      return builder.build();
    }

    @Override
    public ReqRoomAttentionIn redact(ReqRoomAttentionIn value) {
      // Redaction keeps all five fields and drops only unknown fields; it goes through build(), so
      // the required-field check runs again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
