/*
 * Wire protocol-buffer message with a single required string, Data, at tag 1. The Builder gathers
 * the value, and build() refuses null. decode fills a Builder tag by tag, so a payload without tag
 * 1 fails to decode. Any other tags are carried as unknown fields and written back after Data when
 * encoding.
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

public final class RetJsRequest extends Message<RetJsRequest, RetJsRequest.Builder> {
  public static final ProtoAdapter<RetJsRequest> ADAPTER = new ProtoAdapter_RetJsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DATA = "";

  /**
   * 响应数据
   */
  public final String Data;

  public RetJsRequest(String Data) {
    this(Data, ByteString.EMPTY);
  }

  public RetJsRequest(String Data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Data = Data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields as well lets a rebuilt message re-encode to the same bytes.
    builder.Data = Data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix, so Data "ok" prints RetJsRequest{D=ok}.
    builder.append(", D=").append(Data);
    return builder.replace(0, 2, "RetJsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetJsRequest, Builder> {
    public String Data;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 响应数据
     */
    public Builder Data(String Data) {
      this.Data = Data;
      return this;
    }

    @Override
    public RetJsRequest build() {
      // Only null is rejected; an empty string passes and is still encoded as tag 1 with length 0.
      if (Data == null) {
        throw Internal.missingRequiredFields(Data, "D");
      }
      return new RetJsRequest(Data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetJsRequest extends ProtoAdapter<RetJsRequest> {
    ProtoAdapter_RetJsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RetJsRequest.class);
    }

    @Override
    public int encodedSize(RetJsRequest value) {
      // The size is the tag byte plus the length varint plus the UTF-8 bytes. For example, Data
      // "abc" gives 1 + 1 + 3 = 5, to which the stored unknown bytes are added.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetJsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetJsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 repeats, the last string read is
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding and kept, not
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 was absent, build throws instead of returning a message.
      return builder.build();
    }

    @Override
    public RetJsRequest redact(RetJsRequest value) {
      // Data is copied unchanged, so the only difference in the redacted copy is that the unknown
      // fields are gone.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
