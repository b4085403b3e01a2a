/*
 * Defines an immutable protobuf message with two required strings and one optional boolean. It is
 * built through its Builder and read from or written to the wire by ADAPTER. Encoding always
 * writes Name and CardID on tags 1 and 2, writes IsAdult on tag 3 only when it is non-null, and
 * then writes any unknown fields kept from decoding. Decoding starts from a Builder whose IsAdult
 * is already false and ends in build(), so a stream that lacks tag 1 or tag 2 fails there.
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

public final class RetGetUserCardID extends Message<RetGetUserCardID, RetGetUserCardID.Builder> {
  /**
   * One shared codec; the constructor hands it to Message so that each instance encodes itself
   * with it.
   */
  public static final ProtoAdapter<RetGetUserCardID> ADAPTER = new ProtoAdapter_RetGetUserCardID();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CARDID = "";

  public static final Boolean DEFAULT_ISADULT = false;

  /**
   * 姓名
   */
  public final String Name;

  /**
   * 身份证号
   */
  public final String CardID;

  /**
   * 是否成年
   */
  public final Boolean IsAdult;

  public RetGetUserCardID(String Name, String CardID, Boolean IsAdult) {
    this(Name, CardID, IsAdult, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags this class does not recognise, so that encode can write them back
   * unchanged.
   */
  public RetGetUserCardID(String Name, String CardID, Boolean IsAdult, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.CardID = CardID;
    this.IsAdult = IsAdult;
  }

  /**
   * The new builder holds copies of the field references, so changing it and building again never
   * alters this final instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.CardID = CardID;
    builder.IsAdult = IsAdult;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part is prefixed with ", " and the first two characters are then replaced by the class
   * name, so Name "a", CardID "b" and IsAdult null give RetGetUserCardID{N=a, C=b}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    builder.append(", C=").append(CardID);
    if (IsAdult != null) builder.append(", I=").append(IsAdult);
    return builder.replace(0, 2, "RetGetUserCardID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserCardID, Builder> {
    public String Name;

    public String CardID;

    public Boolean IsAdult;

    /**
     * When setDefaults is true, optional fields start with their default values.
     */
    public Builder(boolean setDefaults) {
      // Only decode passes true, so a parsed message has IsAdult false when tag 3 is absent, while
      // a hand-built one keeps null and omits tag 3 on encode.
      if (setDefaults) {
        IsAdult = false;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 姓名
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 身份证号
     */
    public Builder CardID(String CardID) {
      this.CardID = CardID;
      return this;
    }

    /**
     * 是否成年
     */
    public Builder IsAdult(Boolean IsAdult) {
      this.IsAdult = IsAdult;
      return this;
    }

    @Override
    public RetGetUserCardID build() {
      // Both required fields must be set, and the exception is created by
      // Internal.missingRequiredFields and thrown here.
      if (Name == null
          || CardID == null) {
        throw Internal.missingRequiredFields(Name, "N",
            CardID, "C");
      }
      return new RetGetUserCardID(Name, CardID, IsAdult, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserCardID extends ProtoAdapter<RetGetUserCardID> {
    ProtoAdapter_RetGetUserCardID() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserCardID.class);
    }

    /**
     * Must agree with encode field by field: Name "ab" on tag 1 costs one key byte, one length
     * byte and two data bytes, four in all, and a set IsAdult adds two more.
     */
    @Override
    public int encodedSize(RetGetUserCardID value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.CardID)
          + (value.IsAdult != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsAdult) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserCardID value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CardID);
      if (value.IsAdult != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsAdult);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserCardID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value because each setter replaces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.CardID(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.IsAdult(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored, so
          // they survive a decode and re-encode.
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

    /**
     * Keeps every known field, CardID included, and drops only the unknown fields.
     */
    @Override
    public RetGetUserCardID redact(RetGetUserCardID value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
