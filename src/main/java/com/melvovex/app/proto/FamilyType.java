/*
 * Carries a required numeric type id and a required string value, and converts them to and from
 * protobuf bytes with Wire. Messages come from a Builder or from ADAPTER.decode, and both routes
 * end in Builder.build(). That call refuses to produce a message while either field is null, so
 * input missing field 1 or field 2 fails to decode. Tags the adapter does not recognise are kept
 * as unknown fields and re-emitted when encoding.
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

public final class FamilyType extends Message<FamilyType, FamilyType.Builder> {
  public static final ProtoAdapter<FamilyType> ADAPTER = new ProtoAdapter_FamilyType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_VAL = "";

  /**
   * 类型ID
   */
  public final Integer Id;

  /**
   * 值
   */
  public final String Val;

  public FamilyType(Integer Id, String Val) {
    this(Id, Val, ByteString.EMPTY);
  }

  public FamilyType(Integer Id, String Val, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Val = Val;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Val = Val;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when null. Example: Id 3 with Val "a" gives "FamilyType{I=3,
    // V=a}".
    builder.append(", I=").append(Id);
    builder.append(", V=").append(Val);
    return builder.replace(0, 2, "FamilyType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyType, Builder> {
    public Integer Id;

    public String Val;

    /**
     * All fields are required, so there are no defaults to pre-fill.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 类型ID
     */
    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 值
     */
    public Builder Val(String Val) {
      this.Val = Val;
      return this;
    }

    @Override
    public FamilyType build() {
      // This check is the only guard on the two required fields. It throws instead of falling back
      // to DEFAULT_ID or DEFAULT_VAL.
      if (Id == null
          || Val == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Val, "V");
      }
      return new FamilyType(Id, Val, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyType extends ProtoAdapter<FamilyType> {
    ProtoAdapter_FamilyType() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyType.class);
    }

    @Override
    public int encodedSize(FamilyType value) {
      // Both fields are sized and written with no null check, which matches build()'s rule that
      // neither may be null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Val)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyType value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Val);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyType decode(ProtoReader reader) throws IOException {
      // Passing true pre-fills nothing here, so a field absent from the input stays null and
      // build() throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The uint32 value is read into an Integer; a repeated tag overwrites the earlier value.
          case 1: builder.Id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.Val(ProtoAdapter.STRING.decode(reader)); break;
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
    public FamilyType redact(FamilyType value) {
      // Keeps Id and Val as they are and only discards unknown fields. Rebuilding still passes the
      // required-field check because both values are copied across.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
