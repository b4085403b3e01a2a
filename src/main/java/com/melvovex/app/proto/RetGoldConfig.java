/*
 * Defines a Wire protobuf message that pairs a required int64 CfgVer (tag 1) with an optional
 * string cfgData (tag 2). build requires only CfgVer. A null cfgData is skipped by encodedSize,
 * encode and toString alike. Decoding starts from a builder that already holds a non-null cfgData.
 * Unknown tags are kept and written back after the known fields.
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

public final class RetGoldConfig extends Message<RetGoldConfig, RetGoldConfig.Builder> {
  public static final ProtoAdapter<RetGoldConfig> ADAPTER = new ProtoAdapter_RetGoldConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CFGVER = 0L;

  public static final String DEFAULT_CFGDATA = "";

  public final Long CfgVer;

  public final String cfgData;

  public RetGoldConfig(Long CfgVer, String cfgData) {
    this(CfgVer, cfgData, ByteString.EMPTY);
  }

  public RetGoldConfig(Long CfgVer, String cfgData, ByteString unknownFields) {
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
    builder.append(", C=").append(CfgVer);
    // cfgData is left out of the text when null. CfgVer is always printed, so it always provides
    // the leading ", " that the replace call removes.
    if (cfgData != null) builder.append(", c=").append(cfgData);
    return builder.replace(0, 2, "RetGoldConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGoldConfig, Builder> {
    public Long CfgVer;

    public String cfgData;

    /**
     * Because of this preset, a decoded message whose payload lacks tag 2 still has a non-null
     * cfgData. A message built by hand can hold null.
     */
    public Builder(boolean z) {
      // builders used for decoding start with an empty cfgData
      if (z) {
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
    public RetGoldConfig build() {
      // Only CfgVer is required; a null cfgData passes here and is then skipped when encoding.
      if (CfgVer == null) {
        throw Internal.missingRequiredFields(CfgVer, "C");
      }
      return new RetGoldConfig(CfgVer, cfgData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGoldConfig extends ProtoAdapter<RetGoldConfig> {
    ProtoAdapter_RetGoldConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGoldConfig.class);
    }

    @Override
    public int encodedSize(RetGoldConfig value) {
      // The null check gives a missing cfgData a size of zero, matching encode, which writes
      // nothing for it.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
          + (value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGoldConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
      // Tag 2 is written only when cfgData is present. Tag 1 is always written because build
      // guarantees CfgVer.
      if (value.cfgData != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGoldConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // CfgVer is read as a 64-bit varint. A repeated tag 1 overwrites the earlier value.
          case 1: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.cfgData(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded by their wire encoding and kept as unknown fields for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, since CfgVer is required.
      return builder.build();
    }

    @Override
    public RetGoldConfig redact(RetGoldConfig value) {
      Builder builder = value.newBuilder();
      // No nested messages exist, so redaction only strips unknown fields and keeps CfgVer and
      // cfgData.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
