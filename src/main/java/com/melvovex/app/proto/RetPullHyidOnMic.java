/*
 * Carries a required unsigned 64-bit MessageId in field 1 and a repeated list of MicrophoneInfo
 * entries in field 2, plus unrecognized fields kept as raw bytes. The Builder always starts with
 * an empty mutable list. build refuses to run while MessageId is null, so every instance from
 * build or decode has an id. The constructor freezes the list as an immutable copy, and newBuilder
 * returns a mutable copy, so builder edits never reach an existing instance.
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
 * 拉取麦上用户返回消息
 */
public final class RetPullHyidOnMic extends Message<RetPullHyidOnMic, RetPullHyidOnMic.Builder> {
  public static final ProtoAdapter<RetPullHyidOnMic> ADAPTER = new ProtoAdapter_RetPullHyidOnMic();

  private static final long serialVersionUID = 0L;

  /**
   * Neither Builder constructor applies this value. A decoded payload lacking field 1 fails in
   * build instead of taking it.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * 麦位上的用户信息
   */
  public final List<MicrophoneInfo> MPhone;

  public RetPullHyidOnMic(Long MessageId, List<MicrophoneInfo> MPhone) {
    this(MessageId, MPhone, ByteString.EMPTY);
  }

  public RetPullHyidOnMic(Long MessageId, List<MicrophoneInfo> MPhone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    // immutableCopyOf takes a copy, so later changes to the caller's or the builder's list do not
    // show through this field.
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
    // MessageId is printed even when null. Both fields use the label M=, so only their position
    // tells them apart.
    builder.append(", M=").append(MessageId);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    return builder.replace(0, 2, "RetPullHyidOnMic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPullHyidOnMic, Builder> {
    public Long MessageId;

    public List<MicrophoneInfo> MPhone;

    public Builder(boolean withDefaults) {
      // The list is created regardless of the flag, which lets decode append elements to it
      // directly.
      MPhone = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 麦位上的用户信息
     */
    public Builder MPhone(List<MicrophoneInfo> MPhone) {
      // The given list must not contain null elements. It is stored without copying until build
      // copies it, so the caller's later edits reach the builder.
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    @Override
    public RetPullHyidOnMic build() {
      if (MessageId == null) {
        // Throws with the missing label M when the id is absent, so a payload without tag 1 fails
        // to decode.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetPullHyidOnMic(MessageId, MPhone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPullHyidOnMic extends ProtoAdapter<RetPullHyidOnMic> {
    ProtoAdapter_RetPullHyidOnMic() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPullHyidOnMic.class);
    }

    @Override
    public int encodedSize(RetPullHyidOnMic value) {
      // MessageId is always counted. The repeated adapter adds one tagged, length-delimited entry
      // per element, and an empty list adds 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPullHyidOnMic value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPullHyidOnMic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 values above Long.MAX_VALUE arrive as negative Longs; for example, 2^64-1
          // becomes -1.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of tag 2 appends one element, so the list keeps wire order.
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
    public RetPullHyidOnMic redact(RetPullHyidOnMic value) {
      Builder builder = value.newBuilder();
      // Each MicrophoneInfo is replaced by its redacted form in the builder's own copy. MessageId
      // is kept, and unknown fields are dropped.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
