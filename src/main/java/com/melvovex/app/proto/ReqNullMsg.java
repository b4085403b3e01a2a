/*
 * Defines a Wire protobuf message that declares no fields of its own. Encoding writes only the
 * unknown-field bytes it carries, and decoding stores every tag it reads as an unknown field.
 * build() therefore never fails. An empty input decodes to an instance that re-encodes as zero
 * bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqNullMsg extends Message<ReqNullMsg, ReqNullMsg.Builder> {
  /**
   * Codec passed to the superclass so inherited encode and decode calls reach
   * ProtoAdapter_ReqNullMsg.
   */
  public static final ProtoAdapter<ReqNullMsg> ADAPTER = new ProtoAdapter_ReqNullMsg();

  private static final long serialVersionUID = 0L;

  public ReqNullMsg() {
    this(ByteString.EMPTY);
  }

  public ReqNullMsg(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps the end index to 0 and only inserts the name; the
    // result is always ReqNullMsg{}.
    return builder.replace(0, 2, "ReqNullMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqNullMsg, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqNullMsg build() {
      return new ReqNullMsg(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqNullMsg extends ProtoAdapter<ReqNullMsg> {
    ProtoAdapter_ReqNullMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqNullMsg.class);
    }

    @Override
    public int encodedSize(ReqNullMsg value) {
      // With no declared fields, the size is exactly the length of the preserved unknown bytes,
      // matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqNullMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqNullMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag reaches this path; its wire type picks the raw adapter, so values are kept
        // as-is, not interpreted.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqNullMsg redact(ReqNullMsg value) {
      // Clearing unknown fields leaves nothing, so the redacted copy encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
