/*
 * Defines an immutable protobuf message carrying a single required string under tag 1. A Builder
 * sets it and build() rejects null. The nested adapter encodes, sizes and decodes that one tag,
 * keeping any other tags as raw bytes that are written back on encode.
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
 * pk时间配置
 */
public final class ReqPkTimeCfg extends Message<ReqPkTimeCfg, ReqPkTimeCfg.Builder> {
  public static final ProtoAdapter<ReqPkTimeCfg> ADAPTER = new ProtoAdapter_ReqPkTimeCfg();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 会话id
   */
  public final String SessionId;

  public ReqPkTimeCfg(String SessionId) {
    this(SessionId, ByteString.EMPTY);
  }

  public ReqPkTimeCfg(String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    // With SessionId "s1" the result is ReqPkTimeCfg{S=s1}, since replace removes the leading
    // comma and space.
    return builder.replace(0, 2, "ReqPkTimeCfg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPkTimeCfg, Builder> {
    public String SessionId;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqPkTimeCfg build() {
      // An empty string passes this check, and only null is rejected.
      if (SessionId == null) {
        throw Internal.missingRequiredFields(SessionId, "S");
      }
      return new ReqPkTimeCfg(SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPkTimeCfg extends ProtoAdapter<ReqPkTimeCfg> {
    ProtoAdapter_ReqPkTimeCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPkTimeCfg.class);
    }

    @Override
    public int encodedSize(ReqPkTimeCfg value) {
      // A SessionId of "abc" sizes to five bytes: one key byte, one length byte and three data
      // bytes, plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPkTimeCfg value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPkTimeCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Any tag other than 1 is kept as an unknown field, and a message lacking tag 1 makes
      // build() throw at the end of decode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqPkTimeCfg redact(ReqPkTimeCfg value) {
      // Returns a copy with the same SessionId and no unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
