/*
 * Wire protobuf message for a reply with one required int32 field, Op, at tag 1, together with its
 * builder and codec. Builder.build rejects a missing Op, and decode finishes by calling build. As
 * a result, bytes without tag 1 fail to decode instead of yielding a message with a null Op.
 * Unrecognised tags are kept as unknown fields and written back after Op on encode.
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

public final class RetGetTalkCfg extends Message<RetGetTalkCfg, RetGetTalkCfg.Builder> {
  public static final ProtoAdapter<RetGetTalkCfg> ADAPTER = new ProtoAdapter_RetGetTalkCfg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final Integer Op;

  public RetGetTalkCfg(Integer Op) {
    this(Op, ByteString.EMPTY);
  }

  public RetGetTalkCfg(Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Op is stored without a null check; the presence rule is applied only in Builder.build.
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Op is always printed; the leading ", " is swapped for the class prefix, so an Op of 3 gives
    // RetGetTalkCfg{O=3}.
    return new StringBuilder().append(", O=").append(Op).replace(0, 2, "RetGetTalkCfg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetTalkCfg, Builder> {
    public Integer Op;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public RetGetTalkCfg build() {
      if (Op == null) {
        throw Internal.missingRequiredFields(Op, "O");
      }
      return new RetGetTalkCfg(Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetTalkCfg extends ProtoAdapter<RetGetTalkCfg> {
    ProtoAdapter_RetGetTalkCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetTalkCfg.class);
    }

    @Override
    public int encodedSize(RetGetTalkCfg value) {
      // Sums the tag-1 key and varint size of Op plus the unknown bytes. It must match what encode
      // writes, because it serves as the length prefix when this message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetTalkCfg value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetTalkCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier Op through the setter, so the last value wins.
          case 1: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGetTalkCfg redact(RetGetTalkCfg value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; Op is kept, so the redacted copy still passes build.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
