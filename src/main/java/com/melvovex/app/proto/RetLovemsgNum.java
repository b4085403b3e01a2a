/*
 * Wire protobuf message carrying one required int32 count, num. Messages are immutable and are
 * changed by copying into a Builder through newBuilder; build rejects a null num. The adapter
 * writes num as field 1 plus any retained unknown bytes. Decode routes field 1 to the builder and
 * keeps other tags as unknown fields, so a decode-encode round trip preserves them.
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

public final class RetLovemsgNum extends Message<RetLovemsgNum, RetLovemsgNum.Builder> {
  public static final ProtoAdapter<RetLovemsgNum> ADAPTER = new ProtoAdapter_RetLovemsgNum();

  private static final long serialVersionUID = 0L;

  /**
   * Zero default for num; build never fills it in, so num must be set explicitly.
   */
  public static final Integer DEFAULT_NUM = 0;

  /**
   * 爱意表达个数
   */
  public final Integer num;

  public RetLovemsgNum(Integer num) {
    this(num, ByteString.EMPTY);
  }

  public RetLovemsgNum(Integer num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.num = num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.num = num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", n=").append(num);
    return builder.replace(0, 2, "RetLovemsgNum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLovemsgNum, Builder> {
    public Integer num;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 爱意表达个数
     */
    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public RetLovemsgNum build() {
      // Decode also reaches this check, so input without field 1 throws rather than yielding a
      // null count.
      if (num == null) {
        throw Internal.missingRequiredFields(num, "n");
      }
      return new RetLovemsgNum(num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLovemsgNum extends ProtoAdapter<RetLovemsgNum> {
    ProtoAdapter_RetLovemsgNum() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLovemsgNum.class);
    }

    @Override
    public int encodedSize(RetLovemsgNum value) {
      // INT32 encodes as a varint of the sign-extended value: num 5 costs 1 key byte + 1 = 2
      // bytes, 200 costs 1 + 2 = 3, and -1 costs 1 + 10 = 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.num)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLovemsgNum value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLovemsgNum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When field 1 appears more than once, each value overwrites the previous one, so the
          // last one wins.
          case 1: builder.num(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetLovemsgNum redact(RetLovemsgNum value) {
      Builder builder = value.newBuilder();
      // Redaction keeps num and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
