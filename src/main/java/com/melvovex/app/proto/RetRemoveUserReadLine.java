/*
 * Wraps one optional nested ReplyBase for transport as protobuf through Wire. Encode writes Base
 * under tag 1 and then appends the stored unknown bytes verbatim. Decode reads tag 1 into Base and
 * keeps every other tag as an unknown field, so a decode followed by an encode keeps tags this
 * class does not declare. The immutable message and its Builder exchange Base and the unknown
 * bytes through newBuilder and build.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRemoveUserReadLine extends Message<RetRemoveUserReadLine, RetRemoveUserReadLine.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRemoveUserReadLine> ADAPTER = new ProtoAdapter_RetRemoveUserReadLine();

  public final ReplyBase Base;

  public RetRemoveUserReadLine(ReplyBase Base) {
    this(Base, ByteString.EMPTY);
  }

  public RetRemoveUserReadLine(ReplyBase Base, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // An empty buffer stays empty after the clamped replace of its first two characters, so a null
    // Base prints as "RetRemoveUserReadLine{}".
    return builder.replace(0, 2, "RetRemoveUserReadLine{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRemoveUserReadLine, Builder> {
    public ReplyBase Base;

    public Builder() {
    }

    /**
     * The flag has no effect here; Base is null after either constructor.
     */
    public Builder(boolean skipDefaults) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    @Override
    public RetRemoveUserReadLine build() {
      return new RetRemoveUserReadLine(Base, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRemoveUserReadLine extends ProtoAdapter<RetRemoveUserReadLine> {
    ProtoAdapter_RetRemoveUserReadLine() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRemoveUserReadLine.class);
    }

    @Override
    public int encodedSize(RetRemoveUserReadLine value) {
      // A null Base contributes zero bytes. Otherwise the tag and length prefix are counted with
      // the nested size, which keeps this sum equal to encode's output.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRemoveUserReadLine value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRemoveUserReadLine decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 replaces Base outright, so if the tag appears twice the later value is the
          // one kept.
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          default: {
            // The encoding is peeked first so the raw adapter reads a value of the right wire
            // shape, which is then stored under its original tag.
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
    public RetRemoveUserReadLine redact(RetRemoveUserReadLine value) {
      Builder builder = value.newBuilder();
      // Redacts the nested Base with its own adapter, then clears the unknown fields.
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
