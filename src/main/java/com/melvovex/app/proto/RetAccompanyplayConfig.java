/*
 * Carries a required 64-bit version number, CfgVer, and an optional string, cfgData, as a protobuf
 * message with a shared ADAPTER for encoding and decoding. Builder.build() is the only place here
 * that checks CfgVer is set. Both hand-built and decoded messages fail there when field 1 is
 * missing, while the constructors accept whatever they are given. The adapter writes CfgVer
 * unconditionally as field 1 and writes cfgData as field 2 only when it is non-null. It appends
 * unrecognised fields last.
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

public final class RetAccompanyplayConfig extends Message<RetAccompanyplayConfig, RetAccompanyplayConfig.Builder> {
  public static final ProtoAdapter<RetAccompanyplayConfig> ADAPTER = new ProtoAdapter_RetAccompanyplayConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CFGVER = 0L;

  public static final String DEFAULT_CFGDATA = "";

  public final Long CfgVer;

  public final String cfgData;

  public RetAccompanyplayConfig(Long CfgVer, String cfgData) {
    this(CfgVer, cfgData, ByteString.EMPTY);
  }

  public RetAccompanyplayConfig(Long CfgVer, String cfgData, ByteString unknownFields) {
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
    // CfgVer is appended without a null test, so a message made through the constructor with a
    // null CfgVer prints "C=null".
    builder.append(", C=").append(CfgVer);
    if (cfgData != null) builder.append(", c=").append(cfgData);
    return builder.replace(0, 2, "RetAccompanyplayConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAccompanyplayConfig, Builder> {
    public Long CfgVer;

    public String cfgData;

    /**
     * When {@code withDefaults} is true, cfgData starts as an empty string.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        cfgData = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder CfgVer(Long CfgVer) {
      this.CfgVer = CfgVer;
      return this;
    }

    public Builder cfgData(String cfgData) {
      this.cfgData = cfgData;
      return this;
    }

    @Override
    public RetAccompanyplayConfig build() {
      if (CfgVer == null) {
        // Decoding reaches this check too. Bytes that lack field 1 make ADAPTER.decode throw here,
        // after the whole message has been read.
        throw Internal.missingRequiredFields(CfgVer, "C");
      }
      return new RetAccompanyplayConfig(CfgVer, cfgData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAccompanyplayConfig extends ProtoAdapter<RetAccompanyplayConfig> {
    ProtoAdapter_RetAccompanyplayConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAccompanyplayConfig.class);
    }

    @Override
    public int encodedSize(RetAccompanyplayConfig value) {
      // For example, a CfgVer of 300 gives 3 bytes for field 1: the tag plus a two-byte varint. A
      // cfgData of "abc" gives 5 bytes for field 2: the tag, a length byte and three UTF-8 bytes.
      // That makes 8 bytes before unknown fields.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
          + (value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAccompanyplayConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
      if (value.cfgData != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAccompanyplayConfig decode(ProtoReader reader) throws IOException {
      // With defaults, cfgData starts as "". A decoded message without field 2 therefore
      // re-encodes it as an empty string, costing two bytes. CfgVer gets no default and must come
      // from the input.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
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
    public RetAccompanyplayConfig redact(RetAccompanyplayConfig value) {
      // newBuilder carries CfgVer over, so build() passes its required-field check whenever the
      // source message had a CfgVer.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
