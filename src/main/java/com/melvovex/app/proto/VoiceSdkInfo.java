/*
 * Holds a Wire message with three optional fields: an INT64 SdkType at tag 1 and two strings,
 * SdkKey and VoiceAddr, at tags 2 and 3. Values are made through Builder, copied back with
 * newBuilder, and converted by ProtoAdapter_VoiceSdkInfo, whose encodedSize and encode skip the
 * same null fields so the declared size matches the bytes written. Decoding pre-fills defaults, so
 * no field of a decoded instance is null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

final public class VoiceSdkInfo extends Message<VoiceSdkInfo, VoiceSdkInfo.Builder> {
  public static final ProtoAdapter<VoiceSdkInfo> ADAPTER = new ProtoAdapter_VoiceSdkInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Long because tag 1 is encoded as INT64; decode leaves 0L when that tag is absent.
   */
  public static final Long DEFAULT_SDKTYPE = 0L;

  public static final String DEFAULT_SDKKEY = "";

  public static final String DEFAULT_VOICEADDR = "";

  public final Long SdkType;

  public final String SdkKey;

  public final String VoiceAddr;

  public VoiceSdkInfo(Long SdkType, String SdkKey, String VoiceAddr) {
    this(SdkType, SdkKey, VoiceAddr, ByteString.EMPTY);
  }

  public VoiceSdkInfo(Long SdkType, String SdkKey, String VoiceAddr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SdkType = SdkType;
    this.SdkKey = SdkKey;
    this.VoiceAddr = VoiceAddr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SdkType = SdkType;
    builder.SdkKey = SdkKey;
    builder.VoiceAddr = VoiceAddr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // SdkType and SdkKey share the label "S="; when both are set, the type comes first. With
    // nothing set, the result is "VoiceSdkInfo{}".
    if (SdkType != null) builder.append(", S=").append(SdkType);
    if (SdkKey != null) builder.append(", S=").append(SdkKey);
    if (VoiceAddr != null) builder.append(", V=").append(VoiceAddr);
    return builder.replace(0, 2, "VoiceSdkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceSdkInfo, Builder> {
    public Long SdkType;

    public String SdkKey;

    public String VoiceAddr;

    public Builder() {
    }

    /**
     * decode passes true so that missing tags read as 0L and ""; the no-arg constructor leaves
     * them null, which encode treats as absent.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        SdkType = DEFAULT_SDKTYPE;
        SdkKey = DEFAULT_SDKKEY;
        VoiceAddr = DEFAULT_VOICEADDR;
      }
    }

    public Builder SdkType(Long SdkType) {
      this.SdkType = SdkType;
      return this;
    }

    public Builder SdkKey(String SdkKey) {
      this.SdkKey = SdkKey;
      return this;
    }

    public Builder VoiceAddr(String VoiceAddr) {
      this.VoiceAddr = VoiceAddr;
      return this;
    }

    @Override
    public VoiceSdkInfo build() {
      return new VoiceSdkInfo(SdkType, SdkKey, VoiceAddr, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceSdkInfo extends ProtoAdapter<VoiceSdkInfo> {
    ProtoAdapter_VoiceSdkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceSdkInfo.class);
    }

    @Override
    public int encodedSize(VoiceSdkInfo value) {
      // For SdkType = 5 alone, the key for tag 1 as a varint is one byte and the value 5 is one
      // varint byte, giving 2, plus any unknown bytes.
      return (value.SdkType != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.SdkType) : 0)
          + (value.SdkKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.SdkKey) : 0)
          + (value.VoiceAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.VoiceAddr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceSdkInfo value) throws IOException {
      if (value.SdkType != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.SdkType);
      if (value.SdkKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SdkKey);
      if (value.VoiceAddr != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.VoiceAddr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceSdkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated known tag replaces the earlier value; any other tag is kept as an unknown field
      // for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.SdkType(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 2: {
            builder.SdkKey(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.VoiceAddr(ProtoAdapter.STRING.decode(reader));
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
      return builder.build();
    }

    @Override
    public VoiceSdkInfo redact(VoiceSdkInfo value) {
      // No field is redacted here; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
