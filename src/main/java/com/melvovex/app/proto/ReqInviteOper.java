/*
 * Holds an operation request made of a signed 64-bit message ID and a 32-bit operation code, and
 * converts it to and from protobuf bytes with Wire. The Builder gathers both values, and build
 * throws unless both are set. ADAPTER writes MsgId as tag 1 and Oper as tag 2, then any kept
 * unknown bytes, and decode fills a new Builder tag by tag before that same check runs.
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

public final class ReqInviteOper extends Message<ReqInviteOper, ReqInviteOper.Builder> {
  public static final ProtoAdapter<ReqInviteOper> ADAPTER = new ProtoAdapter_ReqInviteOper();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MSGID = 0L;

  public static final Integer DEFAULT_OPER = 0;

  public final Long MsgId;

  public final Integer Oper;

  /**
   * This constructor checks neither field for null; only Builder.build enforces both.
   */
  public ReqInviteOper(Long MsgId, Integer Oper) {
    this(MsgId, Oper, ByteString.EMPTY);
  }

  public ReqInviteOper(Long MsgId, Integer Oper, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgId = MsgId;
    this.Oper = Oper;
  }

  /**
   * Copies both values and the unknown bytes into a new Builder, leaving this instance as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgId = MsgId;
    builder.Oper = Oper;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MsgId);
    builder.append(", O=").append(Oper);
    // The first entry's comma and space become the class prefix; MsgId 42 and Oper 1 give
    // ReqInviteOper{M=42, O=1}.
    return builder.replace(0, 2, "ReqInviteOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteOper, Builder> {
    public Long MsgId;

    public Integer Oper;

    /**
     * The flag is ignored, so both constructors give a builder with both fields null.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    public Builder Oper(Integer Oper) {
      this.Oper = Oper;
      return this;
    }

    @Override
    public ReqInviteOper build() {
      // Either field left null throws, so decoding fails on input that lacks tag 1 or tag 2.
      if (MsgId == null
          || Oper == null) {
        throw Internal.missingRequiredFields(MsgId, "M",
            Oper, "O");
      }
      return new ReqInviteOper(MsgId, Oper, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteOper extends ProtoAdapter<ReqInviteOper> {
    ProtoAdapter_ReqInviteOper() {
      // LENGTH_DELIMITED means a nested copy carries a length prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteOper.class);
    }

    @Override
    public int encodedSize(ReqInviteOper value) {
      // MsgId uses signed INT64, so MsgId -1 costs one key byte plus ten varint bytes; with Oper 2
      // costing 2 more, the total is 13 bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.MsgId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Oper)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteOper value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MsgId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Oper);
      // Unknown bytes are appended after both tags, so they survive a decode and encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end; a later duplicate tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MsgId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Oper(ProtoAdapter.INT32.decode(reader)); break;
          // Other tags are decoded by their wire type and kept as unknown fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqInviteOper redact(ReqInviteOper value) {
      // Drops only the unknown fields; MsgId and Oper are kept and checked again by build.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
