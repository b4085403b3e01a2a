/*
 * Defines a Wire protobuf message combining a group id, a nested TalkMessage2 and a list of
 * receiver ids at tags 1 to 3. build() requires the id and the nested message, while the list is
 * optional and defaults to empty. The constructor freezes the list into an immutable copy and
 * newBuilder hands out a mutable copy, so a message does not change after creation. The adapter
 * delegates the nested field to TalkMessage2.ADAPTER for sizing, encoding, decoding and redaction.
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

/**
 * 群聊天
 */
public final class ReqGroupChat extends Message<ReqGroupChat, ReqGroupChat.Builder> {
  public static final ProtoAdapter<ReqGroupChat> ADAPTER = new ProtoAdapter_ReqGroupChat();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  /**
   * 群ID
   */
  public final Long GroupId;

  /**
   * 消息内容
   */
  public final TalkMessage2 Msg;

  /**
   * 群接收者
   */
  public final List<Long> ReceiverIds;

  public ReqGroupChat(Long GroupId, TalkMessage2 Msg, List<Long> ReceiverIds) {
    this(GroupId, Msg, ReceiverIds, ByteString.EMPTY);
  }

  public ReqGroupChat(Long GroupId, TalkMessage2 Msg, List<Long> ReceiverIds,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    this.Msg = Msg;
    // Takes an immutable copy, so later changes to the caller's list do not reach the message and
    // the message's own list cannot be modified.
    this.ReceiverIds = Internal.immutableCopyOf("ReceiverIds", ReceiverIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.Msg = Msg;
    // Hands the builder a mutable copy, so adding to the builder's list leaves this message's list
    // untouched.
    builder.ReceiverIds = Internal.copyOf("ReceiverIds", ReceiverIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    builder.append(", M=").append(Msg);
    // The list is printed only when it has elements, so an empty list leaves the R part out
    // entirely.
    if (!ReceiverIds.isEmpty()) builder.append(", R=").append(ReceiverIds);
    return builder.replace(0, 2, "ReqGroupChat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupChat, Builder> {
    public Long GroupId;

    public TalkMessage2 Msg;

    public List<Long> ReceiverIds;

    public Builder(boolean z) {
      // Starts with an empty mutable list, which decode appends to directly and which build()
      // accepts as is, making the receiver list optional.
      ReceiverIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 群ID
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    /**
     * 消息内容
     */
    public Builder Msg(TalkMessage2 Msg) {
      this.Msg = Msg;
      return this;
    }

    /**
     * 群接收者
     */
    public Builder ReceiverIds(List<Long> ReceiverIds) {
      // Fails on a null list or a null element before storing it; the list is kept as passed, and
      // the constructor copies it only when build() runs.
      Internal.checkElementsNotNull(ReceiverIds);
      this.ReceiverIds = ReceiverIds;
      return this;
    }

    @Override
    public ReqGroupChat build() {
      // Only the id and the nested message are checked here; an empty receiver list is accepted.
      if (GroupId == null
          || Msg == null) {
        throw Internal.missingRequiredFields(GroupId, "G",
            Msg, "M");
      }
      return new ReqGroupChat(GroupId, Msg, ReceiverIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupChat extends ProtoAdapter<ReqGroupChat> {
    ProtoAdapter_ReqGroupChat() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupChat.class);
    }

    @Override
    public int encodedSize(ReqGroupChat value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + TalkMessage2.ADAPTER.encodedSizeWithTag(2, value.Msg)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.ReceiverIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupChat value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      TalkMessage2.ADAPTER.encodeWithTag(writer, 2, value.Msg);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.ReceiverIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupChat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Msg(TalkMessage2.ADAPTER.decode(reader)); break;
          // Each tag-3 occurrence appends one id, so ids keep the order in which they appear in
          // the bytes.
          case 3: builder.ReceiverIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and kept for re-encoding.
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
    public ReqGroupChat redact(ReqGroupChat value) {
      Builder builder = value.newBuilder();
      // The nested message is also redacted with its own adapter, so redaction reaches inside Msg
      // and not just this level.
      builder.Msg = TalkMessage2.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
