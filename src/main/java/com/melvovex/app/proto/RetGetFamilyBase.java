/*
 * Defines a Wire protobuf message that wraps one optional FamilyBase at tag 1, where null means
 * the field is absent. The nested Builder holds the value and build() passes it, with the
 * unknown-field bytes, to the two-argument constructor. The adapter skips a null field when sizing
 * and encoding, so those two paths agree. It delegates nested work to FamilyBase.ADAPTER and keeps
 * any unknown tags as raw bytes that are written after the field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFamilyBase extends Message<RetGetFamilyBase, RetGetFamilyBase.Builder> {
  public static final ProtoAdapter<RetGetFamilyBase> ADAPTER = new ProtoAdapter_RetGetFamilyBase();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was never set or decoded.
   */
  public final FamilyBase BaseInfo;

  public RetGetFamilyBase(FamilyBase BaseInfo) {
    this(BaseInfo, ByteString.EMPTY);
  }

  public RetGetFamilyBase(FamilyBase BaseInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BaseInfo = BaseInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new builder points at the same FamilyBase object rather than a copy.
    builder.BaseInfo = BaseInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (BaseInfo != null) builder.append(", B=").append(BaseInfo);
    // Replacing the first two characters swaps the leading ", " for the header, so a null field
    // prints as "RetGetFamilyBase{}".
    return builder.replace(0, 2, "RetGetFamilyBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFamilyBase, Builder> {
    public FamilyBase BaseInfo;

    /**
     * Leaves BaseInfo null, so a builder that is never set builds a message without the field.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder BaseInfo(FamilyBase BaseInfo) {
      this.BaseInfo = BaseInfo;
      return this;
    }

    @Override
    public RetGetFamilyBase build() {
      return new RetGetFamilyBase(BaseInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFamilyBase extends ProtoAdapter<RetGetFamilyBase> {
    ProtoAdapter_RetGetFamilyBase() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFamilyBase.class);
    }

    @Override
    public int encodedSize(RetGetFamilyBase value) {
      // A 5-byte FamilyBase with no unknown fields sizes to 1 key byte + 1 length byte + 5 = 7; a
      // null field adds nothing.
      return (value.BaseInfo != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.BaseInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFamilyBase value) throws IOException {
      if (value.BaseInfo != null) FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.BaseInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFamilyBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // endMessage must receive this token once nextTag has returned -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each later value replaces the earlier one through the
          // setter.
          case 1: builder.BaseInfo(FamilyBase.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire encoding and stored as unknown fields.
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
    public RetGetFamilyBase redact(RetGetFamilyBase value) {
      Builder builder = value.newBuilder();
      // The nested value is redacted through its own adapter, and a null field is left null.
      if (builder.BaseInfo != null) builder.BaseInfo = FamilyBase.ADAPTER.redact(builder.BaseInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
