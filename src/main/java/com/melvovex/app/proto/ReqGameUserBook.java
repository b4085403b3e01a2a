/*
 * Defines a Wire protobuf message with a required unsigned 64-bit UserId at tag 1 and an optional
 * 32-bit ChannelId at tag 2, together with the builder and adapter that create, encode and decode
 * it. Values are made through Builder, which refuses a null UserId, or read by the adapter, which
 * fills a defaults-on Builder tag by tag and then calls the same build(). Encoding writes tag 1,
 * then tag 2 only when set, then any unknown fields kept from decoding, so unrecognized tags
 * survive a decode and re-encode.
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

public final class ReqGameUserBook extends Message<ReqGameUserBook, ReqGameUserBook.Builder> {
  public static final ProtoAdapter<ReqGameUserBook> ADAPTER = new ProtoAdapter_ReqGameUserBook();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public final Long UserId;

  public final Integer ChannelId;

  public ReqGameUserBook(Long UserId, Integer ChannelId) {
    this(UserId, ChannelId, ByteString.EMPTY);
  }

  public ReqGameUserBook(Long UserId, Integer ChannelId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.ChannelId = ChannelId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.ChannelId = ChannelId;
    // Carrying the unknown fields over means a copy edited through the builder still re-encodes
    // tags this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(UserId);
    if (ChannelId != null) {
      builder.append(", C=").append(ChannelId);
    }
    // Each part is appended with a leading ", " and the first two characters are then replaced by
    // the class name and brace, so UserId 7 with no ChannelId gives ReqGameUserBook{U=7}.
    return builder.replace(0, 2, "ReqGameUserBook{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ReqGameUserBook, Builder> {
    public Long UserId;

    public Integer ChannelId;

    public Builder(boolean setDefaults) {
      // Only the decode path passes true, so a decoded message without tag 2 gets ChannelId 0,
      // while one built from the no-argument Builder keeps null and omits tag 2 when encoded.
      if (setDefaults) {
        this.ChannelId = DEFAULT_CHANNELID;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    @Override
    public ReqGameUserBook build() {
      // UserId gets no default even with setDefaults, so wire input lacking tag 1 also fails here
      // during decode.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqGameUserBook(UserId, ChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameUserBook extends ProtoAdapter<ReqGameUserBook> {
    ProtoAdapter_ReqGameUserBook() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameUserBook.class);
    }

    @Override
    public int encodedSize(ReqGameUserBook value) {
      // Size is a key byte plus a varint for each present field, so UserId 1 with ChannelId 5
      // gives 2 + 2 = 4 bytes; a negative ChannelId takes a 10-byte varint under protobuf int32
      // rules.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ChannelId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameUserBook value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.ChannelId != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ChannelId);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameUserBook decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqGameUserBook redact(ReqGameUserBook value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
