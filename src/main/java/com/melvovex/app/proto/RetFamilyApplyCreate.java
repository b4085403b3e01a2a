/*
 * Defines a Wire protobuf message that declares no fields, with a builder and codec. It exists on
 * the wire only through unknown fields. The adapter's decode stores every tag it meets on a
 * builder, encode writes those stored bytes back, and redact produces an empty instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyApplyCreate extends Message<RetFamilyApplyCreate, RetFamilyApplyCreate.Builder> {
  /**
   * This one adapter is shared by every instance and is passed to the Message base by each
   * constructor.
   */
  public static final ProtoAdapter<RetFamilyApplyCreate> ADAPTER = new ProtoAdapter_RetFamilyApplyCreate();

  private static final long serialVersionUID = 0L;

  public RetFamilyApplyCreate() {
    this(ByteString.EMPTY);
  }

  public RetFamilyApplyCreate(ByteString unknownFields) {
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
    // The StringBuilder is empty, and replace clamps the end index to the length, so the call only
    // inserts the prefix and the result is "RetFamilyApplyCreate{}".
    return builder.replace(0, 2, "RetFamilyApplyCreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyApplyCreate, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilyApplyCreate build() {
      // There are no required fields to check, so build always wraps whatever unknown fields the
      // builder has collected.
      return new RetFamilyApplyCreate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyApplyCreate extends ProtoAdapter<RetFamilyApplyCreate> {
    ProtoAdapter_RetFamilyApplyCreate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyApplyCreate.class);
    }

    @Override
    public int encodedSize(RetFamilyApplyCreate value) {
      // The encoded size equals the length of the stored unknown bytes, which is exactly what
      // encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyApplyCreate value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyApplyCreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no declared tags, every entry goes to the default branch and is kept as an unknown
        // field, so decode never drops input.
        switch (tag) {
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
    public RetFamilyApplyCreate redact(RetFamilyApplyCreate value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so the redacted message encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
