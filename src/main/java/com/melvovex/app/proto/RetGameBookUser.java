/*
 * Holds a required int32 Code (field 1) and an optional int32 ButtonType (field 2), plus
 * unrecognised fields. The adapter writes ButtonType only when it is non-null, and encodedSize
 * applies the same test so the two stay consistent. Because decode starts its Builder with
 * defaults, a decoded value always has a ButtonType, 0 when tag 2 is absent. A value made with the
 * public Builder keeps null until ButtonType is set.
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

public final class RetGameBookUser extends Message<RetGameBookUser, RetGameBookUser.Builder> {
  public static final ProtoAdapter<RetGameBookUser> ADAPTER = new RetGameBookUserAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CODE = 0;

  public static final Integer DEFAULT_BUTTONTYPE = DEFAULT_CODE;

  public final Integer Code;

  public final Integer ButtonType;

  public RetGameBookUser(Integer Code, Integer ButtonType) {
    this(Code, ButtonType, ByteString.EMPTY);
  }

  public RetGameBookUser(Integer Code, Integer ButtonType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Code = Code;
    this.ButtonType = ButtonType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Code = Code;
    builder.ButtonType = ButtonType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(Code);
    // ButtonType is printed only when present, so Code 2 with no button gives
    // RetGameBookUser{C=2}.
    if (ButtonType != null) builder.append(", B=").append(ButtonType);
    builder.replace(0, 2, "RetGameBookUser{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetGameBookUser, Builder> {
    public Integer Code;

    public Integer ButtonType;

    public Builder(boolean withDefaults) {
      // Only the decoder starts from the default button type.
      if (withDefaults) {
        // Setting it here means a decoded message re-encodes with an explicit ButtonType of 0,
        // even if the input carried no tag 2. For example, decoding bytes that hold only Code 5
        // and encoding again adds two bytes for field 2.
        ButtonType = DEFAULT_CODE;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Code(Integer Code) {
      this.Code = Code;
      return this;
    }

    public Builder ButtonType(Integer ButtonType) {
      this.ButtonType = ButtonType;
      return this;
    }

    @Override
    public RetGameBookUser build() {
      // Only Code is required; a missing ButtonType passes through as null.
      if (Code == null) {
        throw Internal.missingRequiredFields(Code, "C");
      }
      return new RetGameBookUser(Code, ButtonType, super.buildUnknownFields());
    }
  }

  private static final class RetGameBookUserAdapter extends ProtoAdapter<RetGameBookUser> {
    RetGameBookUserAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameBookUser.class);
    }

    @Override
    public int encodedSize(RetGameBookUser value) {
      // Code 1 and ButtonType 3 give 2 + 2 = 4 bytes. With ButtonType null, only the 2 bytes for
      // Code remain.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Code)
          + (value.ButtonType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ButtonType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameBookUser value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Code);
      if (value.ButtonType != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ButtonType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameBookUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Code(ProtoAdapter.INT32.decode(reader)); break;
          // A tag 2 read here replaces the default 0 that the builder set.
          case 2: builder.ButtonType(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGameBookUser redact(RetGameBookUser value) {
      Builder builder = value.newBuilder();
      // Code and ButtonType are kept; redaction removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
