/*
 * Carries four optional reply fields, three strings at tags 1 to 3 and a boolean at tag 4, and
 * moves them between objects and protobuf bytes with the Wire library. Builder gathers values,
 * build() makes the immutable instance, and newBuilder() copies one back for changes. The private
 * adapter writes only non-null fields in tag order, followed by any unknown fields. decode starts
 * from a Builder filled with the DEFAULT_ constants, so fields missing from the input come back as
 * empty strings or false rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSystemConfig extends Message<RetSystemConfig, RetSystemConfig.Builder> {
  public static final ProtoAdapter<RetSystemConfig> ADAPTER = new ProtoAdapter_RetSystemConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults that decode applies through Builder(true) before reading; a field absent from the
   * bytes keeps these values.
   */
  public static final String DEFAULT_STARTCONFIG = "";

  public static final String DEFAULT_CSURL = "";

  public static final String DEFAULT_HOMEPAGE = "";

  public static final Boolean DEFAULT_HASREGAWARD = false;

  public final String StartConfig;

  public final String CsUrl;

  public final String HomePage;

  public final Boolean HasRegAward;

  public RetSystemConfig(String StartConfig, String CsUrl, String HomePage, Boolean HasRegAward) {
    this(StartConfig, CsUrl, HomePage, HasRegAward, ByteString.EMPTY);
  }

  public RetSystemConfig(String StartConfig, String CsUrl, String HomePage, Boolean HasRegAward, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StartConfig = StartConfig;
    this.CsUrl = CsUrl;
    this.HomePage = HomePage;
    this.HasRegAward = HasRegAward;
  }

  public RetSystemConfig.Builder newBuilder() {
    RetSystemConfig.Builder builder = new RetSystemConfig.Builder();
    builder.StartConfig = StartConfig;
    builder.CsUrl = CsUrl;
    builder.HomePage = HomePage;
    builder.HasRegAward = HasRegAward;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each non-null field adds a comma-prefixed entry, and replace turns the leading comma and
    // space into the header. For example, with only CsUrl set to x, the buffer ", C=x" becomes
    // RetSystemConfig{C=x}.
    StringBuilder builder = new StringBuilder();
    if (StartConfig != null) builder.append(", S=").append(StartConfig);
    if (CsUrl != null) builder.append(", C=").append(CsUrl);
    if (HomePage != null) builder.append(", H=").append(HomePage);
    if (HasRegAward != null) builder.append(", H=").append(HasRegAward);
    return builder.replace(0, 2, "RetSystemConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSystemConfig, RetSystemConfig.Builder> {
    public String StartConfig;

    public String CsUrl;

    public String HomePage;

    public Boolean HasRegAward;

    /**
     * The no-argument constructor passes false, so a hand-built message starts with every field
     * null and encodes nothing for them. decode passes true instead.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.StartConfig = DEFAULT_STARTCONFIG;
        this.CsUrl = DEFAULT_CSURL;
        this.HomePage = DEFAULT_HOMEPAGE;
        this.HasRegAward = DEFAULT_HASREGAWARD;
      }
    }

    public Builder() {
      this(false);
    }

    public RetSystemConfig.Builder StartConfig(String StartConfig) {
      this.StartConfig = StartConfig;
      return this;
    }

    public RetSystemConfig.Builder CsUrl(String CsUrl) {
      this.CsUrl = CsUrl;
      return this;
    }

    public RetSystemConfig.Builder HomePage(String HomePage) {
      this.HomePage = HomePage;
      return this;
    }

    public RetSystemConfig.Builder HasRegAward(Boolean HasRegAward) {
      this.HasRegAward = HasRegAward;
      return this;
    }

    public RetSystemConfig build() {
      return new RetSystemConfig(StartConfig, CsUrl, HomePage, HasRegAward, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSystemConfig extends ProtoAdapter<RetSystemConfig> {
    ProtoAdapter_RetSystemConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSystemConfig.class);
    }

    @Override
    public int encodedSize(RetSystemConfig value) {
      // Must agree with encode: each non-null field adds its tag byte plus its payload. A decoded
      // empty input holds the four defaults and sizes to 8 bytes, 2 for each empty string (tag
      // plus zero length) and 2 for false (tag plus one byte).
      int size = 0;
      if (value.StartConfig != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.StartConfig);
      if (value.CsUrl != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.CsUrl);
      if (value.HomePage != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.HomePage);
      if (value.HasRegAward != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.HasRegAward);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetSystemConfig value) throws IOException {
      if (value.StartConfig != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.StartConfig);
      if (value.CsUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CsUrl);
      if (value.HomePage != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.HomePage);
      if (value.HasRegAward != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.HasRegAward);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSystemConfig decode(ProtoReader reader) throws IOException {
      RetSystemConfig.Builder builder = new RetSystemConfig.Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins. Unrecognized
      // tags are stored as unknown fields and written back after tag 4 on encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StartConfig(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.CsUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.HomePage(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.HasRegAward(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetSystemConfig redact(RetSystemConfig value) {
      // No field passes through a redactor here, so the three strings and the boolean survive
      // unchanged; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
