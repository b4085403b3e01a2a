/*
 * Defines an immutable Wire protobuf message with a string SessionId at tag 1 and two uint64 user
 * IDs, UserId at tag 2 and Other at tag 3, all three required. Callers fill a Builder and call
 * build(), which throws when any field is null. newBuilder() copies an instance, unknown fields
 * included, back into a Builder. ADAPTER encodes the fields in tag order followed by the unknown
 * fields. It decodes into a Builder while keeping unrecognized tags, and redacts by removing only
 * the unknown fields.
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

public final class ReqChatGetTips extends Message<ReqChatGetTips, ReqChatGetTips.Builder> {
  public static final ProtoAdapter<ReqChatGetTips> ADAPTER = new ProtoAdapter_ReqChatGetTips();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_OTHER = 0L;

  /**
   * 当前会话ID
   */
  public final String SessionId;

  /**
   * 当前用户ID
   */
  public final Long UserId;

  /**
   * 对方用户ID
   */
  public final Long Other;

  public ReqChatGetTips(String SessionId, Long UserId, Long Other) {
    this(SessionId, UserId, Other, ByteString.EMPTY);
  }

  public ReqChatGetTips(String SessionId, Long UserId, Long Other, ByteString unknownFields) {
    // Passing ADAPTER to the superclass ties this instance's encoding and unknownFields() to the
    // adapter below.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Other = Other;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Other = Other;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(Other);
    // Every field starts with ", " and replace swaps the first separator for the class name, so
    // SessionId s1, UserId 3, Other 4 prints ReqChatGetTips{S=s1, U=3, O=4}.
    return builder.replace(0, 2, "ReqChatGetTips{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChatGetTips, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Other;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 当前会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 当前用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 对方用户ID
     */
    public Builder Other(Long Other) {
      this.Other = Other;
      return this;
    }

    @Override
    public ReqChatGetTips build() {
      // The Builder(boolean) constructor sets no defaults. Decoded input missing tag 1, 2 or 3
      // therefore leaves that field null, and build() throws here.
      if (SessionId == null
          || UserId == null
          || Other == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Other, "O");
      }
      return new ReqChatGetTips(SessionId, UserId, Other, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChatGetTips extends ProtoAdapter<ReqChatGetTips> {
    ProtoAdapter_ReqChatGetTips() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChatGetTips.class);
    }

    @Override
    public int encodedSize(ReqChatGetTips value) {
      // Sums each tagged field's size plus the raw unknown bytes; the total must match what encode
      // writes, field for field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Other)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChatGetTips value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Other);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChatGetTips decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; tags can arrive in any order, and a repeated tag keeps the
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Other(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw by their wire encoding and stored so that encode
            // can append them unchanged.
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
    public ReqChatGetTips redact(ReqChatGetTips value) {
      Builder builder = value.newBuilder();
      // All three known fields are kept; redaction here only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
