/*
 * Defines an immutable request holding a single required StarId, sent as protobuf field 1 with
 * uint64 encoding. Changes go through newBuilder(), which copies StarId and the unknown fields
 * into a Builder whose build() makes a new instance. The nested adapter encodes field 1, then the
 * kept unknown bytes. It decodes by feeding tags into a Builder before calling build().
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

public final class ReqStarInfo extends Message<ReqStarInfo, ReqStarInfo.Builder> {
  public static final ProtoAdapter<ReqStarInfo> ADAPTER = new ProtoAdapter_ReqStarInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARID = 0L;

  /**
   * 明星Id
   */
  public final Long StarId;

  public ReqStarInfo(Long StarId) {
    this(StarId, ByteString.EMPTY);
  }

  /**
   * Stores the unrecognised bytes given, so encode can append them after field 1.
   */
  public ReqStarInfo(Long StarId, ByteString unknownFields) {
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
    // Produces, for example, 'ReqStarInfo{S=9}': the ', ' prefix of the first part is overwritten
    // by replace(0, 2, ...).
    builder.append(", S=").append(StarId);
    return builder.replace(0, 2, "ReqStarInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarInfo, Builder> {
    public Long StarId;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 明星Id
     */
    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    @Override
    public ReqStarInfo build() {
      // StarId is required, so build() fails on null with the error from
      // Internal.missingRequiredFields naming label S.
      if (StarId == null) {
        throw Internal.missingRequiredFields(StarId, "S");
      }
      return new ReqStarInfo(StarId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarInfo extends ProtoAdapter<ReqStarInfo> {
    ProtoAdapter_ReqStarInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarInfo.class);
    }

    @Override
    public int encodedSize(ReqStarInfo value) {
      // Must equal the bytes encode writes. StarId 150 needs one tag byte and two varint bytes, 3
      // in all, plus the unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.StarId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Unknown tags are read raw according to their wire encoding and stored in the
            // Builder, so encode writes them back after field 1.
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
    public ReqStarInfo redact(ReqStarInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
