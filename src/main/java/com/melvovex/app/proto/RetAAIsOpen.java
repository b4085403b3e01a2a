/*
 * Carries a reply of two required int flags, aaOpen under tag 1 and advertOpen under tag 2, and
 * converts it to and from protobuf bytes with the Wire library. Instances come from
 * Builder.build(), which rejects a missing flag, or from decode(), which reads tags into a Builder
 * and then builds; encodedSize and encode must agree so that the length prefix matches the bytes
 * written.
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

public final class RetAAIsOpen extends Message<RetAAIsOpen, RetAAIsOpen.Builder> {
  public static final ProtoAdapter<RetAAIsOpen> ADAPTER = new ProtoAdapter_RetAAIsOpen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AAOPEN = 0;

  public static final Integer DEFAULT_ADVERTOPEN = 0;

  public final Integer aaOpen;

  public final Integer advertOpen;

  public RetAAIsOpen(Integer aaOpen, Integer advertOpen) {
    this(aaOpen, advertOpen, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of any other tags, and encode appends them after the two
   * flags.
   */
  public RetAAIsOpen(Integer aaOpen, Integer advertOpen, ByteString unknownFields) {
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
    // Both parts start with ", " and the replace swaps the first separator for the class name, so
    // aaOpen 1 and advertOpen 0 give "RetAAIsOpen{a=1, a=0}".
    StringBuilder builder = new StringBuilder();
    builder.append(", a=").append(aaOpen);
    builder.append(", a=").append(advertOpen);
    return builder.replace(0, 2, "RetAAIsOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAAIsOpen, Builder> {
    public Integer aaOpen;

    public Integer advertOpen;

    /**
     * Sets nothing whether or not withDefaults is set, so both fields start null and decode() gets
     * no defaults.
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
    public RetAAIsOpen build() {
      // Both flags are required, and a null in either one throws the exception from
      // Internal.missingRequiredFields.
      if (aaOpen == null
          || advertOpen == null) {
        throw Internal.missingRequiredFields(aaOpen, "a",
            advertOpen, "a");
      }
      return new RetAAIsOpen(aaOpen, advertOpen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAAIsOpen extends ProtoAdapter<RetAAIsOpen> {
    ProtoAdapter_RetAAIsOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAAIsOpen.class);
    }

    @Override
    public int encodedSize(RetAAIsOpen value) {
      // Each flag costs one tag byte plus its varint, so the values 1 and 0 give 2 + 2 = 4 bytes.
      // A negative int32 takes a 10-byte varint, so -1 costs 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.aaOpen)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.advertOpen)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAAIsOpen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.aaOpen);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.advertOpen);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAAIsOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message, and a repeated tag 1 or 2
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aaOpen(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.advertOpen(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if either tag was missing from the bytes, since the builder supplies no defaults.
      return builder.build();
    }

    @Override
    public RetAAIsOpen redact(RetAAIsOpen value) {
      // No field here is a nested message, so redaction only drops unknown fields and copies both
      // flags as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
