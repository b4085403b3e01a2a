/*
 * Defines a Wire protobuf message with two required fields: MessageId as an unsigned 64-bit value
 * under tag 1 and State as a signed 32-bit value under tag 2, plus preserved unknown fields. The
 * Builder gathers values either from callers or from the nested adapter's decode loop, and build()
 * rejects the message unless both are set. Encoding writes tag 1, then tag 2, then the raw unknown
 * bytes, and encodedSize must add up the same three parts.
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

public final class RetScreenManager extends Message<RetScreenManager, RetScreenManager.Builder> {
  public static final ProtoAdapter<RetScreenManager> ADAPTER = new ProtoAdapter_RetScreenManager();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Integer DEFAULT_STATE = 0;

  public final Long MessageId;

  public final Integer State;

  public RetScreenManager(Long MessageId, Integer State) {
    this(MessageId, State, ByteString.EMPTY);
  }

  public RetScreenManager(Long MessageId, Integer State, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.State = State;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.State = State;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", S=").append(State);
    // With both fields set, a MessageId of 7 and a State of 2 render as RetScreenManager{M=7,
    // S=2}, because the leading comma and space of the first entry are replaced by the type
    // prefix.
    return builder.replace(0, 2, "RetScreenManager{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetScreenManager, Builder> {
    public Long MessageId;

    public Integer State;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder State(Integer State) {
      this.State = State;
      return this;
    }

    @Override
    public RetScreenManager build() {
      if (MessageId == null
          || State == null) {
        // If either value is null the build fails; each value is passed with its label so the
        // thrown exception can name whichever ones are missing.
        throw Internal.missingRequiredFields(MessageId, "M",
            State, "S");
      }
      return new RetScreenManager(MessageId, State, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetScreenManager extends ProtoAdapter<RetScreenManager> {
    ProtoAdapter_RetScreenManager() {
      super(FieldEncoding.LENGTH_DELIMITED, RetScreenManager.class);
    }

    @Override
    public int encodedSize(RetScreenManager value) {
      // UINT64 treats the Long's bits as unsigned, so -1L is read as the largest unsigned value
      // and takes 10 varint bytes; INT32 sign-extends negative states, so a State of -1 also costs
      // 10 value bytes plus the key byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.State)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetScreenManager value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.State);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetScreenManager decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of tag 1 or tag 2
          // wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.State(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetScreenManager redact(RetScreenManager value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
