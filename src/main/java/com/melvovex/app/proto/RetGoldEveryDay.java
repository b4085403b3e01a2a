/*
 * Defines a Wire protobuf message with three required fields: int32 GetGold (tag 1), int32 Serial
 * (tag 2) and string Desc (tag 3). Builder.build throws unless all three are set. Decoding goes
 * through that builder, so a payload missing any field fails. The adapter writes fields in tag
 * order and then the preserved unknown bytes. Redaction only drops unknown fields.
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

public final class RetGoldEveryDay extends Message<RetGoldEveryDay, RetGoldEveryDay.Builder> {
  public static final ProtoAdapter<RetGoldEveryDay> ADAPTER = new ProtoAdapter_RetGoldEveryDay();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GETGOLD = 0;

  /**
   * Reuses the DEFAULT_GETGOLD constant, so both defaults are the same Integer 0.
   */
  public static final Integer DEFAULT_SERIAL = DEFAULT_GETGOLD;

  public static final String DEFAULT_DESC = "";

  public final Integer GetGold;

  public final Integer Serial;

  public final String Desc;

  public RetGoldEveryDay(Integer GetGold, Integer Serial, String Desc) {
    this(GetGold, Serial, Desc, ByteString.EMPTY);
  }

  /**
   * No null checks happen here; only Builder.build enforces the three required fields.
   */
  public RetGoldEveryDay(Integer GetGold, Integer Serial, String Desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GetGold = GetGold;
    this.Serial = Serial;
    this.Desc = Desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GetGold = GetGold;
    builder.Serial = Serial;
    builder.Desc = Desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GetGold);
    builder.append(", S=").append(Serial);
    builder.append(", D=").append(Desc);
    // All three fields are always printed. Example: GetGold 5, Serial 2 and Desc "x" give
    // RetGoldEveryDay{G=5, S=2, D=x} once the leading ", " is replaced.
    return builder.replace(0, 2, "RetGoldEveryDay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGoldEveryDay, Builder> {
    public Integer GetGold;

    public Integer Serial;

    public String Desc;

    /**
     * The flag is not read; every builder field starts null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder GetGold(Integer GetGold) {
      this.GetGold = GetGold;
      return this;
    }

    public Builder Serial(Integer Serial) {
      this.Serial = Serial;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    @Override
    public RetGoldEveryDay build() {
      // Example: a payload with tags 1 and 2 but no tag 3 leaves Desc null, so decode throws, and
      // the error names D.
      if (GetGold == null
          || Serial == null
          || Desc == null) {
        throw Internal.missingRequiredFields(GetGold, "G",
            Serial, "S",
            Desc, "D");
      }
      return new RetGoldEveryDay(GetGold, Serial, Desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGoldEveryDay extends ProtoAdapter<RetGoldEveryDay> {
    ProtoAdapter_RetGoldEveryDay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGoldEveryDay.class);
    }

    @Override
    public int encodedSize(RetGoldEveryDay value) {
      // The three tagged sizes plus the unknown bytes; this must equal the byte count encode
      // produces.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GetGold)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Serial)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGoldEveryDay value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GetGold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Serial);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
      // Unknown bytes go last, after the fields in tag order 1, 2, 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGoldEveryDay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags can arrive in any order. A repeated tag overwrites the earlier value, so the last one
      // read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GetGold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Serial(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 3 are read with the adapter for their wire encoding and kept on
            // the builder.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the required-field check, so incomplete payloads fail here instead of producing a
      // partial message.
      return builder.build();
    }

    @Override
    public RetGoldEveryDay redact(RetGoldEveryDay value) {
      Builder builder = value.newBuilder();
      // Nothing nested needs redacting; the three fields are copied through and only unknown
      // fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
