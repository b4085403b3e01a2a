/*
 * Pairs a numeric ID with a description as an immutable protobuf message, and both fields are
 * required. build() rejects a missing field, while the constructors check nothing. ADAPTER writes
 * Id as an unsigned 32-bit varint and Val as a length-delimited UTF-8 string. It decodes into a
 * Builder, so incomplete input fails in build().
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

public final class FamilyNodeType extends Message<FamilyNodeType, FamilyNodeType.Builder> {
  public static final ProtoAdapter<FamilyNodeType> ADAPTER = new ProtoAdapter_FamilyNodeType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_VAL = "";

  public final Integer Id;

  /**
   * 说明
   */
  public final String Val;

  public FamilyNodeType(Integer Id, String Val) {
    this(Id, Val, ByteString.EMPTY);
  }

  public FamilyNodeType(Integer Id, String Val, ByteString unknownFields) {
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
    // Both parts are always appended: Id 3 with Val "ab" prints FamilyNodeType{I=3, V=ab}.
    builder.append(", I=").append(Id);
    builder.append(", V=").append(Val);
    return builder.replace(0, 2, "FamilyNodeType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyNodeType, Builder> {
    public Integer Id;

    public String Val;

    /**
     * withDefaults is ignored, so decode's builder starts with Id and Val null, and build fails if
     * either tag is absent.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 说明
     */
    public Builder Val(String Val) {
      this.Val = Val;
      return this;
    }

    @Override
    public FamilyNodeType build() {
      // A null in either field throws here, before any message is created.
      if (Id == null
          || Val == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Val, "V");
      }
      return new FamilyNodeType(Id, Val, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyNodeType extends ProtoAdapter<FamilyNodeType> {
    ProtoAdapter_FamilyNodeType() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyNodeType.class);
    }

    @Override
    public int encodedSize(FamilyNodeType value) {
      // Id 300 costs 3 bytes: tag 0x08 plus varint 0xAC 0x02. Val "ab" costs 4: tag 0x12, length 2
      // and two bytes. A negative Id is encoded as unsigned 32-bit and takes a 5-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Val)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyNodeType value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Val);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyNodeType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value. Unknown tags go through the default branch
      // and are kept for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public FamilyNodeType redact(FamilyNodeType value) {
      Builder builder = value.newBuilder();
      // No known field is removed, only unknown fields, and build checks both required fields
      // again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
