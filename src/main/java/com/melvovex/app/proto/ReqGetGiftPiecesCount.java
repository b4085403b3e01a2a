/*
 * Holds a request with a session id and a user id, and converts it to and from protobuf bytes
 * through the adapter exposed as ADAPTER. Callers fill the nested Builder and call build, which
 * rejects a missing field; newBuilder turns a message back into an editable builder. The adapter
 * writes SessionId as tag 1 and UserId as tag 2, then any unknown fields. Its decode collects tags
 * into a Builder and ends with build, so both fields must be present in the payload.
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

public final class ReqGetGiftPiecesCount extends Message<ReqGetGiftPiecesCount, ReqGetGiftPiecesCount.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqGetGiftPiecesCount> ADAPTER = new ProtoAdapter_ReqGetGiftPiecesCount();

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * session Id
   */
  public final String SessionId;

  /**
   * 用户 ID
   */
  public final Long UserId;

  public ReqGetGiftPiecesCount(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold tags that this class does not recognize, and encode appends them
   * unchanged after tags 1 and 2.
   */
  public ReqGetGiftPiecesCount(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading comma and space of the first part are replaced with the class name, so SessionId
    // abc and UserId 9 print as ReqGetGiftPiecesCount{S=abc, U=9}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqGetGiftPiecesCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGiftPiecesCount, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder() {
    }

    public Builder(boolean useDefaults) {
    }

    /**
     * session Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户 ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetGiftPiecesCount build() {
      // Both fields are required. A null throws and names the missing fields by their short
      // labels.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetGiftPiecesCount(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGiftPiecesCount extends ProtoAdapter<ReqGetGiftPiecesCount> {
    ProtoAdapter_ReqGetGiftPiecesCount() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftPiecesCount.class);
    }

    @Override
    public int encodedSize(ReqGetGiftPiecesCount value) {
      // The sum must match what encode writes. For SessionId abc (5 bytes: key, length, three
      // characters) and UserId 9 (2 bytes: key plus one varint byte), the size is 7 plus any
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGiftPiecesCount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGiftPiecesCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. Tags other than 1 and 2 are kept raw with their
      // wire encoding instead of being dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetGiftPiecesCount redact(ReqGetGiftPiecesCount value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the only change. The known fields already passed build once, so
      // rebuilding cannot throw.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
