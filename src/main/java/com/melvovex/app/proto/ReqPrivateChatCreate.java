/*
 * Models a Wire protobuf message holding two required uint64 values, MessageId under tag 1 and
 * ToUid under tag 2, alongside any unknown fields. Values reach the immutable message through the
 * builder, whether set by callers or by the adapter's decode loop. build() checks that both values
 * are present. Encoding sizes and writes tag 1, then tag 2, then the unknown bytes.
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

public final class ReqPrivateChatCreate extends Message<ReqPrivateChatCreate, ReqPrivateChatCreate.Builder> {
  public static final ProtoAdapter<ReqPrivateChatCreate> ADAPTER = new ProtoAdapter_ReqPrivateChatCreate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_TOUID = 0L;

  public final Long MessageId;

  public final Long ToUid;

  public ReqPrivateChatCreate(Long MessageId, Long ToUid) {
    this(MessageId, ToUid, ByteString.EMPTY);
  }

  public ReqPrivateChatCreate(Long MessageId, Long ToUid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.ToUid = ToUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both fields and the unknown bytes means newBuilder().build() yields an equal
    // message, and redact relies on this to keep the two values.
    builder.MessageId = MessageId;
    builder.ToUid = ToUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(ToUid);
    builder.replace(0, 2, "ReqPrivateChatCreate{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPrivateChatCreate, Builder> {
    public Long MessageId;

    public Long ToUid;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder ToUid(Long ToUid) {
      this.ToUid = ToUid;
      return this;
    }

    @Override
    public ReqPrivateChatCreate build() {
      // A null in either field aborts the build with an exception naming "M", "T" or both. Values
      // read off the wire hit the same check, so a payload missing either tag cannot be decoded.
      if (MessageId == null
          || ToUid == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            ToUid, "T");
      }
      return new ReqPrivateChatCreate(MessageId, ToUid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPrivateChatCreate extends ProtoAdapter<ReqPrivateChatCreate> {
    ProtoAdapter_ReqPrivateChatCreate() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPrivateChatCreate.class);
    }

    @Override
    public int encodedSize(ReqPrivateChatCreate value) {
      // Each uint64 costs one key byte plus its varint length. A ToUid of 1 needs 2 bytes and 200
      // needs 3, while a negative Long is treated as unsigned and needs 11.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ToUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPrivateChatCreate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ToUid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPrivateChatCreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Known tags go to the typed setters and any other tag is kept as an unknown field. A
          // repeated tag replaces the value read before it.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ToUid(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqPrivateChatCreate redact(ReqPrivateChatCreate value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed. MessageId and ToUid are not redacted and stay as they
      // were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
