/*
 * Holds an investment activity's settings reply as an immutable Wire protobuf message: four
 * required scalar fields plus an optional nested InvestmentConfig. Builder.build() rejects a null
 * in any of tags 1 to 4 but lets Config stay null. The nested adapter matches this by sizing,
 * writing and printing Config only when it is present. decode() fills a Builder from tags 1 to 5,
 * keeps other tags as raw unknown fields and finishes through the same build(). redact() passes
 * Config to InvestmentConfig's own adapter and clears the unknown fields.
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

public final class GetInvestmentConfigResponse extends Message<GetInvestmentConfigResponse, GetInvestmentConfigResponse.Builder> {
  public static final ProtoAdapter<GetInvestmentConfigResponse> ADAPTER = new ProtoAdapter_GetInvestmentConfigResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ACTIVEID = 0L;

  /**
   * Like the other defaults, these are never filled in by build(), which throws on a null instead.
   */
  public static final Boolean DEFAULT_ISSHOW = false;

  public static final String DEFAULT_ICON = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  /**
   * 活动Id 
   */
  public final Long ActiveId;

  /**
   * 客户端展示入口
   */
  public final Boolean IsShow;

  public final String Icon;

  /**
   * 活动开启时间
   */
  public final Long StartTime;

  public final InvestmentConfig Config;

  public GetInvestmentConfigResponse(Long ActiveId, Boolean IsShow, String Icon, Long StartTime,
      InvestmentConfig Config) {
    this(ActiveId, IsShow, Icon, StartTime, Config, ByteString.EMPTY);
  }

  /**
   * Config may be null here; the other four should be non-null, but only build() checks them.
   */
  public GetInvestmentConfigResponse(Long ActiveId, Boolean IsShow, String Icon, Long StartTime,
      InvestmentConfig Config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ActiveId = ActiveId;
    this.IsShow = IsShow;
    this.Icon = Icon;
    this.StartTime = StartTime;
    this.Config = Config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ActiveId = ActiveId;
    builder.IsShow = IsShow;
    builder.Icon = Icon;
    builder.StartTime = StartTime;
    builder.Config = Config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Icon and IsShow both print as I=, in field order. C= appears only when Config is set, for
   * example GetInvestmentConfigResponse{A=7, I=true, I=x, S=0}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", A=").append(ActiveId);
    builder.append(", I=").append(IsShow);
    builder.append(", I=").append(Icon);
    builder.append(", S=").append(StartTime);
    if (Config != null) builder.append(", C=").append(Config);
    return builder.replace(0, 2, "GetInvestmentConfigResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInvestmentConfigResponse, Builder> {
    public Long ActiveId;

    public Boolean IsShow;

    public String Icon;

    public Long StartTime;

    public InvestmentConfig Config;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 活动Id 
     */
    public Builder ActiveId(Long ActiveId) {
      this.ActiveId = ActiveId;
      return this;
    }

    /**
     * 客户端展示入口
     */
    public Builder IsShow(Boolean IsShow) {
      this.IsShow = IsShow;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    /**
     * 活动开启时间
     */
    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder Config(InvestmentConfig Config) {
      this.Config = Config;
      return this;
    }

    /**
     * Config is left out of the null check, so a reply without tag 5 still builds. A missing
     * scalar throws an IllegalStateException naming its short label.
     */
    @Override
    public GetInvestmentConfigResponse build() {
      if (ActiveId == null
          || IsShow == null
          || Icon == null
          || StartTime == null) {
        throw Internal.missingRequiredFields(ActiveId, "A", IsShow, "I", Icon, "I", StartTime, "S");
      }
      return new GetInvestmentConfigResponse(ActiveId, IsShow, Icon, StartTime, Config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInvestmentConfigResponse extends ProtoAdapter<GetInvestmentConfigResponse> {
    ProtoAdapter_GetInvestmentConfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetInvestmentConfigResponse.class);
    }

    @Override
    public int encodedSize(GetInvestmentConfigResponse value) {
      // Every scalar always adds its tag and value, because build() made them non-null; IsShow,
      // for example, costs 2 bytes. Config adds InvestmentConfig.ADAPTER's tagged size only when
      // set, and 0 otherwise.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ActiveId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsShow)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.StartTime)
          + (value.Config != null ? InvestmentConfig.ADAPTER.encodedSizeWithTag(5, value.Config) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetInvestmentConfigResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ActiveId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsShow);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.StartTime);
      // This null guard must match the one in encodedSize, so the computed size equals the bytes
      // actually written.
      if (value.Config != null) InvestmentConfig.ADAPTER.encodeWithTag(writer, 5, value.Config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetInvestmentConfigResponse decode(ProtoReader reader) throws IOException {
      // The builder starts with every field null, so if any of tags 1 to 4 never appears, build()
      // throws at the end.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ActiveId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.IsShow(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          // A repeated tag 5 replaces the earlier Config rather than merging with it.
          case 5: builder.Config(InvestmentConfig.ADAPTER.decode(reader)); break;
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

    /**
     * Config is redacted by InvestmentConfig's own adapter before rebuilding. The four scalars are
     * copied unchanged, and the unknown fields are dropped.
     */
    @Override
    public GetInvestmentConfigResponse redact(GetInvestmentConfigResponse value) {
      Builder builder = value.newBuilder();
      if (builder.Config != null) builder.Config = InvestmentConfig.ADAPTER.redact(builder.Config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
