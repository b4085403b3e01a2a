/*
 * Defines a Wire protobuf message holding one optional FamilyExp at tag 1, with null standing for
 * absent. Callers fill the nested Builder, and build() passes the field and the unknown-field
 * bytes to the two-argument constructor. The adapter sizes and encodes the field only when it is
 * non-null, and delegates the nested work to FamilyExp.ADAPTER. Unknown tags survive a decode and
 * are re-emitted after the field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFamilyExp extends Message<RetGetFamilyExp, RetGetFamilyExp.Builder> {
  public static final ProtoAdapter<RetGetFamilyExp> ADAPTER = new ProtoAdapter_RetGetFamilyExp();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was not present or not set.
   */
  public final FamilyExp ExpInfo;

  public RetGetFamilyExp(FamilyExp ExpInfo) {
    this(ExpInfo, ByteString.EMPTY);
  }

  public RetGetFamilyExp(FamilyExp ExpInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ExpInfo = ExpInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Shares the same FamilyExp instance with the new builder.
    builder.ExpInfo = ExpInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ExpInfo != null) builder.append(", E=").append(ExpInfo);
    // The leading ", " is replaced by the header, so with ExpInfo unset the result is
    // "RetGetFamilyExp{}".
    return builder.replace(0, 2, "RetGetFamilyExp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFamilyExp, Builder> {
    public FamilyExp ExpInfo;

    /**
     * Nothing to initialise, since ExpInfo starts as null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder ExpInfo(FamilyExp ExpInfo) {
      this.ExpInfo = ExpInfo;
      return this;
    }

    @Override
    public RetGetFamilyExp build() {
      return new RetGetFamilyExp(ExpInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFamilyExp extends ProtoAdapter<RetGetFamilyExp> {
    ProtoAdapter_RetGetFamilyExp() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFamilyExp.class);
    }

    @Override
    public int encodedSize(RetGetFamilyExp value) {
      // Kept in step with encode: a non-null field costs a key byte, a length varint and its own
      // size (a 3-byte FamilyExp costs 5), and a null field costs 0.
      return (value.ExpInfo != null ? FamilyExp.ADAPTER.encodedSizeWithTag(1, value.ExpInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFamilyExp value) throws IOException {
      if (value.ExpInfo != null) FamilyExp.ADAPTER.encodeWithTag(writer, 1, value.ExpInfo);
      // Unknown-field bytes are written after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFamilyExp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; the token ties endMessage to this beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last decoded value wins because the setter overwrites the
          // previous one.
          case 1: builder.ExpInfo(FamilyExp.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded raw in its wire encoding and kept for re-encoding.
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
    public RetGetFamilyExp redact(RetGetFamilyExp value) {
      Builder builder = value.newBuilder();
      // Redacts the nested value through its own adapter; a null field is skipped.
      if (builder.ExpInfo != null) builder.ExpInfo = FamilyExp.ADAPTER.redact(builder.ExpInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
