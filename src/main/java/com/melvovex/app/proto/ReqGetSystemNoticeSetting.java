/*
 * Request message with a required session string and user number plus a repeated list of integer
 * notice types, encoded with the Wire library. Messages cannot be changed. newBuilder() hands the
 * values and any retained unknown fields to a Builder, and build() validates them into a fresh
 * instance. The private adapter, exposed as ADAPTER, encodes tag 1 as a string, tag 2 as an
 * unsigned varint and tag 3 as repeated int32 entries, then appends the retained unknown bytes.
 * Parsing collects tags into a Builder and finishes with build(), so wire input meets the same
 * required-field rule as code that builds the message directly.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqGetSystemNoticeSetting extends Message<ReqGetSystemNoticeSetting, ReqGetSystemNoticeSetting.Builder> {
  public static final ProtoAdapter<ReqGetSystemNoticeSetting> ADAPTER = new ProtoAdapter_ReqGetSystemNoticeSetting();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final List<Integer> NoticeType;

  public ReqGetSystemNoticeSetting(String SessionId, Long UserId, List<Integer> NoticeType) {
    this(SessionId, UserId, NoticeType, ByteString.EMPTY);
  }

  public ReqGetSystemNoticeSetting(String SessionId, Long UserId, List<Integer> NoticeType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    // An unmodifiable copy is taken, so neither the caller's list nor a builder's list can change
    // this message afterwards.
    this.NoticeType = Internal.immutableCopyOf("NoticeType", NoticeType);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // A separate mutable copy means edits in the builder do not alter the list held by this
    // message.
    builder.NoticeType = Internal.copyOf("NoticeType", NoticeType);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    if (!NoticeType.isEmpty()) builder.append(", N=").append(NoticeType);
    // Each appended part carries a leading ", " that replace overwrites with the prefix, e.g.
    // S="x", U=3, N=[1, 2] becomes ReqGetSystemNoticeSetting{S=x, U=3, N=[1, 2]}.
    return builder.replace(0, 2, "ReqGetSystemNoticeSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetSystemNoticeSetting, Builder> {
    public String SessionId;

    public Long UserId;

    public List<Integer> NoticeType;

    public Builder(boolean z) {
      // An empty list is ready so decoding can add elements directly as tag 3 entries arrive.
      NoticeType = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder NoticeType(List<Integer> NoticeType) {
      // Null elements are refused here. The list is stored as given and copied only when build
      // creates the message.
      Internal.checkElementsNotNull(NoticeType);
      this.NoticeType = NoticeType;
      return this;
    }

    @Override
    public ReqGetSystemNoticeSetting build() {
      // An empty notice list is accepted, but a null session or user is not; the exception lists
      // the missing ones as S and U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetSystemNoticeSetting(SessionId, UserId, NoticeType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetSystemNoticeSetting extends ProtoAdapter<ReqGetSystemNoticeSetting> {
    ProtoAdapter_ReqGetSystemNoticeSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetSystemNoticeSetting.class);
    }

    @Override
    public int encodedSize(ReqGetSystemNoticeSetting value) {
      // The total has to equal what encode emits. A SessionId of "ab" costs one key byte, one
      // length byte and two data bytes, 4 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.NoticeType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetSystemNoticeSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // The list is written unpacked, one tag 3 key and value per element.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.NoticeType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetSystemNoticeSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1. Later copies of tags 1 and 2 replace earlier ones,
      // and every tag 3 adds to the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.NoticeType.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Fields with unknown tags are read raw and stored, so they are written out again on
            // encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Parsed input missing the session or user throws here.
      return builder.build();
    }

    @Override
    public ReqGetSystemNoticeSetting redact(ReqGetSystemNoticeSetting value) {
      Builder builder = value.newBuilder();
      // Redaction clears only the unknown fields and keeps all declared values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
