/*
 * Carries the reply to a microphone operation as a Wire protobuf message: a message ID (field 1,
 * uint64), a repeated list of MicrophoneInfo entries (field 2) and a position (field 3, int32).
 * Values are gathered in the nested Builder, and build() turns them into an immutable instance but
 * refuses while MessageId or Postion is null. The private adapter sizes and writes the fields in
 * tag order, then appends any unknown fields. It decodes by filling a Builder tag by tag and
 * finishing with build(), so input lacking tag 1 or tag 3 throws. Fields it does not recognise are
 * kept as unknown fields and written back out on encode.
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
 * 麦克风 操作的返回
 */
public final class RetMPhoneOperate extends Message<RetMPhoneOperate, RetMPhoneOperate.Builder> {
  /**
   * Each constructor hands this adapter to the Message base, and nesting messages use it to encode
   * and decode this type.
   */
  public static final ProtoAdapter<RetMPhoneOperate> ADAPTER = new ProtoAdapter_RetMPhoneOperate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Integer DEFAULT_POSTION = 0;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * 麦位信息
   */
  public final List<MicrophoneInfo> MPhone;

  /**
   * 麦位位置
   */
  public final Integer Postion;

  public RetMPhoneOperate(Long MessageId, List<MicrophoneInfo> MPhone, Integer Postion) {
    this(MessageId, MPhone, Postion, ByteString.EMPTY);
  }

  public RetMPhoneOperate(Long MessageId, List<MicrophoneInfo> MPhone, Integer Postion,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    // Stored as an immutable copy, so later changes to the caller's or a builder's list do not
    // reach this message.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    this.Postion = Postion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // A mutable copy, so adding to the builder's list leaves this message's list untouched.
    builder.MPhone = Internal.copyOf("MPhone", MPhone);
    builder.Postion = Postion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    builder.append(", P=").append(Postion);
    // Every field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the prefix: with no microphones, ", M=7, P=2" becomes
    // "RetMPhoneOperate{M=7, P=2}".
    return builder.replace(0, 2, "RetMPhoneOperate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMPhoneOperate, Builder> {
    public Long MessageId;

    /**
     * Starts empty so decode can add one element per tag-2 entry.
     */
    public List<MicrophoneInfo> MPhone = Internal.newMutableList();

    public Integer Postion;

    public Builder(boolean fromDecoder) {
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
     * 麦位信息
     */
    public Builder MPhone(List<MicrophoneInfo> MPhone) {
      // Rejects null elements up front; the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    /**
     * 麦位位置
     */
    public Builder Postion(Integer Postion) {
      this.Postion = Postion;
      return this;
    }

    @Override
    public RetMPhoneOperate build() {
      if (MessageId == null
          || Postion == null) {
        throw Internal.missingRequiredFields(MessageId, "M", Postion, "P");
      }
      return new RetMPhoneOperate(MessageId, MPhone, Postion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMPhoneOperate extends ProtoAdapter<RetMPhoneOperate> {
    ProtoAdapter_RetMPhoneOperate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMPhoneOperate.class);
    }

    @Override
    public int encodedSize(RetMPhoneOperate value) {
      // For MessageId 5, Postion 3 and no microphones this is 2 + 0 + 2 = 4 bytes, a 1-byte key
      // and a 1-byte value for each scalar. A negative Postion costs 10 value bytes, because int32
      // is sign-extended to a 64-bit varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Postion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMPhoneOperate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Postion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMPhoneOperate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 entry appends, so the list keeps wire order; a repeated tag 1 or 3 instead
          // overwrites, leaving the last value.
          case 2: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
          case 3: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value with the raw adapter for its wire type, so the bytes are consumed
            // and kept rather than lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMPhoneOperate redact(RetMPhoneOperate value) {
      Builder builder = value.newBuilder();
      // Each microphone entry is redacted by its own adapter and unknown fields are dropped, while
      // MessageId and Postion stay set so build() still succeeds.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
