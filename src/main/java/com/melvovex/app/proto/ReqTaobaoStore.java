/*
 * Represents a request identified by one required unsigned 64-bit room id, and converts it to and
 * from protobuf bytes through ADAPTER. Builder.build rejects a null room id, and decode ends in
 * build, so bytes without tag 1 fail to decode instead of giving 0. Any other tags survive a round
 * trip as unknown fields unless the message is redacted.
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
 * 直播淘宝店铺
 */
public final class ReqTaobaoStore extends Message<ReqTaobaoStore, ReqTaobaoStore.Builder> {
  public static final ProtoAdapter<ReqTaobaoStore> ADAPTER = new ProtoAdapter_ReqTaobaoStore();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public final Long Roomid;

  public ReqTaobaoStore(Long Roomid) {
    this(Roomid, ByteString.EMPTY);
  }

  public ReqTaobaoStore(Long Roomid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Roomid = Roomid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Roomid = Roomid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No null check is made. The replace below turns ", R=42" into ReqTaobaoStore{R=42}.
    builder.append(", R=").append(Roomid);
    return builder.replace(0, 2, "ReqTaobaoStore{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqTaobaoStore, Builder> {
    public Long Roomid;

    public Builder() {
    }

    public Builder(boolean setDefaults) {
    }

    public Builder Roomid(Long Roomid) {
      this.Roomid = Roomid;
      return this;
    }

    @Override
    public ReqTaobaoStore build() {
      // The constructors skip this check, so only instances from the Builder or from decoding are
      // sure to have a room id.
      if (Roomid == null) {
        throw Internal.missingRequiredFields(Roomid, "R");
      }
      return new ReqTaobaoStore(Roomid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqTaobaoStore extends ProtoAdapter<ReqTaobaoStore> {
    ProtoAdapter_ReqTaobaoStore() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqTaobaoStore.class);
    }

    @Override
    public int encodedSize(ReqTaobaoStore value) {
      // For room id 1 the field takes 2 bytes: tag key 8 and a one-byte varint. Values of 128 and
      // above need more varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Roomid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqTaobaoStore value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Roomid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqTaobaoStore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 appears more than once, the last room id read is kept.
          case 1: builder.Roomid(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqTaobaoStore redact(ReqTaobaoStore value) {
      // Only the unknown fields are cleared; the room id stays in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
