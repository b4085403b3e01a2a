/*
 * Holds one required string (field 1) as an immutable message and converts it to and from protobuf
 * bytes through the Wire runtime. Callers set the string on Builder and call build(), which
 * rejects a null value. The nested adapter writes field 1 followed by any retained unknown fields.
 * On reading, it fills a Builder tag by tag and then runs the same build() check.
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

public final class ReqFillRedeemCode extends Message<ReqFillRedeemCode, ReqFillRedeemCode.Builder> {
  public static final ProtoAdapter<ReqFillRedeemCode> ADAPTER = new ProtoAdapter_ReqFillRedeemCode();

  private static final long serialVersionUID = 0L;

  /**
   * Default for field 1; build() never substitutes it, so an unset value still fails.
   */
  public static final String DEFAULT_REDEEMCODE = "";

  /**
   * 兑换码
   */
  public final String RedeemCode;

  public ReqFillRedeemCode(String RedeemCode) {
    this(RedeemCode, ByteString.EMPTY);
  }

  /**
   * Keeps unknownFields so bytes from tags this class does not read survive a decode-then-encode
   * round trip.
   */
  public ReqFillRedeemCode(String RedeemCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RedeemCode = RedeemCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RedeemCode = RedeemCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RedeemCode);
    // Each append starts with ", ", so replacing the first two characters with the class prefix
    // yields "ReqFillRedeemCode{R=ABC}" for the value "ABC".
    return builder.replace(0, 2, "ReqFillRedeemCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFillRedeemCode, Builder> {
    public String RedeemCode;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 兑换码
     */
    public Builder RedeemCode(String RedeemCode) {
      this.RedeemCode = RedeemCode;
      return this;
    }

    @Override
    public ReqFillRedeemCode build() {
      // Null is the only rejected value; an empty string passes and is encoded.
      if (RedeemCode == null) {
        throw Internal.missingRequiredFields(RedeemCode, "R");
      }
      return new ReqFillRedeemCode(RedeemCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFillRedeemCode extends ProtoAdapter<ReqFillRedeemCode> {
    ProtoAdapter_ReqFillRedeemCode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFillRedeemCode.class);
    }

    @Override
    public int encodedSize(ReqFillRedeemCode value) {
      // Must match the bytes encode writes, field 1 plus the raw unknown-field bytes, or the
      // length reported for this message will be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.RedeemCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFillRedeemCode value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.RedeemCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFillRedeemCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RedeemCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // skipping them does not desync the reader.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqFillRedeemCode redact(ReqFillRedeemCode value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
