/*
 * Wire protobuf message whose three fields are all required: a signed int64 Time at tag 1 and the
 * strings Reason and Config at tags 2 and 3. Builder collects them, and build refuses to produce
 * an instance while any of them is null. The adapter's decode goes through that same build, so a
 * payload missing any of the three tags fails to decode. Encode writes all three fields with no
 * presence check, followed by any preserved unknown fields.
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

public final class RetUserOpenAccInfo extends Message<RetUserOpenAccInfo, RetUserOpenAccInfo.Builder> {
  public static final ProtoAdapter<RetUserOpenAccInfo> ADAPTER = new ProtoAdapter_RetUserOpenAccInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final String DEFAULT_REASON = "";

  public static final String DEFAULT_CONFIG = "";

  public final Long Time;

  public final String Reason;

  public final String Config;

  public RetUserOpenAccInfo(Long Time, String Reason, String Config) {
    this(Time, Reason, Config, ByteString.EMPTY);
  }

  public RetUserOpenAccInfo(Long Time, String Reason, String Config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Time = Time;
    this.Reason = Reason;
    this.Config = Config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Time = Time;
    builder.Reason = Reason;
    builder.Config = Config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed even when null; after the leading ", " is replaced the output reads
    // like "RetUserOpenAccInfo{T=5, R=x, C=y}".
    builder.append(", T=").append(Time);
    builder.append(", R=").append(Reason);
    builder.append(", C=").append(Config);
    return builder.replace(0, 2, "RetUserOpenAccInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserOpenAccInfo, Builder> {
    public Long Time;

    public String Reason;

    public String Config;

    /**
     * The flag changes nothing, because no field has a default to preload, so decode relies
     * entirely on the incoming tags.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Time(Long Time) {
      this.Time = Time;
      return this;
    }

    public Builder Reason(String Reason) {
      this.Reason = Reason;
      return this;
    }

    public Builder Config(String Config) {
      this.Config = Config;
      return this;
    }

    @Override
    public RetUserOpenAccInfo build() {
      if (Time == null
          || Reason == null
          || Config == null) {
        // Each value is paired with its label, so the resulting exception can name the fields that
        // are null.
        throw Internal.missingRequiredFields(Time, "T",
            Reason, "R",
            Config, "C");
      }
      return new RetUserOpenAccInfo(Time, Reason, Config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserOpenAccInfo extends ProtoAdapter<RetUserOpenAccInfo> {
    ProtoAdapter_RetUserOpenAccInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserOpenAccInfo.class);
    }

    @Override
    public int encodedSize(RetUserOpenAccInfo value) {
      // Sizes all three fields without null checks, matching encode; Time uses INT64, so a
      // negative value takes a full ten-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserOpenAccInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserOpenAccInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If a tag repeats, only the last Time, Reason or Config read is kept.
            builder.Time(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 2: {
            builder.Reason(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.Config(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if any of tags 1 to 3 was absent from the payload.
      return builder.build();
    }

    @Override
    public RetUserOpenAccInfo redact(RetUserOpenAccInfo value) {
      Builder builder = value.newBuilder();
      // No field is masked: redaction only discards unknown fields, and build checks the three
      // required values again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
