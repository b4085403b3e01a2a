/*
 * Defines a Wire protobuf response carrying a required string Token in field 1 and a repeated list
 * of GWAddr messages in field 2. The Builder collects both, and its build method, also the last
 * step of decode, rejects a missing Token. The adapter's encodedSize and encode walk the same
 * fields in the same order, and decode keeps unrecognised tags as unknown fields that encode
 * writes back.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGetAddr extends Message<RetGetAddr, RetGetAddr.Builder> {
  public static final ProtoAdapter<RetGetAddr> ADAPTER = new ProtoAdapter_RetGetAddr();

  public static final String DEFAULT_TOKEN = "";

  private static final long serialVersionUID = 0L;

  public final String Token;

  public final List<GWAddr> GwAddrList;

  public RetGetAddr(String Token, List<GWAddr> GwAddrList) {
    this(Token, GwAddrList, ByteString.EMPTY);
  }

  public RetGetAddr(String Token, List<GWAddr> GwAddrList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Token = Token;
    // Only the list is wrapped as immutable; Token is stored as passed.
    this.GwAddrList = Internal.immutableCopyOf("GwAddrList", GwAddrList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Token = Token;
    builder.GwAddrList = Internal.copyOf("GwAddrList", GwAddrList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Token is appended unconditionally, while an empty GwAddrList is left out, giving for example
    // RetGetAddr{T=abc}.
    builder.append(", T=").append(Token);
    if (!GwAddrList.isEmpty()) builder.append(", G=").append(GwAddrList);
    return builder.replace(0, 2, "RetGetAddr{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetAddr, Builder> {
    public String Token;

    public List<GWAddr> GwAddrList;

    public Builder(boolean forDecoding) {
      GwAddrList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder GwAddrList(List<GWAddr> GwAddrList) {
      Internal.checkElementsNotNull(GwAddrList);
      this.GwAddrList = GwAddrList;
      return this;
    }

    @Override
    public RetGetAddr build() {
      // Token is the only required field: a decoded stream without tag 1 throws here, while an
      // empty string is accepted.
      if (Token == null) {
        throw Internal.missingRequiredFields(Token, "T");
      }
      return new RetGetAddr(Token, GwAddrList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetAddr extends ProtoAdapter<RetGetAddr> {
    ProtoAdapter_RetGetAddr() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetAddr.class);
    }

    @Override
    public int encodedSize(RetGetAddr value) {
      // Token is always counted under tag 1, and each list entry adds its own tag-2 record. A
      // 3-character token costs 1 tag byte + 1 length byte + 3 = 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token)
          + GWAddr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.GwAddrList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetAddr value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
      GWAddr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.GwAddrList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetAddr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites the earlier Token, so the last one wins.
            builder.Token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 record appends one GWAddr, preserving wire order.
            builder.GwAddrList.add(GWAddr.ADAPTER.decode(reader));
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
    public RetGetAddr redact(RetGetAddr value) {
      Builder builder = value.newBuilder();
      // Entries are redacted through GWAddr's adapter; Token itself is left as it is.
      Internal.redactElements(builder.GwAddrList, GWAddr.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
