/*
 * Carries a single integer result code for a group invite as a protobuf message. The nested
 * adapter reads and writes it as tag 1 and keeps any other tags as unknown fields. The code is
 * required: build throws when it is missing, including when decoded bytes lack tag 1.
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

public final class RetGroupInvite extends Message<RetGroupInvite, RetGroupInvite.Builder> {
  public static final ProtoAdapter<RetGroupInvite> ADAPTER = new ProtoAdapter_RetGroupInvite();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only. The builder never applies it, so an absent code stays null and fails
   * build.
   */
  public static final Integer DEFAULT_RETCODE = 0;

  public final Integer RetCode;

  public RetGroupInvite(Integer RetCode) {
    this(RetCode, ByteString.EMPTY);
  }

  public RetGroupInvite(Integer RetCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RetCode = RetCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RetCode = RetCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, RetCode 0 gives "RetGroupInvite{R=0}".
    builder.append(", R=").append(RetCode);
    return builder.replace(0, 2, "RetGroupInvite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupInvite, Builder> {
    public Integer RetCode;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder RetCode(Integer RetCode) {
      this.RetCode = RetCode;
      return this;
    }

    @Override
    public RetGroupInvite build() {
      // Guards the required code, whether the builder was filled by hand or by decode.
      if (RetCode == null) {
        throw Internal.missingRequiredFields(RetCode, "R");
      }
      return new RetGroupInvite(RetCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupInvite extends ProtoAdapter<RetGroupInvite> {
    ProtoAdapter_RetGroupInvite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupInvite.class);
    }

    @Override
    public int encodedSize(RetGroupInvite value) {
      // RetCode 0 encodes as 1 tag byte plus 1 varint byte. A negative code takes 10 varint bytes,
      // because int32 values are sign-extended.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.RetCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupInvite value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.RetCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 repeats, the last value wins.
            builder.RetCode(ProtoAdapter.INT32.decode(reader)); break;
          }
          default: {
            // Unrecognized tags are kept as raw values and re-emitted by encode.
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
    public RetGroupInvite redact(RetGroupInvite value) {
      // There are no nested messages to redact, so redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
