/*
 * Defines a request message with a session string under tag 1 and a user id as an unsigned 64-bit
 * varint under tag 2, built on the Wire protobuf runtime. Callers fill a Builder, and build()
 * refuses to produce a message while either value is null. The nested adapter turns messages into
 * bytes and back. Decoding goes through the same Builder, so the null check also applies to bytes
 * arriving from elsewhere, while tags it does not know are kept as unknown fields.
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

public final class ReqLotteryGoodsEntrance extends Message<ReqLotteryGoodsEntrance, ReqLotteryGoodsEntrance.Builder> {
  public static final ProtoAdapter<ReqLotteryGoodsEntrance> ADAPTER = new ProtoAdapter_ReqLotteryGoodsEntrance();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * build() never falls back to these zero values, so an unset field is an error and not a
   * default.
   */
  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqLotteryGoodsEntrance(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Unlike build(), this constructor stores whatever it is given, including null.
   */
  public ReqLotteryGoodsEntrance(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Produces, for example, ReqLotteryGoodsEntrance{S=x, U=42}, once the first ", " has been
    // swapped for the class name.
    return builder.replace(0, 2, "ReqLotteryGoodsEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLotteryGoodsEntrance, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The flag is ignored; decode() calls this form and callers use the no-argument one, and both
     * start with every field unset.
     */
    public Builder(boolean z) {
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

    @Override
    public ReqLotteryGoodsEntrance build() {
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqLotteryGoodsEntrance(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLotteryGoodsEntrance extends ProtoAdapter<ReqLotteryGoodsEntrance> {
    ProtoAdapter_ReqLotteryGoodsEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLotteryGoodsEntrance.class);
    }

    @Override
    public int encodedSize(ReqLotteryGoodsEntrance value) {
      // A user id of 300 needs two varint bytes, so tag 2 contributes 3 bytes in all, and a
      // 2-character session contributes 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLotteryGoodsEntrance value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Unknown fields go last, after the declared fields, matching how encodedSize() adds them at
      // the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLotteryGoodsEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqLotteryGoodsEntrance redact(ReqLotteryGoodsEntrance value) {
      // Only the unknown fields are dropped; both declared fields are copied as they are, and
      // build() still requires them to be non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
