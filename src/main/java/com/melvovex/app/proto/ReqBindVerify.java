/*
 * Models a request with a session id, a phone number and a numeric code, plus an optional integer
 * verification type, and converts it to and from protobuf bytes. Builder.build requires the first
 * three fields. ADAPTER writes tags 1 to 4 in order and then the preserved unknown bytes. It reads
 * them back into a Builder whose VerifyType defaults to 0. newBuilder turns an instance back into
 * a Builder, and redact uses it to drop unknown fields.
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

public final class ReqBindVerify extends Message<ReqBindVerify, ReqBindVerify.Builder> {
  public static final ProtoAdapter<ReqBindVerify> ADAPTER = new ProtoAdapter_ReqBindVerify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONENUM = 0L;

  public static final Integer DEFAULT_VCODE = 0;

  /**
   * Builder(true) applies this default, so decoded messages that lack tag 4 carry 0.
   */
  public static final Integer DEFAULT_VERIFYTYPE = 0;

  public final String SessionId;

  public final Long PhoneNum;

  /**
   * Vcode is written as UINT32, so a negative Integer goes out as its unsigned 32-bit form in five
   * varint bytes and reads back as the same int bits.
   */
  public final Integer Vcode;

  public final Integer VerifyType;

  public ReqBindVerify(String SessionId, Long PhoneNum, Integer Vcode, Integer VerifyType) {
    this(SessionId, PhoneNum, Vcode, VerifyType, ByteString.EMPTY);
  }

  public ReqBindVerify(String SessionId, Long PhoneNum, Integer Vcode, Integer VerifyType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.PhoneNum = PhoneNum;
    this.Vcode = Vcode;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.PhoneNum = PhoneNum;
    builder.Vcode = Vcode;
    builder.VerifyType = VerifyType;
    // Unknown bytes are copied so that they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each leading ", " is later overwritten by replace(0, 2, ...) with the class prefix.
    builder.append(", S=").append(SessionId);
    builder.append(", P=").append(PhoneNum);
    builder.append(", V=").append(Vcode);
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqBindVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqBindVerify, Builder> {
    public String SessionId;

    public Long PhoneNum;

    public Integer Vcode;

    public Integer VerifyType;

    public Builder() {
    }

    /**
     * With true, VerifyType starts at 0. A decoded message therefore re-encodes tag 4, whereas one
     * built from new Builder() without VerifyType omits it.
     */
    public Builder(boolean setDefaultValues) {
      if (setDefaultValues) {
        this.VerifyType = DEFAULT_VERIFYTYPE;
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    public Builder Vcode(Integer Vcode) {
      this.Vcode = Vcode;
      return this;
    }

    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqBindVerify build() {
      // A null in SessionId, PhoneNum or Vcode throws, with each missing field named by its
      // one-letter label.
      if (SessionId == null
          || PhoneNum == null
          || Vcode == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            PhoneNum, "P",
            Vcode, "V");
      }
      return new ReqBindVerify(SessionId, PhoneNum, Vcode, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqBindVerify extends ProtoAdapter<ReqBindVerify> {
    ProtoAdapter_ReqBindVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqBindVerify.class);
    }

    @Override
    public int encodedSize(ReqBindVerify value) {
      // This sum must agree with encode. For example, Vcode 1234 under tag 3 costs one key byte
      // plus two varint bytes, because 1234 is below 16384, so 3 bytes in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Vcode)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqBindVerify value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNum);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Vcode);
      // VerifyType is written only when non-null. INT32 sign-extends negative values, so a value
      // such as -1 takes ten varint bytes.
      if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VerifyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqBindVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop stops at the end of this message. A repeated tag keeps the last value, and tags
      // other than 1 to 4 are preserved as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Vcode(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // This throws if tag 1, 2 or 3 never appeared.
      return builder.build();
    }

    @Override
    public ReqBindVerify redact(ReqBindVerify value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed, and the known fields are rebuilt unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
