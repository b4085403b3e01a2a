/*
 * Wire protobuf message with two required fields, an unsigned 64-bit UserId at tag 1 and a string
 * SessionId at tag 2, plus unrecognized fields held for re-encoding. The Builder is filled either
 * by newBuilder from an existing instance or by the adapter's decode. Its build throws while
 * either field is null. encode and encodedSize walk the same two tags and then the unknown bytes,
 * so their results must stay consistent.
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

public final class ReqUserDailyAction extends Message<ReqUserDailyAction, ReqUserDailyAction.Builder> {
  public static final ProtoAdapter<ReqUserDailyAction> ADAPTER = new ProtoAdapter_ReqUserDailyAction();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long UserId;

  public final String SessionId;

  public ReqUserDailyAction(Long UserId, String SessionId) {
    this(UserId, SessionId, ByteString.EMPTY);
  }

  public ReqUserDailyAction(Long UserId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    // Copying the unknown fields as well means a newBuilder-then-build round trip keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    // With UserId 9 and SessionId s1, this ends as ReqUserDailyAction{U=9, S=s1}.
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqUserDailyAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserDailyAction, Builder> {
    public Long UserId;

    public String SessionId;

    public Builder(boolean fromAdapter) {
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

    @Override
    public ReqUserDailyAction build() {
      if (UserId == null
          || SessionId == null) {
        // Labels are reported only for the null values, so the message names exactly what is
        // missing.
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S");
      }
      return new ReqUserDailyAction(UserId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserDailyAction extends ProtoAdapter<ReqUserDailyAction> {
    ProtoAdapter_ReqUserDailyAction() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserDailyAction.class);
    }

    @Override
    public int encodedSize(ReqUserDailyAction value) {
      // Example: UserId 9 and SessionId "s1" give 2 + 4 = 6 bytes plus the unknown fields; a
      // UserId of 128 or more needs a varint of at least two bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserDailyAction value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // Unknown bytes are always appended after the known tags, whatever their position in the
      // input was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserDailyAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The last occurrence of a repeated tag wins, because each setter simply replaces the
          // field.
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage checks that the reader consumed exactly this message's bytes before build
      // validates the required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserDailyAction redact(ReqUserDailyAction value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; UserId and SessionId pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
