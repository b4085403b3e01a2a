/*
 * Carries a request with two required fields, a session id string under tag 1 and an unsigned
 * 64-bit user id under tag 2, as an immutable Wire message. The Builder enforces both fields in
 * build(), and the nested adapter writes them in tag order followed by any kept unknown fields.
 * decode rebuilds the message through the same Builder, so bytes missing either tag fail to
 * decode.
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

public final class ReqSrikeofKingsChose extends Message<ReqSrikeofKingsChose, ReqSrikeofKingsChose.Builder> {
  public static final ProtoAdapter<ReqSrikeofKingsChose> ADAPTER = new ProtoAdapter_ReqSrikeofKingsChose();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  /**
   * Takes the values as given, without the required-field check that Builder.build() applies.
   */
  public ReqSrikeofKingsChose(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqSrikeofKingsChose(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown-field bytes, so a rebuilt copy keeps them.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For SessionId "s1" and UserId 9, the result is ReqSrikeofKingsChose{S=s1, U=9}; the replace
    // drops the leading ", " of the first part.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqSrikeofKingsChose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSrikeofKingsChose, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder() {
    }

    /**
     * The flag has no effect because neither field has a default, so both stay null until decoded.
     */
    public Builder(boolean setDefaults) {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSrikeofKingsChose build() {
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqSrikeofKingsChose(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSrikeofKingsChose extends ProtoAdapter<ReqSrikeofKingsChose> {
    ProtoAdapter_ReqSrikeofKingsChose() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSrikeofKingsChose.class);
    }

    @Override
    public int encodedSize(ReqSrikeofKingsChose value) {
      // The size must match encode term by term; for example, a SessionId of "s1" costs one tag
      // byte, one length byte and two data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSrikeofKingsChose value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSrikeofKingsChose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags other than 1 and 2 fall through to default, where they are read raw and kept for
          // re-encoding.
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
    public ReqSrikeofKingsChose redact(ReqSrikeofKingsChose value) {
      // Copies the known fields and drops the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
