/*
 * Holds three required int32 values as an immutable Wire protobuf message and converts it to and
 * from the wire format. Callers fill a Builder, whose build() refuses any null field, and get a
 * RetThirdInfo; newBuilder() goes the other way for edits. The nested adapter writes fields 1, 2
 * and 3 in that order, then any unknown fields kept from decoding. Decode fills a Builder from
 * tags until the message ends, so a round trip keeps fields this class does not model.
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

public final class RetThirdInfo extends Message<RetThirdInfo, RetThirdInfo.Builder> {
  public static final ProtoAdapter<RetThirdInfo> ADAPTER = new ProtoAdapter_RetThirdInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_QIUQIU = 0;

  public static final Integer DEFAULT_WEIXIN = 0;

  public static final Integer DEFAULT_QQ = 0;

  public final Integer qiuqiu;

  public final Integer weixin;

  public final Integer qq;

  public RetThirdInfo(Integer qiuqiu, Integer weixin, Integer qq) {
    this(qiuqiu, weixin, qq, ByteString.EMPTY);
  }

  /**
   * unknownFields carries tags that were decoded but are not modelled here; encode appends them
   * after fields 1 to 3 so they survive a re-encode.
   */
  public RetThirdInfo(Integer qiuqiu, Integer weixin, Integer qq, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qiuqiu = qiuqiu;
    this.weixin = weixin;
    this.qq = qq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qiuqiu = qiuqiu;
    builder.weixin = weixin;
    builder.qq = qq;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", q=").append(qiuqiu);
    builder.append(", w=").append(weixin);
    builder.append(", q=").append(qq);
    // Each field adds a ", " prefix, and replace swaps the first two characters for the class
    // name, giving e.g. RetThirdInfo{q=1, w=2, q=3}; the first and third values share the label q,
    // so only their position tells them apart.
    return builder.replace(0, 2, "RetThirdInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetThirdInfo, Builder> {
    public Integer qiuqiu;

    public Integer weixin;

    public Integer qq;

    /**
     * The flag is ignored here; decode passes true, but the builder still starts with every field
     * null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder qiuqiu(Integer qiuqiu) {
      this.qiuqiu = qiuqiu;
      return this;
    }

    public Builder weixin(Integer weixin) {
      this.weixin = weixin;
      return this;
    }

    public Builder qq(Integer qq) {
      this.qq = qq;
      return this;
    }

    @Override
    public RetThirdInfo build() {
      // All three fields are required, so a decoded message lacking any of tags 1 to 3 fails here
      // rather than yielding nulls.
      if (qiuqiu == null
          || weixin == null
          || qq == null) {
        throw Internal.missingRequiredFields(qiuqiu, "q",
            weixin, "w",
            qq, "q");
      }
      return new RetThirdInfo(qiuqiu, weixin, qq, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetThirdInfo extends ProtoAdapter<RetThirdInfo> {
    ProtoAdapter_RetThirdInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetThirdInfo.class);
    }

    @Override
    public int encodedSize(RetThirdInfo value) {
      // Each int32 costs one key byte plus its varint, so qiuqiu=5 adds 2 bytes while a negative
      // value takes a 10-byte varint; the total is 6 to 33 bytes before unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.qiuqiu)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.weixin)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.qq)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetThirdInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.qiuqiu);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.weixin);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.qq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetThirdInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.qiuqiu(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.weixin(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.qq(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire type and kept on the builder, then reach
            // the message through buildUnknownFields.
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
    public RetThirdInfo redact(RetThirdInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three integers pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
