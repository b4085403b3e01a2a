/*
 * Describes a required HasSet flag (field 1), an optional signed 32-bit Level (field 2), an
 * optional IsAdult flag (field 3) and any unrecognised fields. Builder gathers the values, and
 * build rejects a null HasSet. Decoding uses the builder's decoding mode, which starts Level at 0
 * and IsAdult at false. A decoded message therefore never has those two null and re-encodes them
 * explicitly, while a hand-built message with them null writes only HasSet. ADAPTER handles size,
 * encoding and decoding, and its redact strips only unknown fields.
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

public final class RetHasYouthSet extends Message<RetHasYouthSet, RetHasYouthSet.Builder> {
  public static final ProtoAdapter<RetHasYouthSet> ADAPTER = new ProtoAdapter_RetHasYouthSet();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASSET = false;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Boolean DEFAULT_ISADULT = false;

  public final Boolean HasSet;

  public final Integer Level;

  /**
   是否成年人
   */
  public final Boolean IsAdult;

  public RetHasYouthSet(Boolean HasSet, Integer Level, Boolean IsAdult) {
    this(HasSet, Level, IsAdult, ByteString.EMPTY);
  }

  public RetHasYouthSet(Boolean HasSet, Integer Level, Boolean IsAdult, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasSet = HasSet;
    this.Level = Level;
    this.IsAdult = IsAdult;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasSet = HasSet;
    builder.Level = Level;
    builder.IsAdult = IsAdult;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // HasSet is always appended, so the replace below has a leading comma to trim even when both
    // optional fields are null. HasSet true and Level 2 give RetHasYouthSet{H=true, L=2}.
    builder.append(", H=").append(HasSet);
    if (Level != null) builder.append(", L=").append(Level);
    if (IsAdult != null) builder.append(", I=").append(IsAdult);
    return builder.replace(0, 2, "RetHasYouthSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHasYouthSet, Builder> {
    public Boolean HasSet;

    public Integer Level;

    public Boolean IsAdult;

    // When decoding, the optional fields start at their defaults
    public Builder(boolean z) {
      if (z) {
        // On the no-argument path both fields stay null instead and are left out of the encoding.
        Level = 0;
        IsAdult = false;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder HasSet(Boolean HasSet) {
      this.HasSet = HasSet;
      return this;
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    /**
     是否成年人
     */
    public Builder IsAdult(Boolean IsAdult) {
      this.IsAdult = IsAdult;
      return this;
    }

    @Override
    public RetHasYouthSet build() {
      // A payload lacking tag 1 reaches here with HasSet still null, because decoding sets only
      // the two optional fields, and fails with the error for field H.
      if (HasSet == null) {
        throw Internal.missingRequiredFields(HasSet, "H");
      }
      return new RetHasYouthSet(HasSet, Level, IsAdult, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHasYouthSet extends ProtoAdapter<RetHasYouthSet> {
    ProtoAdapter_RetHasYouthSet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHasYouthSet.class);
    }

    @Override
    public int encodedSize(RetHasYouthSet value) {
      // BOOL is a one-byte varint, so HasSet true alone sizes to 2 bytes: key byte 8 and value 1.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasSet)
          + (value.Level != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Level) : 0)
          + (value.IsAdult != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsAdult) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHasYouthSet value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasSet);
      // On the wire the fields follow tag order 1, 2, 3, and the preserved unknown bytes come
      // last.
      if (value.Level != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Level);
      if (value.IsAdult != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsAdult);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHasYouthSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later duplicate of any tag replaces the earlier value.
          case 1: builder.HasSet(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.Level(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.IsAdult(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RetHasYouthSet redact(RetHasYouthSet value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
