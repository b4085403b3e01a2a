/*
 * Holds a reply with a required unsigned 64-bit MessageId and a list of MicrophoneInfo entries,
 * and converts it to and from protobuf bytes through the Wire runtime. The nested Builder gathers
 * the values, and its build enforces MessageId. The adapter writes the id as field 1 and each list
 * element as field 2, and decode feeds tags into a fresh Builder before building it. Unrecognised
 * tags are carried as unknown fields and written back on encode.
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

public final class RetPullUserToMic extends Message<RetPullUserToMic, RetPullUserToMic.Builder> {
  public static final ProtoAdapter<RetPullUserToMic> ADAPTER = new ProtoAdapter_RetPullUserToMic();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public final List<MicrophoneInfo> MPhone;

  public RetPullUserToMic(Long MessageId, List<MicrophoneInfo> MPhone) {
    this(MessageId, MPhone, ByteString.EMPTY);
  }

  public RetPullUserToMic(Long MessageId, List<MicrophoneInfo> MPhone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    // Copied into an immutable list, so later edits to the caller's list do not reach this
    // message.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.MPhone = Internal.copyOf("MPhone", MPhone);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    // Every part starts with ", " and replace(0, 2, ...) swaps the first such pair for the prefix,
    // so id 7 with an empty list prints "RetPullUserToMic{M=7}".
    return builder.replace(0, 2, "RetPullUserToMic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPullUserToMic, Builder> {
    public Long MessageId;

    public List<MicrophoneInfo> MPhone;

    public Builder(boolean z) {
      // Decode appends straight into MPhone without the setter, so the list must exist before the
      // first tag 2 arrives.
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
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    @Override
    public RetPullUserToMic build() {
      // Only MessageId is required and an empty MPhone passes; input lacking tag 1 makes decode
      // throw here.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetPullUserToMic(MessageId, MPhone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPullUserToMic extends ProtoAdapter<RetPullUserToMic> {
    ProtoAdapter_RetPullUserToMic() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPullUserToMic.class);
    }

    @Override
    public int encodedSize(RetPullUserToMic value) {
      // Id 300 costs one tag byte plus a two-byte varint, three in all; each list element adds its
      // own tag, length prefix and body.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPullUserToMic value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPullUserToMic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and stored, so encode writes them back
            // after the known fields.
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
    public RetPullUserToMic redact(RetPullUserToMic value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted by its own adapter and unknown fields are dropped, while
      // MessageId stays as it was.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
