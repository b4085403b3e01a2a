/*
 * Carries a button type code and an optional tip text as an immutable protobuf message; BtnType is
 * required and BtnTip is optional. build() enforces only BtnType, so BtnTip may be null. When it
 * is, the adapter leaves field 2 out of both encodedSize and encode, and toString skips it.
 * Decoding starts from a Builder with defaults, which changes how a missing tip comes back.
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

public final class FamilyNoticeBtnStatus extends Message<FamilyNoticeBtnStatus, FamilyNoticeBtnStatus.Builder> {
  public static final ProtoAdapter<FamilyNoticeBtnStatus> ADAPTER = new ProtoAdapter_FamilyNoticeBtnStatus();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_BTNTYPE = 0;

  public static final String DEFAULT_BTNTIP = "";

  public final Integer BtnType;

  public final String BtnTip;

  public FamilyNoticeBtnStatus(Integer BtnType, String BtnTip) {
    this(BtnType, BtnTip, ByteString.EMPTY);
  }

  public FamilyNoticeBtnStatus(Integer BtnType, String BtnTip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BtnType = BtnType;
    this.BtnTip = BtnTip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BtnType = BtnType;
    builder.BtnTip = BtnTip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(BtnType);
    // BtnType is printed unconditionally and BtnTip only when set: type 2 with tip "ok" gives
    // FamilyNoticeBtnStatus{B=2, B=ok}, and with no tip FamilyNoticeBtnStatus{B=2}.
    if (BtnTip != null) builder.append(", B=").append(BtnTip);
    return builder.replace(0, 2, "FamilyNoticeBtnStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyNoticeBtnStatus, Builder> {
    public Integer BtnType;

    public String BtnTip;

    /**
     * With withDefaults set, BtnTip starts as an empty string.
     */
    public Builder(boolean withDefaults) {
      // decode passes true, so a decoded message without field 2 holds a non-null BtnTip instead
      // of null. Encoding it again writes field 2 with length zero, which adds 2 bytes.
      if (withDefaults) {
        BtnTip = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder BtnType(Integer BtnType) {
      this.BtnType = BtnType;
      return this;
    }

    public Builder BtnTip(String BtnTip) {
      this.BtnTip = BtnTip;
      return this;
    }

    @Override
    public FamilyNoticeBtnStatus build() {
      // Only BtnType is required, so a decoded payload without field 1 throws here.
      if (BtnType == null) {
        throw Internal.missingRequiredFields(BtnType, "B");
      }
      return new FamilyNoticeBtnStatus(BtnType, BtnTip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyNoticeBtnStatus extends ProtoAdapter<FamilyNoticeBtnStatus> {
    ProtoAdapter_FamilyNoticeBtnStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyNoticeBtnStatus.class);
    }

    @Override
    public int encodedSize(FamilyNoticeBtnStatus value) {
      // The null check on BtnTip must mirror the one in encode, or the size would not match the
      // bytes written. BtnType 2 with BtnTip "ok" gives 2 + 4 = 6 bytes plus any unknown fields. A
      // negative BtnType is written unsigned as a 5-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.BtnType)
          + (value.BtnTip != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.BtnTip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyNoticeBtnStatus value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.BtnType);
      if (value.BtnTip != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.BtnTip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyNoticeBtnStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Fields may come in any order, and a repeated tag replaces the earlier value. Unknown tags
      // are stored so that encode writes them back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BtnType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.BtnTip(ProtoAdapter.STRING.decode(reader)); break;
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
    public FamilyNoticeBtnStatus redact(FamilyNoticeBtnStatus value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; build again requires BtnType.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
