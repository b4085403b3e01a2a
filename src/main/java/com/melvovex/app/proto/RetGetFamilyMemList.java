/*
 * Defines a Wire protobuf message carrying one optional FamilyMemList at tag 1, where a null field
 * is simply not written. The nested Builder gathers the field, and build() pairs it with the
 * unknown-field bytes in the two-argument constructor. The adapter routes the nested value through
 * FamilyMemList.ADAPTER for size, encode, decode and redact. It keeps unknown tags as raw bytes
 * and writes them back after the field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFamilyMemList extends Message<RetGetFamilyMemList, RetGetFamilyMemList.Builder> {
  public static final ProtoAdapter<RetGetFamilyMemList> ADAPTER = new ProtoAdapter_RetGetFamilyMemList();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was not present; the message has no default value for it.
   */
  public final FamilyMemList MemList;

  public RetGetFamilyMemList(FamilyMemList MemList) {
    this(MemList, ByteString.EMPTY);
  }

  public RetGetFamilyMemList(FamilyMemList MemList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MemList = MemList;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new builder references the same FamilyMemList as this message.
    builder.MemList = MemList;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (MemList != null) builder.append(", M=").append(MemList);
    // The header replaces the leading ", ", so an unset field gives "RetGetFamilyMemList{}".
    return builder.replace(0, 2, "RetGetFamilyMemList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFamilyMemList, Builder> {
    public FamilyMemList MemList;

    /**
     * MemList starts null, so building without setting it omits tag 1.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MemList(FamilyMemList MemList) {
      this.MemList = MemList;
      return this;
    }

    @Override
    public RetGetFamilyMemList build() {
      return new RetGetFamilyMemList(MemList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFamilyMemList extends ProtoAdapter<RetGetFamilyMemList> {
    ProtoAdapter_RetGetFamilyMemList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFamilyMemList.class);
    }

    @Override
    public int encodedSize(RetGetFamilyMemList value) {
      // A non-null field costs a one-byte key, a length varint and its own size (a 20-byte list
      // costs 22), and a null field costs 0; this must stay consistent with encode.
      return (value.MemList != null ? FamilyMemList.ADAPTER.encodedSizeWithTag(1, value.MemList) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFamilyMemList value) throws IOException {
      if (value.MemList != null) FamilyMemList.ADAPTER.encodeWithTag(writer, 1, value.MemList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFamilyMemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence replaces the previous value, so the last one on the wire is
          // kept.
          case 1: builder.MemList(FamilyMemList.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read by its wire encoding and stored as an unknown field.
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
    public RetGetFamilyMemList redact(RetGetFamilyMemList value) {
      Builder builder = value.newBuilder();
      // Redacts the nested list through its own adapter when it is present, then drops the unknown
      // fields.
      if (builder.MemList != null) builder.MemList = FamilyMemList.ADAPTER.redact(builder.MemList);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
