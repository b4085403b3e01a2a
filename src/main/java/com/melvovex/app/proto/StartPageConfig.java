/*
 * Carries a required signed 64-bit number, CfgVer, and an optional string, cfgData, as an
 * immutable Wire protobuf message. Builder.build demands CfgVer, and decode builds through it, so
 * input without tag 1 fails. A missing tag 2 turns into an empty string because decode starts from
 * Builder(true). Unrecognised tags are kept as unknown fields and written back after the known
 * ones.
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

public final class StartPageConfig extends Message<StartPageConfig, StartPageConfig.Builder> {
  public static final ProtoAdapter<StartPageConfig> ADAPTER = new ProtoAdapter_StartPageConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) sets only cfgData and never applies this default, so a missing CfgVer stays null
   * and build fails.
   */
  public static final Long DEFAULT_CFGVER = 0L;

  public static final String DEFAULT_CFGDATA = "";

  public final Long CfgVer;

  public final String cfgData;

  public StartPageConfig(Long CfgVer, String cfgData) {
    this(CfgVer, cfgData, ByteString.EMPTY);
  }

  public StartPageConfig(Long CfgVer, String cfgData, ByteString unknownFields) {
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
    // CfgVer is always printed, shown as null if the constructor received null, while cfgData is
    // left out when null. For example, CfgVer 5 with no cfgData gives StartPageConfig{C=5}.
    builder.append(", C=").append(CfgVer);
    if (cfgData != null) builder.append(", c=").append(cfgData);
    return builder.replace(0, 2, "StartPageConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartPageConfig, Builder> {
    public Long CfgVer;

    public String cfgData;

    public Builder() {
    }

    public Builder(boolean shouldInitDefaultValues) {
      if(shouldInitDefaultValues) {
        this.cfgData = DEFAULT_CFGDATA;
      }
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
    public StartPageConfig build() {
      // Throwing here means neither a builder nor decode can produce a record without CfgVer.
      if (CfgVer == null) {
        throw Internal.missingRequiredFields(CfgVer, "C");
      }
      return new StartPageConfig(CfgVer, cfgData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartPageConfig extends ProtoAdapter<StartPageConfig> {
    ProtoAdapter_StartPageConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, StartPageConfig.class);
    }

    @Override
    public int encodedSize(StartPageConfig value) {
      // CfgVer is sized and written without a null check because build guarantees it. As INT64, a
      // negative version costs a ten-byte varint plus its one-byte key.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
          + (value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartPageConfig value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
      if (value.cfgData != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartPageConfig decode(ProtoReader reader) throws IOException {
      // Because cfgData starts as the empty string, a decoded record without tag 2 re-encodes with
      // tag 2 holding an empty string. That output is two bytes longer than its input: the key
      // plus a zero length.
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
    public StartPageConfig redact(StartPageConfig value) {
      // Only the unknown fields are dropped; CfgVer and cfgData are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
