/*
 * Defines a response carrying two required values, a boolean Signed under tag 1 and an unsigned
 * 32-bit HyId under tag 2, together with its Builder and wire adapter. The adapter's decode fills
 * a Builder from the tags it reads and keeps unrecognized ones as unknown fields. It then calls
 * build, which refuses to finish unless both values were set. encode writes both fields
 * unconditionally and then appends the unknown bytes, so it expects instances that carry both
 * values.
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

public final class RetHassignedInviteCode extends Message<RetHassignedInviteCode, RetHassignedInviteCode.Builder> {
  public static final ProtoAdapter<RetHassignedInviteCode> ADAPTER = new ProtoAdapter_RetHassignedInviteCode();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SIGNED = false;

  public static final Integer DEFAULT_HYID = 0;

  /**
   * 是否签约
   */
  public final Boolean Signed;

  public final Integer HyId;

  public RetHassignedInviteCode(Boolean Signed, Integer HyId) {
    this(Signed, HyId, ByteString.EMPTY);
  }

  public RetHassignedInviteCode(Boolean Signed, Integer HyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Signed = Signed;
    this.HyId = HyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Signed = Signed;
    builder.HyId = HyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(Signed);
    builder.append(", H=").append(HyId);
    // Every line above appends, so replace(0, 2, ...) swaps the leading ", " for the class prefix;
    // for example, Signed=true and HyId=5 give RetHassignedInviteCode{S=true, H=5}.
    return builder.replace(0, 2, "RetHassignedInviteCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHassignedInviteCode, Builder> {
    public Boolean Signed;

    public Integer HyId;

    /**
     * Unlike builders that preset scalars for decoding, this one leaves both fields null, so a
     * decoded message missing tag 1 or tag 2 fails in build.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否签约
     */
    public Builder Signed(Boolean Signed) {
      this.Signed = Signed;
      return this;
    }

    public Builder HyId(Integer HyId) {
      this.HyId = HyId;
      return this;
    }

    @Override
    public RetHassignedInviteCode build() {
      // Both fields are required, and if either is still null the exception from
      // Internal.missingRequiredFields is thrown, listing the absent ones under the labels S and
      // H.
      if (Signed == null
          || HyId == null) {
        throw Internal.missingRequiredFields(Signed, "S",
            HyId, "H");
      }
      return new RetHassignedInviteCode(Signed, HyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHassignedInviteCode extends ProtoAdapter<RetHassignedInviteCode> {
    ProtoAdapter_RetHassignedInviteCode() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHassignedInviteCode.class);
    }

    @Override
    public int encodedSize(RetHassignedInviteCode value) {
      // For example, Signed=true costs 1 tag byte plus 1 value byte, and HyId=300 costs 1 tag byte
      // plus a 2-byte varint, so with no unknown fields the size is 5.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Signed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.HyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHassignedInviteCode value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Signed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.HyId);
      // Unknown fields are appended after the known ones, so tags this class does not recognize
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHassignedInviteCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.Signed(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.HyId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetHassignedInviteCode redact(RetHassignedInviteCode value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; Signed and HyId are kept because build still requires
      // them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
