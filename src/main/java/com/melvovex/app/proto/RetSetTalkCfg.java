/*
 * Holds a Wire-based message with one required int32 field, Op, under tag 1, plus any other fields
 * kept as unknown bytes. Builder collects the values, and build refuses to create a message while
 * Op is null. Because of that rule, both hand construction and decoding need tag 1 to be set. The
 * adapter in ADAPTER sizes, writes, reads and redacts the message, and puts field 1 ahead of the
 * unknown bytes.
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

public final class RetSetTalkCfg extends Message<RetSetTalkCfg, RetSetTalkCfg.Builder> {
  public static final ProtoAdapter<RetSetTalkCfg> ADAPTER = new ProtoAdapter_RetSetTalkCfg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final Integer Op;

  /**
   * Op is stored without a null check here; only Builder.build enforces that it is present.
   */
  public RetSetTalkCfg(Integer Op) {
    this(Op, ByteString.EMPTY);
  }

  public RetSetTalkCfg(Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying Op and the unknown bytes lets build() reproduce an equal message.
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is then overwritten by the prefix, so Op = 5 prints as
    // "RetSetTalkCfg{O=5}".
    builder.append(", O=").append(Op);
    builder.replace(0, 2, "RetSetTalkCfg{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetTalkCfg, Builder> {
    public Integer Op;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public RetSetTalkCfg build() {
      // A decoded message that lacks tag 1 also ends here, so decode throws instead of returning a
      // message whose Op is null.
      if (Op == null) {
        throw Internal.missingRequiredFields(Op, "O");
      }
      return new RetSetTalkCfg(Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetTalkCfg extends ProtoAdapter<RetSetTalkCfg> {
    ProtoAdapter_RetSetTalkCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetTalkCfg.class);
    }

    @Override
    public int encodedSize(RetSetTalkCfg value) {
      // Tag 1 costs one key byte plus the varint of Op: 5 gives 1 + 1 = 2 bytes, while a negative
      // value takes a 10-byte varint, giving 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetTalkCfg value) throws IOException {
      // Field 1 is written before the stored unknown bytes, which matches the two terms summed in
      // encodedSize.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetTalkCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, each read overwrites Op, so the last value wins.
          case 1: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are kept with their encoding so that they are written back after
            // Op.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetTalkCfg redact(RetSetTalkCfg value) {
      // Op survives redaction, so build still succeeds; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
