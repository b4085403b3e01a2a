/*
 * Immutable protobuf message holding two required int32 values, aaOpen at tag 1 and advertOpen at
 * tag 2, with a Builder for construction and a private adapter for wire conversion. decode feeds
 * each tag into a Builder and then calls build(), which throws when either value is missing, so
 * any instance that comes from decode or build() has both values set. Unknown tags are kept and
 * written back after the two fields on encode. redact keeps both values and drops only those
 * unknown fields.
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

public final class RetHAIsOpen extends Message<RetHAIsOpen, RetHAIsOpen.Builder> {
  public static final ProtoAdapter<RetHAIsOpen> ADAPTER = new ProtoAdapter_RetHAIsOpen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AAOPEN = 0;

  public static final Integer DEFAULT_ADVERTOPEN = 0;

  public final Integer aaOpen;

  public final Integer advertOpen;

  public RetHAIsOpen(Integer aaOpen, Integer advertOpen) {
    // Starts with no unknown fields.
    this(aaOpen, advertOpen, ByteString.EMPTY);
  }

  public RetHAIsOpen(Integer aaOpen, Integer advertOpen, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.aaOpen = aaOpen;
    this.advertOpen = advertOpen;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.aaOpen = aaOpen;
    builder.advertOpen = advertOpen;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", a=").append(aaOpen);
    builder.append(", a=").append(advertOpen);
    // Labels are the first letters of the field names, so both read "a=", in the order aaOpen then
    // advertOpen. For aaOpen 1 and advertOpen 0, the leading ", " is replaced to give
    // "RetHAIsOpen{a=1, a=0}".
    return builder.replace(0, 2, "RetHAIsOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAIsOpen, Builder> {
    public Integer aaOpen;

    public Integer advertOpen;

    /**
     * The flag sets nothing here, so decode's Builder(true) starts both fields at null, and a
     * missing tag makes build() fail.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder aaOpen(Integer aaOpen) {
      this.aaOpen = aaOpen;
      return this;
    }

    public Builder advertOpen(Integer advertOpen) {
      this.advertOpen = advertOpen;
      return this;
    }

    @Override
    public RetHAIsOpen build() {
      if (aaOpen == null
          || advertOpen == null) {
        // The thrown exception lists the label of each field that is null.
        throw Internal.missingRequiredFields(aaOpen, "a",
            advertOpen, "a");
      }
      return new RetHAIsOpen(aaOpen, advertOpen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAIsOpen extends ProtoAdapter<RetHAIsOpen> {
    ProtoAdapter_RetHAIsOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAIsOpen.class);
    }

    @Override
    public int encodedSize(RetHAIsOpen value) {
      // Must match encode: two tagged int32 varints plus the unknown-field bytes. For example,
      // aaOpen 1 costs 2 bytes, one for the tag and one for the value, while a negative int32 is
      // sign-extended to a ten-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.aaOpen)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.advertOpen)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAIsOpen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.aaOpen);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.advertOpen);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAIsOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of the message, and a tag that appears twice keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aaOpen(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.advertOpen(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are kept as unknown fields so encode can write them back.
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
    public RetHAIsOpen redact(RetHAIsOpen value) {
      Builder builder = value.newBuilder();
      // With no nested messages to redact, only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
