/*
 * Immutable protobuf message that pairs a required int32 id (tag 1) with a required string value
 * (tag 2), encoded by the nested Wire adapter. Builder.build rejects a message that lacks either
 * field, and so does the adapter's decode, which ends in build. The public constructors store
 * whatever they are given.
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

public final class IDValue extends Message<IDValue, IDValue.Builder> {
  public static final ProtoAdapter<IDValue> ADAPTER = new ProtoAdapter_IDValue();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALUE = "";

  public static final Integer DEFAULT_ID = 0;

  public final Integer id;

  public final String value;

  public IDValue(Integer id, String value) {
    this(id, value, ByteString.EMPTY);
  }

  public IDValue(Integer id, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are appended unconditionally; for example, id 5 and value "ab" give IDValue{i=5,
    // v=ab}.
    builder.append(", i=").append(id);
    builder.append(", v=").append(value);
    return builder.replace(0, 2, "IDValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IDValue, Builder> {
    public Integer id;

    public String value;

    public Builder() {
      this(false);
    }

    /**
     * Empty has no effect here, so a decoded message must carry both tags or build fails.
     */
    public Builder(boolean Empty) {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public IDValue build() {
      // Both fields are required, and the thrown exception lists each null one under its short
      // label.
      if (id == null
          || value == null) {
        throw Internal.missingRequiredFields(id, "i",
            value, "v");
      }
      return new IDValue(id, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IDValue extends ProtoAdapter<IDValue> {
    ProtoAdapter_IDValue() {
      super(FieldEncoding.LENGTH_DELIMITED, IDValue.class);
    }

    @Override
    public int encodedSize(IDValue value) {
      // Both fields are sized with no null checks. For example, id 5 and value "ab" give 2 bytes
      // for tag 1 (key plus a one-byte varint) and 4 for tag 2 (key, length, two bytes), 6 in all.
      // A negative id takes a 10-byte varint because int32 is sign-extended.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IDValue value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IDValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public IDValue redact(IDValue value) {
      // Only unknown fields are dropped. id and value pass through unchanged, and build still
      // requires both.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
