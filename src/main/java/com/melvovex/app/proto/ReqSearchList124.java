/*
 * Carries a session string and a user number as an immutable protobuf message, encoded and decoded
 * by a nested Wire adapter under tags 1 and 2. Messages are built through the Builder, whose
 * build() throws when either field is null. Decoding fills a new Builder and ends in that same
 * build(), so a payload lacking either tag is rejected. Tags the adapter does not recognise are
 * stored on decode and appended after the known fields on encode.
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

public final class ReqSearchList124 extends Message<ReqSearchList124, ReqSearchList124.Builder> {
  /**
   * Single adapter used by every instance; the constructors pass it to the superclass so the
   * message knows how to serialise itself.
   */
  public static final ProtoAdapter<ReqSearchList124> ADAPTER = new ProtoAdapter_ReqSearchList124();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * build() does not substitute this default; a null UserId still fails.
   */
  public static final Long DEFAULT_USERID = 0L;

  /**
   * (string) 用户sessionId
   */
  public final String SessionId;

  /**
   * (uint64) 用户id
   */
  public final Long UserId;

  public ReqSearchList124(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument holds bytes from tags other than 1 and 2, which are kept so they
   * survive a decode and re-encode round trip.
   */
  public ReqSearchList124(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // The new builder gets both fields plus the unknown bytes; editing it never alters this
    // message, whose fields are final.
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
    // Strips the ", " that starts the first entry, e.g. SessionId s, UserId 5 becomes
    // ReqSearchList124{S=s, U=5}.
    return builder.replace(0, 2, "ReqSearchList124{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSearchList124, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * (string) 用户sessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * (uint64) 用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSearchList124 build() {
      // Both fields are mandatory, and the exception lists the label of each one that is still
      // null.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqSearchList124(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSearchList124 extends ProtoAdapter<ReqSearchList124> {
    ProtoAdapter_ReqSearchList124() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSearchList124.class);
    }

    @Override
    public int encodedSize(ReqSearchList124 value) {
      // Kept in step with encode: the same tag numbers, UINT64 for the id and the unknown bytes
      // counted last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSearchList124 value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 holds the unsigned bit pattern in a Java Long, so values above Long.MAX_VALUE
      // appear negative on the Java side.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSearchList124 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 for the end of this message; beginMessage and
      // endMessage bracket it with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and kept as an unknown field.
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
    public ReqSearchList124 redact(ReqSearchList124 value) {
      // Rebuilds the message with both fields unchanged and the unknown bytes removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
