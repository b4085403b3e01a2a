/*
 * Wire protobuf message carrying one required 32-bit state value as field 1, plus unknown fields.
 * Builder holds the value, and its build() refuses a null one. The private adapter in ADAPTER
 * sizes and writes the value, and decodes bytes into a Builder before calling build(). Its redact
 * drops only the unknown fields.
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

public final class RetGroupMsgOper extends Message<RetGroupMsgOper, RetGroupMsgOper.Builder> {
  public static final ProtoAdapter<RetGroupMsgOper> ADAPTER = new ProtoAdapter_RetGroupMsgOper();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSGSTATE = 0;

  public final Integer MsgState;

  public RetGroupMsgOper(Integer MsgState) {
    this(MsgState, ByteString.EMPTY);
  }

  public RetGroupMsgOper(Integer MsgState, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgState = MsgState;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgState = MsgState;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The string always starts with ", M=", which replace turns into the class prefix, for example
    // "RetGroupMsgOper{M=3}".
    builder.append(", M=").append(MsgState);
    return builder.replace(0, 2, "RetGroupMsgOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMsgOper, Builder> {
    public Integer MsgState;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MsgState(Integer MsgState) {
      this.MsgState = MsgState;
      return this;
    }

    @Override
    public RetGroupMsgOper build() {
      if (MsgState == null) {
        // A missing state fails the build, so decoding bytes without field 1 throws.
        throw Internal.missingRequiredFields(MsgState, "M");
      }
      return new RetGroupMsgOper(MsgState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMsgOper extends ProtoAdapter<RetGroupMsgOper> {
    ProtoAdapter_RetGroupMsgOper() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMsgOper.class);
    }

    @Override
    public int encodedSize(RetGroupMsgOper value) {
      // The value is a plain varint: state 3 takes key 0x08 plus one byte, 2 bytes in all. A
      // negative state is sign-extended to a 10-byte varint, 11 bytes with its key.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.MsgState)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMsgOper value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.MsgState);
      // Unknown bytes go after field 1, so a decoded message re-encodes with them kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMsgOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 entry overwrites the previous one, so the last one read is used.
          case 1: builder.MsgState(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept as an unknown field.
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
    public RetGroupMsgOper redact(RetGroupMsgOper value) {
      Builder builder = value.newBuilder();
      // The state is not redacted; only unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
