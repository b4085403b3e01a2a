/*
 * Defines an empty protobuf reply to a change-phone request: it declares no fields, so its only
 * content is whatever unknown fields it was decoded with. Every tag read is stored as unknown and
 * written back verbatim, and redact reduces it to an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 返回更换手机号操作
 */
public final class RetSentChangePhone extends Message<RetSentChangePhone, RetSentChangePhone.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetSentChangePhone> ADAPTER = new ProtoAdapter_RetSentChangePhone();

  /**
   * Builds an instance with no content; it encodes to zero bytes.
   */
  public RetSentChangePhone() {
    this(ByteString.EMPTY);
  }

  /**
   * The unknown bytes are the message's whole payload and drive its encoded size and output.
   */
  public RetSentChangePhone(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The builder is empty, so replace inserts only the class name and the result is
   * "RetSentChangePhone{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "RetSentChangePhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSentChangePhone, Builder> {
    public Builder() {
    }

    // No fields to seed with defaults.
    public Builder(boolean seedDefaults) {
    }

    @Override
    public RetSentChangePhone build() {
      return new RetSentChangePhone(super.buildUnknownFields());
    }
  }

  /**
   * Because no fields are declared, size and output both equal the stored unknown bytes exactly.
   */
  private static final class ProtoAdapter_RetSentChangePhone extends ProtoAdapter<RetSentChangePhone> {
    ProtoAdapter_RetSentChangePhone() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSentChangePhone.class);
    }

    @Override
    public int encodedSize(RetSentChangePhone value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSentChangePhone value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * With no declared tags, the switch sends every field to the default branch, so the input is
     * preserved as unknown fields and build cannot fail on content.
     */
    @Override
    public RetSentChangePhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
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

    /**
     * Clearing the unknown fields removes the only content, so the result encodes to zero bytes.
     */
    @Override
    public RetSentChangePhone redact(RetSentChangePhone value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
