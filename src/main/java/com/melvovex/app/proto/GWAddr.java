/*
 * Carries a protobuf address entry made of a required GwAddr string at tag 1 and an optional int32
 * GwVersion at tag 2. The adapter always writes GwAddr and writes GwVersion only when it is set.
 * Decoding fills a Builder whose defaults make a missing version 0, and build refuses a message
 * without GwAddr. Unknown tags are read raw and written back after the known fields.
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

public final class GWAddr extends Message<GWAddr, GWAddr.Builder> {
  public static final ProtoAdapter<GWAddr> ADAPTER = new ProtoAdapter_GWAddr();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GWADDR = "";

  public static final Integer DEFAULT_GWVERSION = 0;

  public final String GwAddr;

  /**
   * 版本号
   */
  public final Integer GwVersion;

  public GWAddr(String GwAddr, Integer GwVersion) {
    this(GwAddr, GwVersion, ByteString.EMPTY);
  }

  public GWAddr(String GwAddr, Integer GwVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GwAddr = GwAddr;
    this.GwVersion = GwVersion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GwAddr = GwAddr;
    builder.GwVersion = GwVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // GwAddr is printed even when null, while a null GwVersion is skipped. Both use the label G,
    // so address "h:1" with version 3 gives GWAddr{G=h:1, G=3}.
    builder.append(", G=").append(GwAddr);
    if (GwVersion != null) builder.append(", G=").append(GwVersion);
    return builder.replace(0, 2, "GWAddr{").append('}').toString();
  }

  private static final class ProtoAdapter_GWAddr extends ProtoAdapter<GWAddr> {
    ProtoAdapter_GWAddr() {
      super(FieldEncoding.LENGTH_DELIMITED, GWAddr.class);
    }

    @Override
    public int encodedSize(GWAddr value) {
      // GwAddr is counted with no null check. For example, "abc" costs one key byte, one length
      // byte and three data bytes, 5 in total, and version 7 adds 2 more.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.GwAddr)
          + (value.GwVersion != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.GwVersion) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GWAddr value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GwAddr);
      if (value.GwVersion != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GwVersion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GWAddr decode(ProtoReader reader) throws IOException {
      // The defaults set GwVersion to 0, so input without tag 2 decodes to version 0, and
      // re-encoding writes that 0 as two bytes. Input missing tag 1 leaves GwAddr null, and build
      // throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GwAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.GwVersion(ProtoAdapter.INT32.decode(reader)); break;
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
    public GWAddr redact(GWAddr value) {
      // Keeps GwAddr and GwVersion and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GWAddr, Builder> {
    public String GwAddr;

    public Integer GwVersion;

    public Builder(boolean withDefaults) {
      if (withDefaults) {
        GwVersion = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder GwAddr(String GwAddr) {
      this.GwAddr = GwAddr;
      return this;
    }

    public Builder GwVersion(Integer GwVersion) {
      this.GwVersion = GwVersion;
      return this;
    }

    @Override
    public GWAddr build() {
      // GwAddr is the only required field. GwVersion may stay null when the builder was made
      // without defaults.
      if (GwAddr == null) {
        throw Internal.missingRequiredFields(GwAddr, "G");
      }
      return new GWAddr(GwAddr, GwVersion, super.buildUnknownFields());
    }
  }
}
