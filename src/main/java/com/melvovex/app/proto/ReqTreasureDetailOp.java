/*
 * Immutable request message that carries a session id, a user id and an open flag, together with a
 * Builder and a protobuf adapter. Callers either construct it directly or fill a Builder, whose
 * build() refuses to finish while any of the three fields is null. ADAPTER writes the fields as
 * tags 1 to 3, followed by any unknown fields kept from decoding. It reads them back through a
 * Builder, so decoding and then re-encoding preserves tags this class does not model.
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

public final class ReqTreasureDetailOp extends Message<ReqTreasureDetailOp, ReqTreasureDetailOp.Builder> {
  public static final ProtoAdapter<ReqTreasureDetailOp> ADAPTER = new ProtoAdapter_ReqTreasureDetailOp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Boolean DEFAULT_ISOPEN = false;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long UserId;

  /**
   * 是否开启
   */
  public final Boolean IsOpen;

  public ReqTreasureDetailOp(String SessionId, Long UserId, Boolean IsOpen) {
    this(SessionId, UserId, IsOpen, ByteString.EMPTY);
  }

  /**
   * Does no null check, unlike Builder.build(), so a message created here may hold null fields.
   */
  public ReqTreasureDetailOp(String SessionId, Long UserId, Boolean IsOpen, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.IsOpen = IsOpen;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the retained unknown fields, so calling build() on the untouched
    // builder yields an equal message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.IsOpen = IsOpen;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", I=").append(IsOpen);
    // Each field appends a leading ", ", and replacing the first two characters with the class
    // name gives, for abc, 5 and true, "ReqTreasureDetailOp{S=abc, U=5, I=true}".
    return builder.replace(0, 2, "ReqTreasureDetailOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqTreasureDetailOp, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 用户id
     */
    public Long UserId;

    /**
     * 是否开启
     */
    public Boolean IsOpen;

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

    /**
     * 是否开启
     */
    public Builder IsOpen(Boolean IsOpen) {
      this.IsOpen = IsOpen;
      return this;
    }

    @Override
    public ReqTreasureDetailOp build() {
      // All three fields are required, and the failure names the labels of whichever fields are
      // still null.
      if (SessionId == null
          || UserId == null
          || IsOpen == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            IsOpen, "I");
      }
      return new ReqTreasureDetailOp(SessionId, UserId, IsOpen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqTreasureDetailOp extends ProtoAdapter<ReqTreasureDetailOp> {
    ProtoAdapter_ReqTreasureDetailOp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqTreasureDetailOp.class);
    }

    @Override
    public int encodedSize(ReqTreasureDetailOp value) {
      // Must match what encode() writes. For "abc", 5 and true the size is 5 + 2 + 2 = 9 bytes: a
      // tag byte, a length byte and three characters, then a tag plus one varint byte twice, plus
      // the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsOpen)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqTreasureDetailOp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsOpen);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqTreasureDetailOp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message, and a repeated tag overwrites the earlier
      // value because the setters simply assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.IsOpen(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept, so encode()
            // can write it back out.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqTreasureDetailOp redact(ReqTreasureDetailOp value) {
      // Returns a copy with the same session id, user id and flag but with the unknown fields
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
