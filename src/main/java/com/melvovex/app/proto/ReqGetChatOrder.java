/*
 * Holds a request of a session string and two uint64 ids, UserId and Other, and turns it into
 * protobuf bytes and back. Values reach an instance through a Builder, whose build() rejects any
 * null field, or through the adapter's decode. That method fills a Builder from tags 1 to 3 and
 * finishes with the same build(). encode, encodedSize and decode share that tag layout, and tags
 * outside it are kept in unknownFields and written back last.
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

public final class ReqGetChatOrder extends Message<ReqGetChatOrder, ReqGetChatOrder.Builder> {
  /**
   * Passed to super by each constructor, so every instance encodes and decodes through the nested
   * adapter.
   */
  public static final ProtoAdapter<ReqGetChatOrder> ADAPTER = new ProtoAdapter_ReqGetChatOrder();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build(), which rejects a null field rather than defaulting it.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_OTHER = 0L;

  public final String SessionId;

  public final Long UserId;

  public final Long Other;

  public ReqGetChatOrder(String SessionId, Long UserId, Long Other) {
    this(SessionId, UserId, Other, ByteString.EMPTY);
  }

  public ReqGetChatOrder(String SessionId, Long UserId, Long Other, ByteString unknownFields) {
    // Assigns the values unchecked; the required-field rule lives only in Builder.build().
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Other = Other;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields plus the unknown fields, so building the result reproduces this
    // message; redact depends on it.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Other = Other;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", O=").append(Other);
    // The first ", " is replaced by the prefix, giving for example "ReqGetChatOrder{S=s, U=1,
    // O=128}".
    return builder.replace(0, 2, "ReqGetChatOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetChatOrder, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Other;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Other(Long Other) {
      this.Other = Other;
      return this;
    }

    @Override
    public ReqGetChatOrder build() {
      // All three fields are required, and the thrown exception labels those left null.
      if (SessionId == null
          || UserId == null
          || Other == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", Other, "O");
      }
      return new ReqGetChatOrder(SessionId, UserId, Other, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetChatOrder extends ProtoAdapter<ReqGetChatOrder> {
    ProtoAdapter_ReqGetChatOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetChatOrder.class);
    }

    @Override
    public int encodedSize(ReqGetChatOrder value) {
      // Must agree with encode. SessionId "s" costs 1 + 1 + 1 = 3 bytes, UserId 1 costs 2 and
      // Other 128 costs 3 because 128 needs two varint bytes, for 8 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Other)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetChatOrder value) throws IOException {
      // Write order follows tag order, and the raw unknown fields follow the known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Other);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetChatOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Continues until nextTag returns -1; a repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Other(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire encoding alone and kept so they re-encode
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding throws here if any of tags 1 to 3 was missing from the input.
      return builder.build();
    }

    @Override
    public ReqGetChatOrder redact(ReqGetChatOrder value) {
      // Keeps all three declared fields and drops only the unknown fields before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
