/*
 * Represents a message with no declared fields: decode keeps every field it reads as an unknown
 * field, and encode and encodedSize write and count only those stored bytes, so a decoded record
 * re-encodes with the fields it was read with.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetAppLogRecord extends Message<RetAppLogRecord, RetAppLogRecord.Builder> {
  public static final ProtoAdapter<RetAppLogRecord> ADAPTER = new ProtoAdapter_RetAppLogRecord();

  private static final long serialVersionUID = 0L;

  public RetAppLogRecord() {
    this(ByteString.EMPTY);
  }

  public RetAppLogRecord(ByteString unknownFields) {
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
    // The buffer is empty here; StringBuilder.replace clamps the end index to the current length,
    // so the result is just "RetAppLogRecord{}".
    return builder.replace(0, 2, "RetAppLogRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAppLogRecord, Builder> {
    /**
     * No fields take defaults, so the flag changes nothing.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetAppLogRecord build() {
      return new RetAppLogRecord(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAppLogRecord extends ProtoAdapter<RetAppLogRecord> {
    ProtoAdapter_RetAppLogRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAppLogRecord.class);
    }

    @Override
    public int encodedSize(RetAppLogRecord value) {
      // Unknown fields are the only content, so an empty record encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAppLogRecord value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAppLogRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag takes this path, its value read with the raw adapter for the encoding the
        // reader reports.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetAppLogRecord redact(RetAppLogRecord value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared nothing remains, so every redacted record is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
