/*
 * Holds an immutable request of a message id, a nested TalkMessage and a list of InviteSession
 * entries, and converts it to and from protobuf bytes with the Wire library. build() requires
 * MessageId and Msg, while the list may be empty. ADAPTER writes MessageId as uint64 field 1, Msg
 * as an embedded message at field 2 and each list entry as its own field 3. It hands the nested
 * parts to TalkMessage.ADAPTER and InviteSession.ADAPTER for sizing, encoding, decoding and
 * redaction.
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

public final class ReqMultiInvice extends Message<ReqMultiInvice, ReqMultiInvice.Builder> {
  public static final ProtoAdapter<ReqMultiInvice> ADAPTER = new ProtoAdapter_ReqMultiInvice();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public final TalkMessage Msg;

  public final List<InviteSession> Session;

  public ReqMultiInvice(Long MessageId, TalkMessage Msg, List<InviteSession> Session) {
    this(MessageId, Msg, Session, ByteString.EMPTY);
  }

  public ReqMultiInvice(Long MessageId, TalkMessage Msg, List<InviteSession> Session,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Msg = Msg;
    this.Session = Internal.immutableCopyOf("Session", Session);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Msg = Msg;
    builder.Session = Internal.copyOf("Session", Session);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", M=").append(Msg);
    if (!Session.isEmpty()) builder.append(", S=").append(Session);
    // An empty Session list is left out, and both MessageId and Msg are labelled M, e.g.
    // ReqMultiInvice{M=9, M=...}, where the second value is the nested message's own text.
    return builder.replace(0, 2, "ReqMultiInvice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMultiInvice, Builder> {
    public Long MessageId;

    public TalkMessage Msg;

    public List<InviteSession> Session;

    public Builder() {
      this(false);
    }

    /**
     * Every builder starts with an empty list whatever the wire flag. Decode can therefore append
     * to Session directly, and a message whose list was never set holds an empty list.
     */
    public Builder(boolean wire) {
      this.Session = Internal.newMutableList();
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    /**
     * Rejects a list containing null elements, then keeps the given list itself as the builder's
     * list.
     */
    public Builder Session(List<InviteSession> Session) {
      Internal.checkElementsNotNull(Session);
      this.Session = Session;
      return this;
    }

    @Override
    public ReqMultiInvice build() {
      // Session is not checked, so a message may carry no sessions.
      if (MessageId == null
          || Msg == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Msg, "M");
      }
      return new ReqMultiInvice(MessageId, Msg, Session, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMultiInvice extends ProtoAdapter<ReqMultiInvice> {
    ProtoAdapter_ReqMultiInvice() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMultiInvice.class);
    }

    @Override
    public int encodedSize(ReqMultiInvice value) {
      // Matches encode: the repeated adapter spends a key, a length and the body on each entry.
      // Three sessions with 10-byte bodies therefore add 3 × (1 + 1 + 10) = 36 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + TalkMessage.ADAPTER.encodedSizeWithTag(2, value.Msg)
          + InviteSession.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Session)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMultiInvice value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      TalkMessage.ADAPTER.encodeWithTag(writer, 2, value.Msg);
      InviteSession.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Session);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMultiInvice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
          // Each tag 3 appends one decoded InviteSession, keeping wire order, while tags 1 and 2
          // replace any earlier value.
          case 3: builder.Session.add(InviteSession.ADAPTER.decode(reader)); break;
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
    public ReqMultiInvice redact(ReqMultiInvice value) {
      Builder builder = value.newBuilder();
      // Msg is replaced by its redacted form, and each Session element is redacted by
      // InviteSession.ADAPTER, before the unknown fields are cleared and the message is rebuilt.
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      Internal.redactElements(builder.Session, InviteSession.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
