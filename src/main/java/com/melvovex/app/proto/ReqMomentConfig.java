/*
 * Represents a request message whose only field is an optional user ID. It converts that message
 * to and from protobuf bytes through the Wire runtime. Callers either fill a Builder or call a
 * constructor, and get back an immutable message. The nested adapter writes field 1 as an unsigned
 * varint, followed by any unknown fields the message kept. Decoding reads tags into a Builder and
 * then builds the message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取配置
 */
public final class ReqMomentConfig extends Message<ReqMomentConfig, ReqMomentConfig.Builder> {
  /**
   * One codec shared by all instances. Every constructor passes it to Message, so all encoding and
   * decoding of this type goes through ProtoAdapter_ReqMomentConfig.
   */
  public static final ProtoAdapter<ReqMomentConfig> ADAPTER = new ProtoAdapter_ReqMomentConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 用户编码
   */
  public final Long UserId;

  public ReqMomentConfig(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not model, so those bytes survive a
   * decode followed by a re-encode.
   */
  public ReqMomentConfig(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    // Each present field appends a leading ", ", and replace swaps those first two characters for
    // the prefix. With UserId 7 the result is "ReqMomentConfig{U=7}". With no fields, the end
    // index is clamped to the empty buffer, giving "ReqMomentConfig{}".
    return builder.replace(0, 2, "ReqMomentConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMomentConfig, Builder> {
    public Long UserId;

    public Builder() {
    }

    /**
     * Passing true seeds UserId with zero. The no-argument constructor leaves it null instead, and
     * encode then skips it.
     */
    public Builder(boolean init) {
      if (init) {
        this.UserId = 0L;

      }
    }

    /**
     * 用户编码
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqMomentConfig build() {
      return new ReqMomentConfig(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMomentConfig extends ProtoAdapter<ReqMomentConfig> {
    ProtoAdapter_ReqMomentConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMomentConfig.class);
    }

    @Override
    public int encodedSize(ReqMomentConfig value) {
      // This must match encode byte for byte. For UserId 300: one tag byte plus a two-byte varint
      // gives 3, then the unknown-field bytes are added.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMomentConfig value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMomentConfig decode(ProtoReader reader) throws IOException {
      // Because decoding starts from zero defaults, an absent tag 1 decodes as 0 rather than null.
      // Re-encoding that message then writes field 1 explicitly.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and stored, so the fields this class does
            // not know pass through unchanged.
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
    public ReqMomentConfig redact(ReqMomentConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
