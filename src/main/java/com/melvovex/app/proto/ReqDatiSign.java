/*
 * Defines an immutable two-field message whose fields are both required, plus its protobuf
 * adapter. A Builder collects the values and build() rejects any nulls. The adapter reads into
 * that Builder and writes fields 1 and 2, followed by any unknown tags it kept on decode.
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

public final class ReqDatiSign extends Message<ReqDatiSign, ReqDatiSign.Builder> {
  /**
   * Shared adapter that both constructors pass to the superclass.
   */
  public static final ProtoAdapter<ReqDatiSign> ADAPTER = new ProtoAdapter_ReqDatiSign();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_AAID = 0L;

  public final Long MessageId;

  public final Long AAID;

  public ReqDatiSign(Long MessageId, Long AAID) {
    this(MessageId, AAID, ByteString.EMPTY);
  }

  public ReqDatiSign(Long MessageId, Long AAID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.AAID = AAID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries both fields and the unknown fields over, so the copy rebuilds to an equal message.
    builder.MessageId = MessageId;
    builder.AAID = AAID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", A=").append(AAID);
    // The leading ", " is swapped for the class prefix, so M=1, A=2 prints as ReqDatiSign{M=1,
    // A=2}.
    return builder.replace(0, 2, "ReqDatiSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDatiSign, Builder> {
    public Long MessageId;

    public Long AAID;

    /**
     * All fields are required, so there are no defaults to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder AAID(Long AAID) {
      this.AAID = AAID;
      return this;
    }

    @Override
    public ReqDatiSign build() {
      if (MessageId == null
          || AAID == null) {
        // Reports the label of each null field, M and/or A, in the thrown exception.
        throw Internal.missingRequiredFields(MessageId, "M",
            AAID, "A");
      }
      return new ReqDatiSign(MessageId, AAID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDatiSign extends ProtoAdapter<ReqDatiSign> {
    ProtoAdapter_ReqDatiSign() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDatiSign.class);
    }

    @Override
    public int encodedSize(ReqDatiSign value) {
      // M=1, A=300 with no unknown fields sizes to (1+1) + (1+2) = 5 bytes, because 300 needs a
      // two-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.AAID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDatiSign value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.AAID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDatiSign decode(ProtoReader reader) throws IOException {
      // The flag has no effect here, so a payload lacking tag 1 or 2 makes build() throw instead
      // of defaulting to 0.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unknown tags are kept in the builder in the order they were read.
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
    public ReqDatiSign redact(ReqDatiSign value) {
      // Leaves MessageId and AAID as they are and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
