/*
 * Defines a Wire protocol-buffer message with three required fields (int64 IsShowEnterence, bool
 * IsShowRedDot, int32 AwardName) and an optional string AwardShowName. Instances are made through
 * its Builder and converted to and from bytes by a private ProtoAdapter. Builder.build() rejects
 * any missing required field, and decode feeds each parsed tag into a Builder before calling
 * build(), so incomplete input fails to parse. Unrecognised tags are kept and written back after
 * the known fields.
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

public final class RetAwardscenterDot extends Message<RetAwardscenterDot, RetAwardscenterDot.Builder> {
  /**
   * Codec shared by all instances; it is length-delimited, so the message can be nested in others
   * behind a size prefix.
   */
  public static final ProtoAdapter<RetAwardscenterDot> ADAPTER = new ProtoAdapter_RetAwardscenterDot();

  private static final long serialVersionUID = 0L;

  /**
   * Of these defaults, the Builder applies only DEFAULT_AWARDSHOWNAME; the required fields get no
   * default and must be set.
   */
  public static final Long DEFAULT_ISSHOWENTERENCE = 0L;

  public static final Boolean DEFAULT_ISSHOWREDDOT = false;

  public static final Integer DEFAULT_AWARDNAME = 0;

  public static final String DEFAULT_AWARDSHOWNAME = "";

  public final Long IsShowEnterence;

  public final Boolean IsShowRedDot;

  public final Integer AwardName;

  public final String AwardShowName;

  public RetAwardscenterDot(Long IsShowEnterence, Boolean IsShowRedDot, Integer AwardName, String AwardShowName) {
    this(IsShowEnterence, IsShowRedDot, AwardName, AwardShowName, ByteString.EMPTY);
  }

  /**
   * Stores the values without checks; only build() enforces that the three required fields are
   * non-null.
   */
  public RetAwardscenterDot(Long IsShowEnterence, Boolean IsShowRedDot, Integer AwardName, String AwardShowName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsShowEnterence = IsShowEnterence;
    this.IsShowRedDot = IsShowRedDot;
    this.AwardName = AwardName;
    this.AwardShowName = AwardShowName;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and the unknown bytes, so calling build() on the result yields an equal
    // message.
    Builder builder = new Builder();
    builder.IsShowEnterence = IsShowEnterence;
    builder.IsShowRedDot = IsShowRedDot;
    builder.AwardName = AwardName;
    builder.AwardShowName = AwardShowName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed, null included for an instance made through the
    // constructor, and the optional name only when it is non-null. For example, 1, true, 3 and no
    // name give "RetAwardscenterDot{I=1, I=true, A=3}".
    builder.append(", I=").append(IsShowEnterence);
    builder.append(", I=").append(IsShowRedDot);
    builder.append(", A=").append(AwardName);
    if (AwardShowName != null) builder.append(", A=").append(AwardShowName);
    return builder.replace(0, 2, "RetAwardscenterDot{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAwardscenterDot, Builder> {
    public Long IsShowEnterence;

    public Boolean IsShowRedDot;

    public Integer AwardName;

    public String AwardShowName;

    public Builder() {
    }

    /**
     * Decode passes true, so an absent field 4 decodes as an empty string rather than null.
     */
    public Builder(boolean populateDefaults) {
      this();
      if (populateDefaults) {
        this.AwardShowName = DEFAULT_AWARDSHOWNAME;
      }
    }

    public Builder IsShowEnterence(Long IsShowEnterence) {
      this.IsShowEnterence = IsShowEnterence;
      return this;
    }

    public Builder IsShowRedDot(Boolean IsShowRedDot) {
      this.IsShowRedDot = IsShowRedDot;
      return this;
    }

    public Builder AwardName(Integer AwardName) {
      this.AwardName = AwardName;
      return this;
    }

    public Builder AwardShowName(String AwardShowName) {
      this.AwardShowName = AwardShowName;
      return this;
    }

    @Override
    public RetAwardscenterDot build() {
      // Throws if any of the three required values is missing; missingRequiredFields pairs each
      // value with its label and names the null ones.
      if (IsShowEnterence == null
          || IsShowRedDot == null
          || AwardName == null) {
        throw Internal.missingRequiredFields(IsShowEnterence, "I", IsShowRedDot, "I", AwardName, "A");
      }
      return new RetAwardscenterDot(IsShowEnterence, IsShowRedDot, AwardName, AwardShowName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAwardscenterDot extends ProtoAdapter<RetAwardscenterDot> {
    ProtoAdapter_RetAwardscenterDot() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAwardscenterDot.class);
    }

    @Override
    public int encodedSize(RetAwardscenterDot value) {
      // Example: IsShowEnterence 1, IsShowRedDot true, AwardName 3 and no name cost 1 key byte
      // plus 1 value byte each, 6 bytes plus any unknown bytes. The sum must match what encode
      // writes, because a nesting writer uses it as the length prefix.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.IsShowEnterence)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsShowRedDot)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.AwardName)
          + (value.AwardShowName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.AwardShowName) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAwardscenterDot value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.IsShowEnterence);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsShowRedDot);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.AwardName);
      if (value.AwardShowName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.AwardShowName);
      }
      // Unknown fields are appended last, so a round trip keeps their bytes but places them after
      // the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAwardscenterDot decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsShowEnterence(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.IsShowRedDot(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.AwardName(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.AwardShowName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 never appeared in the input.
      return builder.build();
    }

    @Override
    public RetAwardscenterDot redact(RetAwardscenterDot value) {
      // No field is marked for redaction, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
