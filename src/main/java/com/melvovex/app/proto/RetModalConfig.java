/*
 * Holds one immutable protobuf message and converts it to and from wire bytes through the Wire
 * library: a required signed 64-bit value under tag 1 and an optional string under tag 2. The
 * optional string may be null, so encodedSize, encode and toString each check it before using it.
 * The nested adapter decodes into a Builder created with true, so a decoded message gets the
 * default string when tag 2 is absent, while a hand-built one can keep null. Unrecognized tags are
 * preserved in unknownFields.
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

public final class RetModalConfig extends Message<RetModalConfig, RetModalConfig.Builder> {
  public static final ProtoAdapter<RetModalConfig> ADAPTER = new ProtoAdapter_RetModalConfig();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CFGVER = 0L;

  public static final String DEFAULT_CFGDATA = "";

  public final Long CfgVer;

  public final String cfgData;

  public RetModalConfig(Long CfgVer, String cfgData) {
    this(CfgVer, cfgData, ByteString.EMPTY);
  }

  public RetModalConfig(Long CfgVer, String cfgData, ByteString unknownFields) {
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
    // The CfgVer entry is always appended first, so the two characters replaced below are always
    // its ", "; a null cfgData only drops the c= entry.
    if (cfgData != null) builder.append(", c=").append(cfgData);
    return builder.replace(0, 2, "RetModalConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetModalConfig, Builder> {
    public Long CfgVer;

    public String cfgData;

    /**
     * When decoding, the optional field starts at its default value.
     */
    public Builder(boolean z) {
      // Only decode takes this branch, so a decoded message without tag 2 later re-encodes with
      // tag 2 present. A Builder made with the no-argument constructor leaves cfgData null, and
      // encode then omits it.
      if (z) {
        cfgData = DEFAULT_CFGDATA;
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
    public RetModalConfig build() {
      // CfgVer is the only required field, and a null cfgData is accepted.
      if (CfgVer == null) {
        throw Internal.missingRequiredFields(CfgVer, "C");
      }
      return new RetModalConfig(CfgVer, cfgData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetModalConfig extends ProtoAdapter<RetModalConfig> {
    ProtoAdapter_RetModalConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetModalConfig.class);
    }

    @Override
    public int encodedSize(RetModalConfig value) {
      // INT64 writes negative numbers as ten-byte varints, so CfgVer -1 costs 11 bytes with its
      // tag; the conditional keeps the size in step with encode's null check on cfgData.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
          + (value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetModalConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
      if (value.cfgData != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetModalConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
          // A tag 2 value on the wire overwrites the default that Builder(true) set.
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
    public RetModalConfig redact(RetModalConfig value) {
      Builder builder = value.newBuilder();
      // There are no nested messages, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
