/*
 * Holds a protobuf message with a required 64-bit CfgVer at tag 1 and an optional string cfgData
 * at tag 2, read and written through the Wire library. The nested adapter sizes, encodes and
 * decodes the bytes. Decoding fills a Builder whose build() enforces the required field. Tags the
 * adapter does not know are kept as unknown fields, carried through newBuilder(), and written back
 * after the known fields, so a round trip keeps them.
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

public final class RetGameConfig extends Message<RetGameConfig, RetGameConfig.Builder> {
  public static final ProtoAdapter<RetGameConfig> ADAPTER = new ProtoAdapter_RetGameConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CFGVER = 0L;

  public static final String DEFAULT_CFGDATA = "";

  /**
   * 配置版本
   */
  public final Long CfgVer;

  /**
   * 配置内容
   */
  public final String cfgData;

  public RetGameConfig(Long CfgVer, String cfgData) {
    this(CfgVer, cfgData, ByteString.EMPTY);
  }

  public RetGameConfig(Long CfgVer, String cfgData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CfgVer = CfgVer;
    this.cfgData = cfgData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CfgVer = CfgVer;
    builder.cfgData = cfgData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a ", " separator. The replace below swaps the first two characters for
    // the class header, giving for example RetGameConfig{C=3, c=x}.
    builder.append(", C=").append(CfgVer);
    if (cfgData != null) builder.append(", c=").append(cfgData);
    return builder.replace(0, 2, "RetGameConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameConfig, Builder> {
    public Long CfgVer;

    public String cfgData;

    /**
     * When useDefaults is set, optional fields start at their proto defaults (used while decoding).
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        // Starting cfgData at "" means a decoded message that lacks tag 2 holds an empty string
        // rather than null, so re-encoding it writes an empty tag-2 string.
        cfgData = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 配置版本
     */
    public Builder CfgVer(Long CfgVer) {
      this.CfgVer = CfgVer;
      return this;
    }

    /**
     * 配置内容
     */
    public Builder cfgData(String cfgData) {
      this.cfgData = cfgData;
      return this;
    }

    @Override
    public RetGameConfig build() {
      // CfgVer is required, so decode() also fails on input that never carries tag 1. The
      // exception uses the same short labels as toString().
      if (CfgVer == null) {
        throw Internal.missingRequiredFields(CfgVer, "C");
      }
      return new RetGameConfig(CfgVer, cfgData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameConfig extends ProtoAdapter<RetGameConfig> {
    ProtoAdapter_RetGameConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameConfig.class);
    }

    @Override
    public int encodedSize(RetGameConfig value) {
      // Must equal what encode() writes. For CfgVer 5 and cfgData "ab", tag 1 costs 2 bytes (key
      // plus one varint byte) and tag 2 costs 4 (key, length, two bytes), giving 6 plus any
      // unknown bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
          + (value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
      if (value.cfgData != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 once the enclosing message ends. An unrecognised tag is read as a raw
      // value of its wire encoding and kept so it survives re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.cfgData(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGameConfig redact(RetGameConfig value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
