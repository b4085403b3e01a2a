/*
 * Carries a user ID, a session ID and a bubble ID as an immutable Wire protobuf message, and
 * converts it to and from bytes. All three fields are required and none has a default. As a
 * result, both Builder.build() and decoding reject input that lacks any of them. The adapter
 * writes fields 1 to 3 and then any retained unknown fields. redact rebuilds a message through
 * newBuilder with the unknown fields removed.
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
 * 更换vip气泡
 */
public final class ReqChoseVipBubble extends Message<ReqChoseVipBubble, ReqChoseVipBubble.Builder> {
  public static final ProtoAdapter<ReqChoseVipBubble> ADAPTER = new ProtoAdapter_ReqChoseVipBubble();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Integer DEFAULT_BUBBLEID = 0;

  /**
   * 用户hy id
   */
  public final Long UserId;

  /**
   * 鉴权id
   */
  public final String SessionId;

  /**
   * 气泡id
   */
  public final Integer BubbleId;

  public ReqChoseVipBubble(Long UserId, String SessionId, Integer BubbleId) {
    this(UserId, SessionId, BubbleId, ByteString.EMPTY);
  }

  /**
   * Sets the fields as given without checking for null; only build() and decode require all three
   * fields.
   */
  public ReqChoseVipBubble(Long UserId, String SessionId, Integer BubbleId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.BubbleId = BubbleId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.BubbleId = BubbleId;
    // Brings unknown fields along so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", B=").append(BubbleId);
    // The leading ", " of the first part is replaced by the class prefix. UserId 7, SessionId "s"
    // and BubbleId 2 therefore print as ReqChoseVipBubble{U=7, S=s, B=2}.
    return builder.replace(0, 2, "ReqChoseVipBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChoseVipBubble, Builder> {
    public Long UserId;

    public String SessionId;

    public Integer BubbleId;

    /**
     * All fields are required, so withDefaults sets nothing.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户hy id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 鉴权id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 气泡id
     */
    public Builder BubbleId(Integer BubbleId) {
      this.BubbleId = BubbleId;
      return this;
    }

    @Override
    public ReqChoseVipBubble build() {
      if (UserId == null
          || SessionId == null
          || BubbleId == null) {
        // Throws with the labels of every field that is null.
        throw Internal.missingRequiredFields(UserId, "U", SessionId, "S", BubbleId, "B");
      }
      return new ReqChoseVipBubble(UserId, SessionId, BubbleId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChoseVipBubble extends ProtoAdapter<ReqChoseVipBubble> {
    ProtoAdapter_ReqChoseVipBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChoseVipBubble.class);
    }

    @Override
    public int encodedSize(ReqChoseVipBubble value) {
      // Each field costs its key plus its value. UserId 7 takes 2 bytes, SessionId "s" takes 3
      // (key, length, one byte) and BubbleId 2 takes 2, so the message body is 7 bytes before
      // unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.BubbleId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChoseVipBubble value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      // BubbleId is INT32, so a negative id is sign-extended to a 10-byte varint. UserId is
      // UINT64, so a negative Long also takes 10 bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.BubbleId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChoseVipBubble decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing here, so all three tags must appear in the input or the build()
      // call below throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.BubbleId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags other than 1 to 3 are kept as unknown fields and are not treated as an error.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqChoseVipBubble redact(ReqChoseVipBubble value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown fields; the three required fields pass through and build() checks
      // them again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
