/*
 * Models a request with one optional StarId, sent as protobuf field 1 in uint64 form only when it
 * is non-null. Here build() accepts a null, and encode, encodedSize and toString each skip the
 * field in that case. Decoding starts from Builder(true), which presets StarId to 0, so received
 * bytes without tag 1 yield 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqStarLiveData extends Message<ReqStarLiveData, ReqStarLiveData.Builder> {
  public static final ProtoAdapter<ReqStarLiveData> ADAPTER = new ProtoAdapter_ReqStarLiveData();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARID = 0L;

  public final Long StarId;

  public ReqStarLiveData(Long StarId) {
    this(StarId, ByteString.EMPTY);
  }

  public ReqStarLiveData(Long StarId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StarId = StarId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StarId = StarId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With StarId null nothing is appended, and replace(0, 2, ...) on the empty buffer still
    // yields 'ReqStarLiveData{}'.
    if (StarId != null) builder.append(", S=").append(StarId);
    return builder.replace(0, 2, "ReqStarLiveData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarLiveData, Builder> {
    public Long StarId;

    public Builder(boolean withDefaults) {
      // Only decode asks for defaults; new Builder() and newBuilder() leave StarId null until it
      // is set.
      if (withDefaults) {
        StarId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    @Override
    public ReqStarLiveData build() {
      // No required check: a null StarId is allowed and simply omitted on encode.
      return new ReqStarLiveData(StarId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarLiveData extends ProtoAdapter<ReqStarLiveData> {
    ProtoAdapter_ReqStarLiveData() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarLiveData.class);
    }

    @Override
    public int encodedSize(ReqStarLiveData value) {
      // Null adds nothing, but an explicit 0 is still written as a tag byte plus one varint byte,
      // 2 bytes in all.
      return (value.StarId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarLiveData value) throws IOException {
      if(value.StarId != null)       ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarLiveData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A tag 1 on the wire overrides the preset 0; if it is repeated, the last one wins.
            builder.StarId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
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
    public ReqStarLiveData redact(ReqStarLiveData value) {
      // Keeps StarId, dropping only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
