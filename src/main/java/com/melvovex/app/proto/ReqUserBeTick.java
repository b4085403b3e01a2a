/*
 * Wire protobuf message with two required fields, an unsigned 64-bit UserId at tag 1 and an
 * unsigned 32-bit GID at tag 2, plus retained unknown fields. The Builder gathers the values and
 * refuses to build while either one is null. The adapter decodes into that Builder and sums the
 * field sizes. It writes tags 1 and 2 in order, then the saved unknown bytes.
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

public final class ReqUserBeTick extends Message<ReqUserBeTick, ReqUserBeTick.Builder> {
  public static final ProtoAdapter<ReqUserBeTick> ADAPTER = new ProtoAdapter_ReqUserBeTick();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_GID = 0;

  public final Long UserId;

  public final Integer GID;

  public ReqUserBeTick(Long UserId, Integer GID) {
    this(UserId, GID, ByteString.EMPTY);
  }

  public ReqUserBeTick(Long UserId, Integer GID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.GID = GID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.GID = GID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For UserId 7 and GID 2, the output becomes ReqUserBeTick{U=7, G=2} once the leading
    // separator is replaced.
    builder.append(", U=").append(UserId);
    builder.append(", G=").append(GID);
    return builder.replace(0, 2, "ReqUserBeTick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserBeTick, Builder> {
    public Long UserId;

    public Integer GID;

    public Builder(boolean fromAdapter) {
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder GID(Integer GID) {
      this.GID = GID;
      return this;
    }

    @Override
    public ReqUserBeTick build() {
      if (UserId == null
          || GID == null) {
        // The exception names only the labels whose values are null, so a caller missing just GID
        // sees only G reported.
        throw Internal.missingRequiredFields(UserId, "U",
            GID, "G");
      }
      return new ReqUserBeTick(UserId, GID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserBeTick extends ProtoAdapter<ReqUserBeTick> {
    ProtoAdapter_ReqUserBeTick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserBeTick.class);
    }

    @Override
    public int encodedSize(ReqUserBeTick value) {
      // Example: UserId 7 and GID 2 each take one tag byte and a one-byte varint, 4 bytes in
      // total; a negative GID, read as unsigned, needs a five-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.GID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserBeTick value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      // Fields are written in tag order, but decode accepts the tags in any order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.GID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserBeTick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          // UINT32 maps the unsigned value back into an Integer, so values above Integer.MAX_VALUE
          // arrive as negatives.
          case 2: builder.GID(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are kept raw by wire type, and encode writes them back after
            // the known fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserBeTick redact(ReqUserBeTick value) {
      Builder builder = value.newBuilder();
      // Both fields are kept and only the unknown fields are removed; build then rechecks that
      // both are set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
