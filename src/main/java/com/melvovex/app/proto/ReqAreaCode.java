/*
 * Holds a request with a single required string, IP (tag 1), and converts it to and from protobuf
 * bytes with Wire. build() refuses a null IP. The Builder starts empty even when decoding, so
 * bytes lacking tag 1 make the adapter's decode throw from build() rather than return a message.
 * The adapter writes the IP unconditionally, then any unknown fields retained from an earlier
 * decode.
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

public final class ReqAreaCode extends Message<ReqAreaCode, ReqAreaCode.Builder> {
  public static final ProtoAdapter<ReqAreaCode> ADAPTER = new ProtoAdapter_ReqAreaCode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IP = "";

  /**
   * IP
   */
  public final String IP;

  public ReqAreaCode(String IP) {
    this(IP, ByteString.EMPTY);
  }

  public ReqAreaCode(String IP, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IP = IP;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IP = IP;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The IP is appended even when null, as "null", and its leading ", " is then overwritten by
    // the class prefix. For example, an IP of "abc" yields "ReqAreaCode{I=abc}".
    return new StringBuilder().append(", I=").append(IP)
        .replace(0, 2, "ReqAreaCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqAreaCode, Builder> {
    /**
     * IP
     */
    public String IP;

    /**
     * The flag has no effect since the only field is required.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * IP
     */
    public Builder IP(String IP) {
      this.IP = IP;
      return this;
    }

    @Override
    public ReqAreaCode build() {
      // The second argument is the label reported for the missing field. Redacting also passes
      // through here, so it fails on an instance whose IP is null.
      if (IP == null) {
        throw Internal.missingRequiredFields(IP, "I");
      }
      return new ReqAreaCode(IP, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqAreaCode extends ProtoAdapter<ReqAreaCode> {
    ProtoAdapter_ReqAreaCode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqAreaCode.class);
    }

    @Override
    public int encodedSize(ReqAreaCode value) {
      // The size is a tag byte, a length varint and the UTF-8 bytes. A 7-character ASCII value
      // gives 1 + 1 + 7 = 9 bytes, plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.IP)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqAreaCode value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.IP);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqAreaCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IP(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqAreaCode redact(ReqAreaCode value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
