/*
 * Defines an immutable Wire protobuf message with a required uint64 MessageId at tag 1, an
 * optional string SessionId at tag 2, a required uint64 ToId at tag 3 and a required nested
 * TalkMessage Msg at tag 4. The Builder checks the three required fields in build(). SessionId may
 * stay null there, and toString, encodedSize and encode then skip it. ADAPTER writes the tags in
 * order followed by the unknown fields and decodes into a Builder that starts SessionId at the
 * empty string. It hands Msg to TalkMessage.ADAPTER and redacts by redacting Msg and clearing the
 * unknown fields.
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

public final class ReqChatPrivate extends Message<ReqChatPrivate, ReqChatPrivate.Builder> {
  public static final ProtoAdapter<ReqChatPrivate> ADAPTER = new ProtoAdapter_ReqChatPrivate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_TOID = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * 会话ID
   */
  public final String SessionId;

  /**
   * 接收方ID
   */
  public final Long ToId;

  /**
   * 消息体
   */
  public final TalkMessage Msg;

  public ReqChatPrivate(Long MessageId, String SessionId, Long ToId, TalkMessage Msg) {
    this(MessageId, SessionId, ToId, Msg, ByteString.EMPTY);
  }

  public ReqChatPrivate(Long MessageId, String SessionId, Long ToId, TalkMessage Msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.SessionId = SessionId;
    this.ToId = ToId;
    this.Msg = Msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.SessionId = SessionId;
    builder.ToId = ToId;
    builder.Msg = Msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    // SessionId is the one field that can be null here, so it is skipped instead of printed as
    // null. MessageId always goes first, so the replace still finds the leading ", ".
    if (SessionId != null) builder.append(", S=").append(SessionId);
    builder.append(", T=").append(ToId);
    builder.append(", M=").append(Msg);
    return builder.replace(0, 2, "ReqChatPrivate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChatPrivate, Builder> {
    public Long MessageId;

    public String SessionId;

    public Long ToId;

    public TalkMessage Msg;

    /**
     * When decoding, the optional SessionId starts out as the empty string.
     */
    public Builder(boolean decoding) {
      if (decoding) {
        // Because of this default, a decoded message lacking tag 2 has SessionId "" rather than
        // null. The null checks in encode and encodedSize then pass, and tag 2 is written when the
        // message is re-encoded.
        SessionId = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 会话ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 接收方ID
     */
    public Builder ToId(Long ToId) {
      this.ToId = ToId;
      return this;
    }

    /**
     * 消息体
     */
    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public ReqChatPrivate build() {
      // SessionId is not checked, so a Builder created with new Builder() can build with SessionId
      // still null.
      if (MessageId == null
          || ToId == null
          || Msg == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            ToId, "T",
            Msg, "M");
      }
      return new ReqChatPrivate(MessageId, SessionId, ToId, Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChatPrivate extends ProtoAdapter<ReqChatPrivate> {
    ProtoAdapter_ReqChatPrivate() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChatPrivate.class);
    }

    @Override
    public int encodedSize(ReqChatPrivate value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) : 0)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ToId)
          + TalkMessage.ADAPTER.encodedSizeWithTag(4, value.Msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChatPrivate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ToId);
      // Msg is written as a nested message through TalkMessage's own adapter, which sizes and
      // writes its contents.
      TalkMessage.ADAPTER.encodeWithTag(writer, 4, value.Msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChatPrivate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ToId(ProtoAdapter.UINT64.decode(reader)); break;
          // Nested TalkMessage bytes at tag 4 are handed to TalkMessage.ADAPTER, which reads the
          // embedded message.
          case 4: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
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
    public ReqChatPrivate redact(ReqChatPrivate value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested TalkMessage through its adapter before this message's
      // unknown fields are cleared.
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
