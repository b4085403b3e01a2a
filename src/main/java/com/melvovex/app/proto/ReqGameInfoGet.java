/*
 * Defines a request message that carries a required int32 channel id and a required uint64 user
 * id, with its builder and Wire protobuf adapter. Instances come from the Builder or from
 * ADAPTER.decode. Decoding collects fields into a Builder(true) and finishes with the same
 * build(), so a decoded message missing either field fails just like a hand-built one. Encoding
 * writes field 1, then field 2, then the unknown fields kept from decoding.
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

public final class ReqGameInfoGet extends Message<ReqGameInfoGet, ReqGameInfoGet.Builder> {
  public static final ProtoAdapter<ReqGameInfoGet> ADAPTER = new ProtoAdapter_ReqGameInfoGet();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final Long DEFAULT_USERID = 0L;

  public final Integer ChannelId;

  public final Long UserId;

  public ReqGameInfoGet(Integer ChannelId, Long UserId) {
    this(ChannelId, UserId, ByteString.EMPTY);
  }

  public ReqGameInfoGet(Integer ChannelId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(ChannelId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqGameInfoGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameInfoGet, Builder> {
    public Integer ChannelId;

    public Long UserId;

    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGameInfoGet build() {
      // Both fields are required, and the exception names only the ones that are null, so a
      // builder with just UserId set reports C.
      if (ChannelId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(ChannelId, "C",
            UserId, "U");
      }
      return new ReqGameInfoGet(ChannelId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameInfoGet extends ProtoAdapter<ReqGameInfoGet> {
    ProtoAdapter_ReqGameInfoGet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameInfoGet.class);
    }

    @Override
    public int encodedSize(ReqGameInfoGet value) {
      // Each term counts the tag byte plus the varint bytes: ChannelId 5 and UserId 300 give 2 + 3
      // = 5 bytes before unknown fields. A negative ChannelId costs 11 bytes, because int32
      // negatives are sign-extended to ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameInfoGet value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameInfoGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; fields may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and stored, so encode
            // can write them back unchanged.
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
    public ReqGameInfoGet redact(ReqGameInfoGet value) {
      // Redaction only drops unknown fields; both ids are kept, and build() still requires them.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
