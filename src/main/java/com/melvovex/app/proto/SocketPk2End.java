/*
 * Wire protobuf message for the end of a PK round: an integer result plus two animation URLs. A
 * message is immutable once built. Its Builder collects fields, and build() rejects any field left
 * null. The nested adapter writes tags 1 to 3 and reads them back through a Builder. Tags it does
 * not recognise are kept as unknown fields and written out again, so re-encoding a decoded message
 * keeps them.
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

public final class SocketPk2End extends Message<SocketPk2End, SocketPk2End.Builder> {
  public static final ProtoAdapter<SocketPk2End> ADAPTER = new ProtoAdapter_SocketPk2End();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults, so a field left null still makes
   * build() throw.
   */
  public static final Integer DEFAULT_PKRESULT = 0;

  public static final String DEFAULT_WINANIMATEURL = "";

  public static final String DEFAULT_LOSSANIMATEURL = "";

  /**
   * 当前结果
   */
  public final Integer PkResult;

  /**
   * 胜利者播放的底座坐骑动效 url
   */
  public final String WinAnimateUrl;

  /**
   * 输掉的mic 播放的底座坐骑动效 url
   */
  public final String LossAnimateUrl;

  /**
   * Constructor with no unknown fields. Unlike Builder.build(), the constructors check nothing for
   * null.
   */
  public SocketPk2End(Integer PkResult, String WinAnimateUrl, String LossAnimateUrl) {
    this(PkResult, WinAnimateUrl, LossAnimateUrl, ByteString.EMPTY);
  }

  public SocketPk2End(Integer PkResult, String WinAnimateUrl, String LossAnimateUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PkResult = PkResult;
    this.WinAnimateUrl = WinAnimateUrl;
    this.LossAnimateUrl = LossAnimateUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PkResult = PkResult;
    builder.WinAnimateUrl = WinAnimateUrl;
    builder.LossAnimateUrl = LossAnimateUrl;
    // Copying the unknown fields lets a message rebuilt from this builder encode the same extra
    // tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PkResult);
    builder.append(", W=").append(WinAnimateUrl);
    builder.append(", L=").append(LossAnimateUrl);
    // Every append begins with ", ", so replacing the first two characters gives, for example,
    // SocketPk2End{P=1, W=a, L=b}.
    return builder.replace(0, 2, "SocketPk2End{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SocketPk2End, Builder> {
    public Integer PkResult;

    public String WinAnimateUrl;

    public String LossAnimateUrl;

    /**
     * The flag is ignored. decode passes true and the no-arg constructor passes false, and both
     * leave every field null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 当前结果
     */
    public Builder PkResult(Integer PkResult) {
      this.PkResult = PkResult;
      return this;
    }

    /**
     * 胜利者播放的底座坐骑动效 url
     */
    public Builder WinAnimateUrl(String WinAnimateUrl) {
      this.WinAnimateUrl = WinAnimateUrl;
      return this;
    }

    /**
     * 输掉的mic 播放的底座坐骑动效 url
     */
    public Builder LossAnimateUrl(String LossAnimateUrl) {
      this.LossAnimateUrl = LossAnimateUrl;
      return this;
    }

    @Override
    public SocketPk2End build() {
      // All three fields are required, so decoding bytes that lack tag 1, 2 or 3 throws here. The
      // exception uses the short labels P, W and L.
      if (PkResult == null
          || WinAnimateUrl == null
          || LossAnimateUrl == null) {
        throw Internal.missingRequiredFields(PkResult, "P",
            WinAnimateUrl, "W",
            LossAnimateUrl, "L");
      }
      return new SocketPk2End(PkResult, WinAnimateUrl, LossAnimateUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketPk2End extends ProtoAdapter<SocketPk2End> {
    ProtoAdapter_SocketPk2End() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketPk2End.class);
    }

    @Override
    public int encodedSize(SocketPk2End value) {
      // The size must match what encode writes byte for byte: each field with its tag, plus the
      // raw unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PkResult)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.WinAnimateUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.LossAnimateUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketPk2End value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PkResult);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.WinAnimateUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LossAnimateUrl);
      // Unknown fields go last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketPk2End decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PkResult(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.WinAnimateUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.LossAnimateUrl(ProtoAdapter.STRING.decode(reader)); break;
          // For an unrecognised tag, the value is read raw by its wire type and stored, so encode
          // writes it again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds opened with this token, so nested reads stay matched.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SocketPk2End redact(SocketPk2End value) {
      // Redaction only drops unknown fields. PkResult and both URLs are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
