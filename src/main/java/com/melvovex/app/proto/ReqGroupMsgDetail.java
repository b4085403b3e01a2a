/*
 * Requests the details of a single message id, held as one required unsigned 64-bit field with tag
 * 1. Builder.build() enforces that the id is present, and the adapter's decode relies on it, so
 * encoded input without tag 1 makes decoding throw. Encode writes the id and then any
 * unknown-field bytes kept from an earlier decode; redact returns the same id with those bytes
 * dropped.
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

public final class ReqGroupMsgDetail extends Message<ReqGroupMsgDetail, ReqGroupMsgDetail.Builder> {
  public static final ProtoAdapter<ReqGroupMsgDetail> ADAPTER = new ProtoAdapter_ReqGroupMsgDetail();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to this default; a null MsgId throws.
   */
  public static final Long DEFAULT_MSGID = 0L;

  public final Long MsgId;

  public ReqGroupMsgDetail(Long MsgId) {
    this(MsgId, ByteString.EMPTY);
  }

  public ReqGroupMsgDetail(Long MsgId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgId = MsgId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgId = MsgId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace cuts the leading ", ", so MsgId 42 prints as "ReqGroupMsgDetail{M=42}".
    builder.append(", M=").append(MsgId);
    return builder.replace(0, 2, "ReqGroupMsgDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupMsgDetail, Builder> {
    public Long MsgId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    @Override
    public ReqGroupMsgDetail build() {
      if (MsgId == null) {
        throw Internal.missingRequiredFields(MsgId, "M");
      }
      return new ReqGroupMsgDetail(MsgId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupMsgDetail extends ProtoAdapter<ReqGroupMsgDetail> {
    ProtoAdapter_ReqGroupMsgDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMsgDetail.class);
    }

    @Override
    public int encodedSize(ReqGroupMsgDetail value) {
      // For MsgId 300 the size is 1 tag byte plus a 2-byte varint, so 3 bytes before the unknown
      // fields are added.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupMsgDetail value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupMsgDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The uint64 value is held in a signed Java long, so ids above Long.MAX_VALUE on the
          // wire arrive as negative numbers.
          case 1: builder.MsgId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupMsgDetail redact(ReqGroupMsgDetail value) {
      // Rebuilding keeps MsgId and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
