/*
 * Holds a socket gateway login reply: a required return code (tag 1) and an optional
 * remaining-time value (tag 2), both unsigned 32-bit varints, encoded with Wire through ADAPTER.
 * Builder requires RetCode, while RemTime may be null and is then left out of the output. Decoding
 * starts RemTime at 0, so a decoded message always has it set. Re-encoding such a message writes
 * tag 2 even if the input had none.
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

/**
 * socket 网关登录返回
 */
public final class RetSocketGWLogin extends Message<RetSocketGWLogin, RetSocketGWLogin.Builder> {
  public static final ProtoAdapter<RetSocketGWLogin> ADAPTER = new ProtoAdapter_RetSocketGWLogin();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  public static final Integer DEFAULT_REMTIME = 0;

  public final Integer RetCode;

  public final Integer RemTime;

  public RetSocketGWLogin(Integer RetCode, Integer RemTime) {
    this(RetCode, RemTime, ByteString.EMPTY);
  }

  public RetSocketGWLogin(Integer RetCode, Integer RemTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RetCode = RetCode;
    this.RemTime = RemTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RetCode = RetCode;
    builder.RemTime = RemTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RetCode);
    // RemTime is skipped when null, and both fields share the label. With RetCode 0 and RemTime 30
    // the text is RetSocketGWLogin{R=0, R=30}.
    if (RemTime != null) builder.append(", R=").append(RemTime);
    return builder.replace(0, 2, "RetSocketGWLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSocketGWLogin, Builder> {
    public Integer RetCode;

    public Integer RemTime;

    /**
     * Only the decode path sets RemTime to 0. RetCode gets no default, so a missing tag 1 still
     * fails in build.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        RemTime = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder RetCode(Integer RetCode) {
      this.RetCode = RetCode;
      return this;
    }

    public Builder RemTime(Integer RemTime) {
      this.RemTime = RemTime;
      return this;
    }

    @Override
    public RetSocketGWLogin build() {
      // Required-field check for tag 1, which lets encode write it without a null check.
      if (RetCode == null) {
        throw Internal.missingRequiredFields(RetCode, "R");
      }
      return new RetSocketGWLogin(RetCode, RemTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSocketGWLogin extends ProtoAdapter<RetSocketGWLogin> {
    ProtoAdapter_RetSocketGWLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSocketGWLogin.class);
    }

    @Override
    public int encodedSize(RetSocketGWLogin value) {
      // UINT32 treats the int as unsigned, so a negative RetCode takes five bytes. RetCode 0 with
      // RemTime null sizes to two bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.RetCode)
          + (value.RemTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.RemTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSocketGWLogin value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.RetCode);
      if (value.RemTime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.RemTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSocketGWLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Wire values above Integer.MAX_VALUE come back as negative ints, because UINT32 maps
          // onto Java's signed int.
          case 1: builder.RetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.RemTime(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetSocketGWLogin redact(RetSocketGWLogin value) {
      Builder builder = value.newBuilder();
      // Both numbers are kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
