/*
 * A Wire protobuf message carrying a required MessageId, sent as an unsigned 64-bit varint under
 * tag 1, and a repeated list of MicrophoneInfo messages under tag 2. Fields it does not recognise
 * are kept as raw bytes. Instances are immutable: edits go through newBuilder, which hands the
 * list to a mutable Builder, and build, which rejects a null MessageId. The private adapter
 * converts messages to and from the wire format, and its decode fills a Builder tag by tag before
 * calling build.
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

public final class RetUserMicrophoneOperate extends Message<RetUserMicrophoneOperate, RetUserMicrophoneOperate.Builder> {
  public static final ProtoAdapter<RetUserMicrophoneOperate> ADAPTER = new ProtoAdapter_RetUserMicrophoneOperate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public final List<MicrophoneInfo> MPhone;

  public RetUserMicrophoneOperate(Long MessageId, List<MicrophoneInfo> MPhone) {
    this(MessageId, MPhone, ByteString.EMPTY);
  }

  public RetUserMicrophoneOperate(Long MessageId, List<MicrophoneInfo> MPhone,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    // The constructor freezes an immutable copy, so later changes to a caller's or builder's list
    // never reach this message.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // The builder gets a mutable copy because this message's own list cannot be changed and the
    // builder's list may be appended to.
    builder.MPhone = Internal.copyOf("MPhone", MPhone);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    // Every part starts with ", ", so replace(0, 2, ...) swaps the first separator for the class
    // name; MessageId 5 with an empty list gives RetUserMicrophoneOperate{M=5}.
    return builder.replace(0, 2, "RetUserMicrophoneOperate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserMicrophoneOperate, Builder> {
    public Long MessageId;

    public List<MicrophoneInfo> MPhone;

    public Builder(boolean z) {
      // The list starts empty so the setter is optional and decode can append to it directly.
      MPhone = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder MPhone(List<MicrophoneInfo> MPhone) {
      // Null elements are rejected, but the list is stored without copying until build passes it
      // to the constructor.
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    @Override
    public RetUserMicrophoneOperate build() {
      // MessageId is the only required field; an empty MPhone list is valid.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetUserMicrophoneOperate(MessageId, MPhone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserMicrophoneOperate extends ProtoAdapter<RetUserMicrophoneOperate> {
    ProtoAdapter_RetUserMicrophoneOperate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserMicrophoneOperate.class);
    }

    @Override
    public int encodedSize(RetUserMicrophoneOperate value) {
      // This must count exactly the bytes encode writes, because Wire takes the length prefix of a
      // nested message from it; a negative MessageId written as UINT64 takes ten bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserMicrophoneOperate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
      // Unknown fields collected during decode are written back after the known ones, so a round
      // trip keeps fields this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserMicrophoneOperate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // MessageId, while each tag 2 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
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
    public RetUserMicrophoneOperate redact(RetUserMicrophoneOperate value) {
      Builder builder = value.newBuilder();
      // Each MicrophoneInfo is redacted by its own adapter and unknown fields are dropped;
      // MessageId is kept as is.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
