/*
 * Wire protobuf message with one required int64, TicketCount, under tag 1. The Builder collects
 * the value, and build throws when it is null, which also makes decoding fail if tag 1 is absent.
 * The adapter writes the field and then any unknown-field bytes kept from decoding; redaction only
 * removes those unknown fields.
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

public final class RetMyAwardTicketCount extends Message<RetMyAwardTicketCount, RetMyAwardTicketCount.Builder> {
  public static final ProtoAdapter<RetMyAwardTicketCount> ADAPTER = new ProtoAdapter_RetMyAwardTicketCount();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TICKETCOUNT = 0L;

  public final Long TicketCount;

  public RetMyAwardTicketCount(Long TicketCount) {
    this(TicketCount, ByteString.EMPTY);
  }

  public RetMyAwardTicketCount(Long TicketCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check here; only Builder.build enforces that TicketCount is set.
    this.TicketCount = TicketCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TicketCount = TicketCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TicketCount);
    // Replacing the first two characters swaps the leading ", " for the class prefix, so
    // TicketCount 5 becomes RetMyAwardTicketCount{T=5}.
    return builder.replace(0, 2, "RetMyAwardTicketCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMyAwardTicketCount, Builder> {
    public Long TicketCount;

    /**
     * Leaves TicketCount null, so a fresh builder cannot be built until a value is set.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder TicketCount(Long TicketCount) {
      this.TicketCount = TicketCount;
      return this;
    }

    @Override
    public RetMyAwardTicketCount build() {
      if (TicketCount == null) {
        throw Internal.missingRequiredFields(TicketCount, "T");
      }
      return new RetMyAwardTicketCount(TicketCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMyAwardTicketCount extends ProtoAdapter<RetMyAwardTicketCount> {
    ProtoAdapter_RetMyAwardTicketCount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMyAwardTicketCount.class);
    }

    @Override
    public int encodedSize(RetMyAwardTicketCount value) {
      // INT64 is varint encoded, so the size grows with the value, and a negative count's varint
      // takes ten bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.TicketCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMyAwardTicketCount value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TicketCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMyAwardTicketCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
          case 1: builder.TicketCount(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept on the builder and copied into the built message's unknown
            // fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMyAwardTicketCount redact(RetMyAwardTicketCount value) {
      Builder builder = value.newBuilder();
      // TicketCount is kept; only unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
