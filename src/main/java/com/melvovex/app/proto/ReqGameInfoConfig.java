/*
 * Holds one optional channel id and turns it to and from protobuf bytes with Wire. A message is
 * immutable; to change it, call newBuilder, set ChannelId and build a new one. ADAPTER writes the
 * id as field 1 and carries any fields it doesn't know through decode and encode untouched, so
 * data from a peer with more fields is not lost here.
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
 * Request for game/info/config/: the game-card config of one channel.
 */
public final class ReqGameInfoConfig extends Message<ReqGameInfoConfig, ReqGameInfoConfig.Builder> {
  public static final ProtoAdapter<ReqGameInfoConfig> ADAPTER = new ProtoAdapter_ReqGameInfoConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the id was not sent, and encode then writes nothing for it; this differs from
   * sending 0, which is written as an explicit field.
   */
  public final Integer ChannelId;

  public ReqGameInfoConfig(Integer ChannelId) {
    this(ChannelId, ByteString.EMPTY);
  }

  public ReqGameInfoConfig(Integer ChannelId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ChannelId != null) builder.append(", ChannelId=").append(ChannelId);
    // With ChannelId 7 the buffer is ", ChannelId=7", and replacing its first two chars gives
    // ReqGameInfoConfig{ChannelId=7}; with no id the buffer is empty, replace just inserts the
    // prefix, and the result is ReqGameInfoConfig{}.
    return builder.replace(0, 2, "ReqGameInfoConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameInfoConfig, Builder> {
    public Integer ChannelId;

    public Builder() {
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    @Override
    public ReqGameInfoConfig build() {
      return new ReqGameInfoConfig(ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameInfoConfig extends ProtoAdapter<ReqGameInfoConfig> {
    ProtoAdapter_ReqGameInfoConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameInfoConfig.class);
    }

    @Override
    public int encodedSize(ReqGameInfoConfig value) {
      // Must agree byte for byte with encode, since an enclosing writer uses this size for the
      // length prefix. Id 7 under tag 1 costs one key byte plus one varint byte, 2 in all; a
      // negative id takes a ten-byte varint.
      return (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameInfoConfig value) throws IOException {
      if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameInfoConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice the later value
      // wins, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGameInfoConfig redact(ReqGameInfoConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
