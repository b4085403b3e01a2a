/*
 * Holds a request with one required Long UserId, encoded as protobuf field 1 in uint64 form. The
 * Builder gathers the value and build() refuses a null. The private adapter sizes, writes and
 * reads the message through Wire, routing decoded data through the same Builder, so a missing tag
 * 1 fails in build(). Unrecognised tags are preserved as unknown fields.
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

public final class ReqStarHasSign extends Message<ReqStarHasSign, ReqStarHasSign.Builder> {
  public static final ProtoAdapter<ReqStarHasSign> ADAPTER = new ProtoAdapter_ReqStarHasSign();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long UserId;

  public ReqStarHasSign(Long UserId) {
    this(UserId, ByteString.EMPTY);
  }

  public ReqStarHasSign(Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ', ' is cut by replace, giving for example 'ReqStarHasSign{U=42}'; a null UserId
    // would print as U=null.
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqStarHasSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqStarHasSign, Builder> {
    public Long UserId;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqStarHasSign build() {
      // UserId has no default here: Builder(true) sets nothing, so both a fresh Builder and a
      // decode without tag 1 end in this error.
      if (UserId == null) {
        throw Internal.missingRequiredFields(UserId, "U");
      }
      return new ReqStarHasSign(UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStarHasSign extends ProtoAdapter<ReqStarHasSign> {
    ProtoAdapter_ReqStarHasSign() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStarHasSign.class);
    }

    @Override
    public int encodedSize(ReqStarHasSign value) {
      // Size is the tag byte plus the uint64 varint plus the unknown bytes. UserId 1 gives 2
      // bytes, while a negative Long takes the full ten varint bytes, 11 in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStarHasSign value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStarHasSign decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of the message; a repeated tag 1 leaves the last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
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
    public ReqStarHasSign redact(ReqStarHasSign value) {
      // Clears the unknown fields and keeps UserId as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
