/*
 * Models a reply carrying a single required int32 return code in field 1. The adapter reads tag 1
 * into the builder and keeps any other tag as unknown bytes. build refuses to produce a message
 * without a code, so a payload lacking tag 1 fails to decode. Encoding writes the code followed by
 * the retained unknown bytes.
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

public final class RetBindPhone extends Message<RetBindPhone, RetBindPhone.Builder> {
  public static final ProtoAdapter<RetBindPhone> ADAPTER = new ProtoAdapter_RetBindPhone();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CODE = 0;

  /**
   * 返回码
   */
  public final Integer code;

  public RetBindPhone(Integer code) {
    this(code, ByteString.EMPTY);
  }

  public RetBindPhone(Integer code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The code is printed unconditionally, so a reply with code 0 shows as RetBindPhone{c=0}.
    builder.append(", c=").append(code);
    return builder.replace(0, 2, "RetBindPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBindPhone, Builder> {
    public Integer code;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 返回码
     */
    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    @Override
    public RetBindPhone build() {
      // Reported under the label c; this check is what turns a missing tag 1 during decode into an
      // error.
      if (code == null) {
        throw Internal.missingRequiredFields(code, "c");
      }
      return new RetBindPhone(code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBindPhone extends ProtoAdapter<RetBindPhone> {
    ProtoAdapter_RetBindPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBindPhone.class);
    }

    @Override
    public int encodedSize(RetBindPhone value) {
      // The size is one tag byte plus the varint of the code: 0 or 127 take 1 byte and 300 takes
      // 2, giving 2 or 3 in total, while a negative code is sign-extended to 10 varint bytes as
      // int32 encoding requires.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBindPhone value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBindPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call overwrites the builder field, so the last
          // value read wins.
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBindPhone redact(RetBindPhone value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
