/*
 * Request message holding a session string, a user number and a list of integer notice types,
 * converted to and from protobuf wire bytes by the Wire library. Messages are immutable, and
 * changes go through newBuilder(), which copies the fields into a mutable Builder whose build()
 * makes a new message. The nested adapter is shared as ADAPTER and passed to the superclass. It
 * writes the fields as tags 1, 2 and 3, then writes back any unknown fields kept from decoding.
 * Decoding fills a Builder tag by tag and ends in build(), so parsed and hand-built messages pass
 * the same required-field check.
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

public final class ReqGetSystemNoticeInfo extends Message<ReqGetSystemNoticeInfo, ReqGetSystemNoticeInfo.Builder> {
  public static final ProtoAdapter<ReqGetSystemNoticeInfo> ADAPTER = new ProtoAdapter_ReqGetSystemNoticeInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public final List<Integer> NoticeType;

  public ReqGetSystemNoticeInfo(String SessionId, Long UserId, List<Integer> NoticeType) {
    this(SessionId, UserId, NoticeType, ByteString.EMPTY);
  }

  public ReqGetSystemNoticeInfo(String SessionId, Long UserId, List<Integer> NoticeType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    // The list is copied into an unmodifiable one, so later edits to the caller's or a builder's
    // list never reach the message.
    this.NoticeType = Internal.immutableCopyOf("NoticeType", NoticeType);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // The builder gets its own mutable copy, so adding types through it leaves this message's list
    // unchanged.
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
    // Every part begins with ", ", and replace swaps the first two characters for the class
    // prefix: S="a", U=7 and an empty list give ReqGetSystemNoticeInfo{S=a, U=7}.
    return builder.replace(0, 2, "ReqGetSystemNoticeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetSystemNoticeInfo, Builder> {
    public String SessionId;

    public Long UserId;

    public List<Integer> NoticeType;

    public Builder(boolean z) {
      // Starting with an empty list lets decode append one element per tag 3 without a null check.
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
      // A list containing a null element is rejected. The list itself is kept by reference until
      // the message constructor copies it.
      Internal.checkElementsNotNull(NoticeType);
      this.NoticeType = NoticeType;
      return this;
    }

    @Override
    public ReqGetSystemNoticeInfo build() {
      // Session and user are required and the notice list may be empty; the thrown exception names
      // whichever of S and U is null.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetSystemNoticeInfo(SessionId, UserId, NoticeType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetSystemNoticeInfo extends ProtoAdapter<ReqGetSystemNoticeInfo> {
    ProtoAdapter_ReqGetSystemNoticeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetSystemNoticeInfo.class);
    }

    @Override
    public int encodedSize(ReqGetSystemNoticeInfo value) {
      // This must count exactly the bytes encode writes. For example, UserId 300 takes one key
      // byte plus a two-byte varint, which is 3 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.NoticeType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetSystemNoticeInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Each list element goes out as its own tag 3 entry.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.NoticeType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetSystemNoticeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 overwrites the
      // earlier value, while each tag 3 appends another element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.NoticeType.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read in their raw encoding and kept, so re-encoding writes
            // them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A payload lacking tag 1 or tag 2 fails here instead of producing a message with null
      // fields.
      return builder.build();
    }

    @Override
    public ReqGetSystemNoticeInfo redact(ReqGetSystemNoticeInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; session, user and notice types all survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
