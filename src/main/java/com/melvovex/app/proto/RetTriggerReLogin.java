/*
 * Holds a re-login trigger reply with an optional gateway address string and an optional gateway
 * version number, mapped to protobuf tags 1 and 2 through ADAPTER. build() checks nothing, and
 * null fields are simply left out of encoding and toString. The Builder's flag decides the
 * starting values: decode() passes true, so fields missing from the wire come back as "" and 0
 * rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTriggerReLogin extends Message<RetTriggerReLogin, RetTriggerReLogin.Builder> {
  public static final ProtoAdapter<RetTriggerReLogin> ADAPTER = new ProtoAdapter_RetTriggerReLogin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GWADDR = "";

  public static final Integer DEFAULT_GWVERSION = 0;

  /**
   * Null means unset; encode() and encodedSize() skip it.
   */
  public final String GwAddr;

  public final Integer GwVersion;

  public RetTriggerReLogin(String GwAddr, Integer GwVersion) {
    this(GwAddr, GwVersion, ByteString.EMPTY);
  }

  public RetTriggerReLogin(String GwAddr, Integer GwVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GwAddr = GwAddr;
    this.GwVersion = GwVersion;
  }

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
    // Null fields are omitted, so with both null the buffer stays empty, replace() clamps its end
    // to length 0 and the result is "RetTriggerReLogin{}".
    if (GwAddr != null) builder.append(", G=").append(GwAddr);
    if (GwVersion != null) builder.append(", G=").append(GwVersion);
    return builder.replace(0, 2, "RetTriggerReLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTriggerReLogin, Builder> {
    public String GwAddr;

    public Integer GwVersion;

    /**
     * When decoding, fields start from their default values.
     */
    public Builder(boolean z) {
      // Only decode() passes true; a builder from new Builder() keeps both fields null, so a
      // message built without setters encodes no known fields at all.
      if (z) {
        GwAddr = "";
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
    public RetTriggerReLogin build() {
      // With no required-field check, nulls pass straight into the message.
      return new RetTriggerReLogin(GwAddr, GwVersion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTriggerReLogin extends ProtoAdapter<RetTriggerReLogin> {
    ProtoAdapter_RetTriggerReLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTriggerReLogin.class);
    }

    @Override
    public int encodedSize(RetTriggerReLogin value) {
      // Each null field adds 0 bytes; for example GwAddr "ab" with GwVersion null sizes to 1 tag
      // byte + 1 length byte + 2 bytes = 4, plus any unknown bytes.
      return (value.GwAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.GwAddr) : 0)
          + (value.GwVersion != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.GwVersion) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTriggerReLogin value) throws IOException {
      if (value.GwAddr != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GwAddr);
      }
      if (value.GwVersion != null) {
        // INT32 writes a negative GwVersion as a ten-byte varint.
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GwVersion);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTriggerReLogin decode(ProtoReader reader) throws IOException {
      // With true, a message lacking tag 2 decodes with GwVersion 0, and re-encoding it then
      // writes tag 2 explicitly because 0 is not null.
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
    public RetTriggerReLogin redact(RetTriggerReLogin value) {
      // Both known fields are kept; only unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
