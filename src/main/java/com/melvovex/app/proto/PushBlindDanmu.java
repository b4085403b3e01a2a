/*
 * Defines an immutable Wire protobuf message carrying two unsigned 64-bit ids at tags 1 and 2 and
 * three strings at tags 3 to 5: SenderNickName, GiftName and ReceiverNickName. All five are
 * required. ADAPTER.decode fills a Builder field by field, and build() rejects the result unless
 * every field is present. encode writes tags 1 to 5 in order and then appends the retained unknown
 * fields. encodedSize sums the same parts, so a length prefix written from it matches the bytes
 * that follow.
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

/**
 * 盲盒弹幕
 */
public final class PushBlindDanmu extends Message<PushBlindDanmu, PushBlindDanmu.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PushBlindDanmu> ADAPTER = new ProtoAdapter_PushBlindDanmu();

  public static final Long DEFAULT_SENDERUSERID = 0L;

  public static final Long DEFAULT_RECEIVEUSERID = 0L;

  public static final String DEFAULT_SENDERNICKNAME = "";

  public static final String DEFAULT_GIFTNAME = "";

  public static final String DEFAULT_RECEIVERNICKNAME = "";

  /**
   * 发送方id
   */
  public final Long SenderUserId;

  /**
   * 接收方id
   */
  public final Long ReceiveUserId;

  /**
   * 发送方名称
   */
  public final String SenderNickName;

  /**
   * 礼物名称
   */
  public final String GiftName;

  /**
   * 接收方名称
   */
  public final String ReceiverNickName;

  public PushBlindDanmu(Long SenderUserId, Long ReceiveUserId, String SenderNickName, String GiftName,
      String ReceiverNickName) {
    this(SenderUserId, ReceiveUserId, SenderNickName, GiftName, ReceiverNickName, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks for null; the required-field check exists only in Builder.build(),
   * so decode and redact enforce it but direct construction does not.
   */
  public PushBlindDanmu(Long SenderUserId, Long ReceiveUserId, String SenderNickName, String GiftName,
      String ReceiverNickName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SenderUserId = SenderUserId;
    this.ReceiveUserId = ReceiveUserId;
    this.SenderNickName = SenderNickName;
    this.GiftName = GiftName;
    this.ReceiverNickName = ReceiverNickName;
  }

  @Override
  public Builder newBuilder() {
    // All five fields and the unknown fields are copied into a fresh Builder; redact relies on
    // this to keep the known fields.
    Builder builder = new Builder();
    builder.SenderUserId = SenderUserId;
    builder.ReceiveUserId = ReceiveUserId;
    builder.SenderNickName = SenderNickName;
    builder.GiftName = GiftName;
    builder.ReceiverNickName = ReceiverNickName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels repeat: S marks both the sender id and the sender nickname, and R marks both the
    // receiver id and the receiver nickname, so fields must be read by position. For example, ids
    // 1 and 2 with strings a, b and c print as PushBlindDanmu{S=1, R=2, S=a, G=b, R=c}.
    builder.append(", S=").append(SenderUserId);
    builder.append(", R=").append(ReceiveUserId);
    builder.append(", S=").append(SenderNickName);
    builder.append(", G=").append(GiftName);
    builder.append(", R=").append(ReceiverNickName);
    return builder.replace(0, 2, "PushBlindDanmu{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushBlindDanmu, Builder> {
    public Long SenderUserId;

    public Long ReceiveUserId;

    public String SenderNickName;

    public String GiftName;

    public String ReceiverNickName;

    public Builder() {
      this(false);
    }

    /**
     * setDefaults is ignored, so decode leaves every absent field null, and build() then throws.
     */
    public Builder(boolean setDefaults) {
    }

    /**
     * 发送方id
     */
    public Builder SenderUserId(Long SenderUserId) {
      this.SenderUserId = SenderUserId;
      return this;
    }

    /**
     * 接收方id
     */
    public Builder ReceiveUserId(Long ReceiveUserId) {
      this.ReceiveUserId = ReceiveUserId;
      return this;
    }

    /**
     * 发送方名称
     */
    public Builder SenderNickName(String SenderNickName) {
      this.SenderNickName = SenderNickName;
      return this;
    }

    /**
     * 礼物名称
     */
    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
      return this;
    }

    /**
     * 接收方名称
     */
    public Builder ReceiverNickName(String ReceiverNickName) {
      this.ReceiverNickName = ReceiverNickName;
      return this;
    }

    @Override
    public PushBlindDanmu build() {
      // Every field must be non-null; the exception lists the missing ones by the same repeated
      // letters, so match an S or R against the field order to tell which one was meant.
      if (SenderUserId == null
           || ReceiveUserId == null
           || SenderNickName == null
           || GiftName == null
           || ReceiverNickName == null) {
        throw Internal.missingRequiredFields(SenderUserId, "S",
            ReceiveUserId, "R",
            SenderNickName, "S",
            GiftName, "G",
            ReceiverNickName, "R");
      }
      return new PushBlindDanmu(SenderUserId, ReceiveUserId, SenderNickName, GiftName, ReceiverNickName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushBlindDanmu extends ProtoAdapter<PushBlindDanmu> {
    ProtoAdapter_PushBlindDanmu() {
      super(FieldEncoding.LENGTH_DELIMITED, PushBlindDanmu.class);
    }

    @Override
    public int encodedSize(PushBlindDanmu value) {
      // Each id costs its tag byte plus one to ten varint bytes, and each string costs its tag
      // byte, a length prefix and its UTF-8 bytes; encode must keep the same adapters and tags or
      // the sizes will disagree.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.SenderUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ReceiveUserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SenderNickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.GiftName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.ReceiverNickName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushBlindDanmu value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.SenderUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ReceiveUserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SenderNickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.GiftName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ReceiverNickName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushBlindDanmu decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1 at the end of this message; a repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SenderUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ReceiveUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SenderNickName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ReceiverNickName(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded raw by their peeked wire type and kept on the builder,
          // so encode can write them back after tag 5.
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
    public PushBlindDanmu redact(PushBlindDanmu value) {
      // Redaction drops only the unknown fields and keeps all five known ones; rebuilding re-runs
      // the required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
