/*
 * Carries the id of a pinned room message (tag 1, unsigned 64-bit) and its channel (tag 2, int32),
 * and converts them to and from protobuf bytes through Wire. Both fields are required:
 * Builder.build throws when either is null, and decode ends by calling build, so bytes lacking tag
 * 1 or tag 2 fail to decode. Unrecognised tags are collected as unknown fields and appended after
 * the two known fields on encode.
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
 * 当前房顶置消息
 */
public final class RetRoomTopChan extends Message<RetRoomTopChan, RetRoomTopChan.Builder> {
  public static final ProtoAdapter<RetRoomTopChan> ADAPTER = new ProtoAdapter_RetRoomTopChan();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Integer DEFAULT_CHANID = 0;

  /**
   * 顶置消息Id
   */
  public final Long MessageId;

  /**
   * 置顶消息渠道
   */
  public final Integer Chanid;

  public RetRoomTopChan(Long MessageId, Integer Chanid) {
    this(MessageId, Chanid, ByteString.EMPTY);
  }

  public RetRoomTopChan(Long MessageId, Integer Chanid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructors do no null check; only Builder.build enforces the required fields.
    this.MessageId = MessageId;
    this.Chanid = Chanid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Chanid = Chanid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when null, so the leading ", " is always there for the replace
    // below to strip.
    builder.append(", M=").append(MessageId);
    builder.append(", C=").append(Chanid);
    return builder.replace(0, 2, "RetRoomTopChan{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTopChan, Builder> {
    public Long MessageId;

    public Integer Chanid;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 顶置消息Id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 置顶消息渠道
     */
    public Builder Chanid(Integer Chanid) {
      this.Chanid = Chanid;
      return this;
    }

    @Override
    public RetRoomTopChan build() {
      if (MessageId == null
          || Chanid == null) {
        // The short labels M and C name, in the thrown exception, which required values were
        // absent.
        throw Internal.missingRequiredFields(MessageId, "M",
            Chanid, "C");
      }
      return new RetRoomTopChan(MessageId, Chanid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTopChan extends ProtoAdapter<RetRoomTopChan> {
    ProtoAdapter_RetRoomTopChan() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTopChan.class);
    }

    @Override
    public int encodedSize(RetRoomTopChan value) {
      // This must total exactly the fields that encode writes, or the length prefix an enclosing
      // message writes would not match the bytes that follow.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Chanid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTopChan value) throws IOException {
      // UINT64 writes the Long's bits as unsigned, so a stored -1 goes out as a ten-byte varint.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Chanid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTopChan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one. A wire value above
          // Long.MAX_VALUE comes back as a negative Long.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Chanid(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetRoomTopChan redact(RetRoomTopChan value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; MessageId and Chanid are kept, so build still passes its
      // required check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
