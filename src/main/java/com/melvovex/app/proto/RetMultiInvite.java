/*
 * Defines a Wire protobuf message holding a required unsigned 64-bit identifier at tag 1 and a
 * repeated InviteSession list at tag 2. Decode fills a Builder and appends each tag-2 payload
 * decoded by InviteSession.ADAPTER. Build refuses to produce a message without the identifier.
 * Encode writes the identifier, then each session, then any unknown fields kept from decoding, and
 * redact hands every element to InviteSession.ADAPTER.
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

public final class RetMultiInvite extends Message<RetMultiInvite, RetMultiInvite.Builder> {
  public static final ProtoAdapter<RetMultiInvite> ADAPTER = new ProtoAdapter_RetMultiInvite();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  /**
   * Holds an immutable copy; it is empty, not null, when no tag-2 fields were present.
   */
  public final List<InviteSession> Session;

  public RetMultiInvite(Long MessageId, List<InviteSession> Session) {
    this(MessageId, Session, ByteString.EMPTY);
  }

  public RetMultiInvite(Long MessageId, List<InviteSession> Session, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Session = Internal.immutableCopyOf("Session", Session);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // The builder gets a mutable copy, so edits to it do not reach this message.
    builder.Session = Internal.copyOf("Session", Session);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // MessageId is always printed, while sessions appear only when the list is non-empty; the
    // replace below turns the leading ", " into the class prefix.
    builder.append(", M=").append(MessageId);
    if (!Session.isEmpty()) builder.append(", S=").append(Session);
    return builder.replace(0, 2, "RetMultiInvite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMultiInvite, Builder> {
    public Long MessageId;

    public List<InviteSession> Session;

    // This message has no optional scalar fields, so useDefaults changes nothing.
    public Builder(boolean useDefaults) {
      Session = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * Takes the caller's list as is, so it stays shared until build copies it; a list holding null
     * elements is rejected first.
     */
    public Builder Session(List<InviteSession> Session) {
      Internal.checkElementsNotNull(Session);
      this.Session = Session;
      return this;
    }

    @Override
    public RetMultiInvite build() {
      // MessageId is the only field checked, and an empty Session list is accepted; a decode that
      // never sees tag 1 therefore throws here.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetMultiInvite(MessageId, Session, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMultiInvite extends ProtoAdapter<RetMultiInvite> {
    ProtoAdapter_RetMultiInvite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMultiInvite.class);
    }

    @Override
    public int encodedSize(RetMultiInvite value) {
      // UINT64 treats the Long as unsigned: MessageId 300 costs 3 bytes (one tag byte and two
      // varint bytes), while any negative Long takes the full 10-byte varint plus its tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + InviteSession.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Session)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMultiInvite value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      InviteSession.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Session);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMultiInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoded as unsigned, so an identifier at or above 2^63 arrives as a negative Long with
          // the same bits, which encode writes back unchanged.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 occurrence appends one session in wire order; a session that fails to
          // decode fails the whole message.
          case 2: builder.Session.add(InviteSession.ADAPTER.decode(reader)); break;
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
    public RetMultiInvite redact(RetMultiInvite value) {
      Builder builder = value.newBuilder();
      // Each session is replaced by its redacted form, and then this message's unknown fields are
      // dropped.
      Internal.redactElements(builder.Session, InviteSession.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
