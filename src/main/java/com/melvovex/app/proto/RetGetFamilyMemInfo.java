/*
 * Defines a Wire protobuf message with a single optional FamilyMemInfo at tag 1; null means the
 * field is absent. The nested Builder holds the field, and build() passes it together with the
 * collected unknown-field bytes to the two-argument constructor. When the field is non-null, the
 * adapter sizes and encodes it through FamilyMemInfo.ADAPTER and then appends the unknown bytes.
 * Decoding fills a fresh builder tag by tag and keeps unrecognised tags rather than failing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFamilyMemInfo extends Message<RetGetFamilyMemInfo, RetGetFamilyMemInfo.Builder> {
  public static final ProtoAdapter<RetGetFamilyMemInfo> ADAPTER = new ProtoAdapter_RetGetFamilyMemInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent; the field name differs from its type name but holds a
   * FamilyMemInfo.
   */
  public final FamilyMemInfo BaseInfo;

  public RetGetFamilyMemInfo(FamilyMemInfo BaseInfo) {
    this(BaseInfo, ByteString.EMPTY);
  }

  public RetGetFamilyMemInfo(FamilyMemInfo BaseInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BaseInfo = BaseInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the same FamilyMemInfo reference, not a copy.
    builder.BaseInfo = BaseInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (BaseInfo != null) builder.append(", B=").append(BaseInfo);
    // Replacing the first two characters removes the leading ", ", so an unset field prints as
    // "RetGetFamilyMemInfo{}".
    return builder.replace(0, 2, "RetGetFamilyMemInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFamilyMemInfo, Builder> {
    public FamilyMemInfo BaseInfo;

    /**
     * BaseInfo stays null until the setter or decode assigns it.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder BaseInfo(FamilyMemInfo BaseInfo) {
      this.BaseInfo = BaseInfo;
      return this;
    }

    @Override
    public RetGetFamilyMemInfo build() {
      return new RetGetFamilyMemInfo(BaseInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFamilyMemInfo extends ProtoAdapter<RetGetFamilyMemInfo> {
    ProtoAdapter_RetGetFamilyMemInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFamilyMemInfo.class);
    }

    @Override
    public int encodedSize(RetGetFamilyMemInfo value) {
      // For example, an 8-byte FamilyMemInfo with 2 unknown bytes sizes to 1 + 1 + 8 + 2 = 12;
      // this must match what encode writes.
      return (value.BaseInfo != null ? FamilyMemInfo.ADAPTER.encodedSizeWithTag(1, value.BaseInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFamilyMemInfo value) throws IOException {
      if (value.BaseInfo != null) FamilyMemInfo.ADAPTER.encodeWithTag(writer, 1, value.BaseInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFamilyMemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, after which endMessage takes the matching token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one decoded is kept.
          case 1: builder.BaseInfo(FamilyMemInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept as unknown fields.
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
    public RetGetFamilyMemInfo redact(RetGetFamilyMemInfo value) {
      Builder builder = value.newBuilder();
      // Only a non-null nested value is redacted, through its own adapter, before the unknown
      // fields are dropped.
      if (builder.BaseInfo != null) builder.BaseInfo = FamilyMemInfo.ADAPTER.redact(builder.BaseInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
