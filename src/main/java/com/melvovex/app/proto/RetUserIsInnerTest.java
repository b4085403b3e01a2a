/*
 * Wraps one required boolean flag, sent as tag 1, and reads and writes it as protobuf. The Builder
 * collects the value, and build refuses to create a message without it. The adapter encodes the
 * flag and then any unknown bytes, and decoding fills a Builder tag by tag.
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

public final class RetUserIsInnerTest extends Message<RetUserIsInnerTest, RetUserIsInnerTest.Builder> {
  public static final ProtoAdapter<RetUserIsInnerTest> ADAPTER = new ProtoAdapter_RetUserIsInnerTest();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ISINNERTEST = false;

  /**
   * 是否是内部功能测试账号 True:是
   */
  public final Boolean IsInnerTest;

  public RetUserIsInnerTest(Boolean IsInnerTest) {
    this(IsInnerTest, ByteString.EMPTY);
  }

  public RetUserIsInnerTest(Boolean IsInnerTest, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsInnerTest = IsInnerTest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsInnerTest = IsInnerTest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class name and brace, so true prints as
    // "RetUserIsInnerTest{I=true}".
    builder.append(", I=").append(IsInnerTest);
    return builder.replace(0, 2, "RetUserIsInnerTest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserIsInnerTest, Builder> {
    public Boolean IsInnerTest;

    public Builder() {
    }

    /**
     * Does nothing either way: the only field has no preset, so decode starts from a null flag.
     */
    public Builder(boolean needInitDefault) {
    }

    /**
     * 是否是内部功能测试账号 True:是
     */
    public Builder IsInnerTest(Boolean IsInnerTest) {
      this.IsInnerTest = IsInnerTest;
      return this;
    }

    @Override
    public RetUserIsInnerTest build() {
      // Bytes without tag 1 decode to a null flag and fail here, so the field cannot be left out
      // on the wire.
      if (IsInnerTest == null) {
        throw Internal.missingRequiredFields(IsInnerTest, "I");
      }
      return new RetUserIsInnerTest(IsInnerTest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserIsInnerTest extends ProtoAdapter<RetUserIsInnerTest> {
    ProtoAdapter_RetUserIsInnerTest() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserIsInnerTest.class);
    }

    @Override
    public int encodedSize(RetUserIsInnerTest value) {
      // A set flag always costs two bytes: key 0x08 (field 1, varint type) plus one value byte. So
      // true with no unknown fields encodes to 08 01.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsInnerTest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserIsInnerTest value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsInnerTest);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserIsInnerTest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsInnerTest(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetUserIsInnerTest redact(RetUserIsInnerTest value) {
      // Clears only unknown fields; the flag itself is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
