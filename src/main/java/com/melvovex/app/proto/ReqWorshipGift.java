/*
 * Holds a request with one string id and turns it into protobuf bytes and back through Wire. The
 * Builder sets the id, and build() throws if it is null. The adapter writes the id under tag 1,
 * then any unknown fields kept from a decode, and decode() ends in the same build().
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

public final class ReqWorshipGift extends Message<ReqWorshipGift, ReqWorshipGift.Builder> {
  public static final ProtoAdapter<ReqWorshipGift> ADAPTER = new ProtoAdapter_ReqWorshipGift();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public final String id;

  public ReqWorshipGift(String id) {
    this(id, ByteString.EMPTY);
  }

  public ReqWorshipGift(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", i=").append(id);
    // The leading ", " is replaced with the prefix, so the id "g1" prints as ReqWorshipGift{i=g1}.
    return builder.replace(0, 2, "ReqWorshipGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqWorshipGift, Builder> {
    public String id;

    // The flag is unused for this message.
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public ReqWorshipGift build() {
      // Only null is rejected, so an empty string is accepted and encoded.
      if (id == null) {
        throw Internal.missingRequiredFields(id, "i");
      }
      return new ReqWorshipGift(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqWorshipGift extends ProtoAdapter<ReqWorshipGift> {
    ProtoAdapter_ReqWorshipGift() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqWorshipGift.class);
    }

    @Override
    public int encodedSize(ReqWorshipGift value) {
      // A string costs one tag byte, a varint length and its UTF-8 bytes. For example, "abc" gives
      // 1 + 1 + 3 = 5 bytes.
      return STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqWorshipGift value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqWorshipGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // If tag 1 appears more than once, the last value is kept. Any other tag goes into the
      // unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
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
    public ReqWorshipGift redact(ReqWorshipGift value) {
      // Only the unknown fields are removed. The id stays as it was, so build() succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
