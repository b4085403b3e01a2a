/*
 * Defines a reply message carrying a sign coin count, two integer coin counts and a URL, all four
 * of them required. Values are set through the Builder, whose build() rejects any missing field.
 * The adapter converts the message to and from protobuf bytes under tags 1 to 4. Tags outside
 * those four are kept as unknown fields on decode and written again after the known ones on
 * encode.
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

public final class Vip2SignBoxRet extends Message<Vip2SignBoxRet, Vip2SignBoxRet.Builder> {
  public static final ProtoAdapter<Vip2SignBoxRet> ADAPTER = new ProtoAdapter_Vip2SignBoxRet();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed but the builder does not fill them in; build() still demands every
   * field.
   */
  public static final Long DEFAULT_SIGNCOIN = 0L;

  public static final Integer DEFAULT_COMMONCOIN = 0;

  public static final Integer DEFAULT_ADVSCOIN = 0;

  public static final String DEFAULT_URL = "";

  /**
   * Held as a 64-bit value, while the two coin fields below are 32-bit, matching the INT64 and
   * INT32 adapters used for tags 1 to 3.
   */
  public final Long SignCoin;

  public final Integer CommonCoin;

  public final Integer AdvsCoin;

  public final String Url;

  public Vip2SignBoxRet(Long SignCoin, Integer CommonCoin, Integer AdvsCoin, String Url) {
    this(SignCoin, CommonCoin, AdvsCoin, Url, ByteString.EMPTY);
  }

  public Vip2SignBoxRet(Long SignCoin, Integer CommonCoin, Integer AdvsCoin, String Url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SignCoin = SignCoin;
    this.CommonCoin = CommonCoin;
    this.AdvsCoin = AdvsCoin;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown fields, so build() on an unedited builder yields a message
    // with the same values.
    Builder builder = new Builder();
    builder.SignCoin = SignCoin;
    builder.CommonCoin = CommonCoin;
    builder.AdvsCoin = AdvsCoin;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields print as "null"; the leading ", " is later replaced by "Vip2SignBoxRet{".
    builder.append(", S=").append(SignCoin);
    builder.append(", C=").append(CommonCoin);
    builder.append(", A=").append(AdvsCoin);
    builder.append(", U=").append(Url);
    return builder.replace(0, 2, "Vip2SignBoxRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2SignBoxRet, Builder> {
    public Long SignCoin;

    public Integer CommonCoin;

    public Integer AdvsCoin;

    public String Url;

    /**
     * Fields start null, so a builder used without setting all four fails in build().
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SignCoin(Long SignCoin) {
      this.SignCoin = SignCoin;
      return this;
    }

    public Builder CommonCoin(Integer CommonCoin) {
      this.CommonCoin = CommonCoin;
      return this;
    }

    public Builder AdvsCoin(Integer AdvsCoin) {
      this.AdvsCoin = AdvsCoin;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public Vip2SignBoxRet build() {
      // Any null field makes build() throw an exception naming the missing labels. Decode reaches
      // this too, so input lacking any of tags 1 to 4 fails to decode.
      if (SignCoin == null
          || CommonCoin == null
          || AdvsCoin == null
          || Url == null) {
        throw Internal.missingRequiredFields(SignCoin, "S",
            CommonCoin, "C",
            AdvsCoin, "A",
            Url, "U");
      }
      return new Vip2SignBoxRet(SignCoin, CommonCoin, AdvsCoin, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2SignBoxRet extends ProtoAdapter<Vip2SignBoxRet> {
    ProtoAdapter_Vip2SignBoxRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2SignBoxRet.class);
    }

    @Override
    public int encodedSize(Vip2SignBoxRet value) {
      // This must match what encode() writes byte for byte. With SignCoin 300, CommonCoin 5,
      // AdvsCoin 0 and Url "abc", the size is 3 + 2 + 2 + 5 = 12 bytes: 300 needs a two-byte
      // varint, and the string adds a length byte. A negative INT32 value takes ten varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.SignCoin)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.CommonCoin)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.AdvsCoin)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2SignBoxRet value) throws IOException {
      // Fields are written in tag order before the unknown bytes, while decode accepts the tags in
      // any order.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.SignCoin);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.CommonCoin);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.AdvsCoin);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2SignBoxRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last occurrence wins.
          case 1: builder.SignCoin(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.CommonCoin(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.AdvsCoin(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read according to their wire type and saved so encode() can
            // write them back.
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
    public Vip2SignBoxRet redact(Vip2SignBoxRet value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so this only strips unknown fields and keeps every coin
      // count and the URL.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
